/*
 * Supplies images to the banner widget by mapping the path strings "1", "2" and "3" to three
 * bundled banner drawables, which are loaded through Glide.
 */
package com.jalvivan.majiang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvivan.majiang.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path.toString() is called directly, so a null path throws. Any value other than the
        // three listed leaves the ImageView unchanged.
        if ("1".equals(path.toString())) {
            Glide.with(context).load(context.getResources().getDrawable(R.mipmap.banner)).into(imageView);
        } else if ("2".equals(path.toString())) {
            Glide.with(context).load(context.getResources().getDrawable(R.mipmap.banner1)).into(imageView);
        } else if ("3".equals(path.toString())) {
            Glide.with(context).load(context.getResources().getDrawable(R.mipmap.banner2)).into(imageView);
        }
    }
}
