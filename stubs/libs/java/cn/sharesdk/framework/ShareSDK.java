package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ShareSDK service: hands out one Platform per name.
 */
public final class ShareSDK {
    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    /** The stand-in opens no screen of its own, so it needs no activity. */
    public static void setActivity(Activity activity) {
    }
}
