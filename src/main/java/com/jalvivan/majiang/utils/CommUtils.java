/*
 * Static helpers for app-level Android tasks: status bar padding, the login flag, random ids,
 * finding and launching app markets, package name and version, and the network state. Each method
 * stands alone and keeps no state. isLogin reads the same "Shared" preferences file through
 * MySharedPreferences that PrivacyDialogUtil uses.
 */
package com.jalvivan.majiang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.jalvivan.majiang.bean.MarketPkgsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommUtils {

    /**
     * Makes the status bar translucent and pads the view by its height (API 19 and up only).
     */
    public static void setImmerseLayout(View view, Activity activity) {
        // Returns without change on null arguments, or before KitKat, where
        // FLAG_TRANSLUCENT_STATUS does not exist.
        if (view == null || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarHeight = 0;
        // The height is looked up by name in the framework resources. If it is absent, resId is 0
        // and statusBarHeight stays 0, so the padding is unchanged.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
        }
        // The height is added to the existing top padding rather than replacing it, so a second
        // call on the same view adds it again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static boolean isLogin(Context context) {
        MySharedPreferences preferences = new MySharedPreferences(context, "Shared");
        // The Boolean default makes getValue use getBoolean and return a Boolean; an unset key
        // means false.
        return (Boolean) preferences.getValue("isLogin", false);
    }

    public static String getUniqueID(Context context) {
        // A new random UUID is generated on each call and nothing is stored, so two calls give
        // different values.
        return UUID.randomUUID().toString();
    }

    /**
     * The installed app markets: apps with an activity for market://details, one entry per package.
     */
    public static ArrayList<MarketPkgsBean> getInstalledMarketPkgs(Context context) {
        ArrayList<MarketPkgsBean> pkgs = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // The link names this app's own package; the query finds every activity that can show
        // market details.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        if (infos == null) {
            return pkgs;
        }
        List<String> seen = new ArrayList<>();
        // One market can list several matching activities. The seen list keeps only the first per
        // package, so two activities from one package give one entry.
        for (ResolveInfo info : infos) {
            String pkgName = info.activityInfo.packageName;
            if (seen.contains(pkgName)) {
                continue;
            }
            seen.add(pkgName);
            MarketPkgsBean bean = new MarketPkgsBean();
            bean.setPkgName(pkgName);
            CharSequence label = info.loadLabel(pm);
            // The package name is used when no label is available.
            bean.setName(label == null ? pkgName : label.toString());
            bean.setIcon(info.loadIcon(pm));
            pkgs.add(bean);
        }
        return pkgs;
    }

    /**
     * Opens the detail page of appPkg in the market marketPkg.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // setPackage limits the intent to the chosen market. If that market has no matching
        // activity, startActivity throws ActivityNotFoundException.
        intent.setPackage(marketPkg);
        // NEW_TASK lets a context that is not an activity start the market screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getApkPkgName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string instead of an exception.
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // The result is true only when an active network exists and reports connected; no active
        // network gives false.
        return info != null && info.isConnected();
    }
}
