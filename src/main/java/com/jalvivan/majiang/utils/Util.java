/*
 * Static helpers: a circle-cropped Glide image load, checks for installed chat apps, and copying a
 * bundled asset into internal storage. The install checks share isInstalled, and getAssetsResource
 * turns to writeFallback when the copy fails.
 */
package com.jalvivan.majiang.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Util {

    public static void displayCircleCropImgView(Context context, ImageView imageView, String url, int placeholderRes) {
        // One resource serves as both placeholder and error image, so a failed load looks the same
        // as one still loading.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either package counts as a QQ client, so true means at least one is installed.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, so
            // reaching the next line means the package was found.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Copies the asset into the app's files dir and gives the copy's path. An asset that can't be
     * read is replaced by the fallback image, written as PNG.
     */
    public static String getAssetsResource(Context context, String assetName, int fallbackRes) {
        File file = new File(context.getFilesDir(), assetName);
        // Both streams close automatically when the block ends. The target file is overwritten on
        // each call, so the copy follows the current asset.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A copy that fails partway is overwritten by the fallback image. The path is returned
            // either way, even if writing the fallback also fails.
            writeFallback(context, file, fallbackRes);
        }
        return file.getAbsolutePath();
    }

    private static void writeFallback(Context context, File file, int fallbackRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), fallbackRes);
        // decodeResource returns null when the resource is not a decodable bitmap, and in that
        // case nothing is written.
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
