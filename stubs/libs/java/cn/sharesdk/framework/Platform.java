package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for the ShareSDK service: one sign-in / share platform. showUser signs in the local
 * stand-in account (see PlatformDb) and share always succeeds; both answer the listener's
 * onComplete later on the main thread.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener mListener;

    /** What to share; the stand-in sends it nowhere. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }
    }

    Platform(String name) {
        mName = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    /** Signs in the stand-in account (whatever the argument) and answers ACTION_USER_INFOR. */
    public void showUser(String account) {
        mDb.authorize(mName);
        complete(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE);
    }

    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }

    private void complete(final int action) {
        final PlatformActionListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, new HashMap<String, Object>());
                }
            }
        });
    }
}
