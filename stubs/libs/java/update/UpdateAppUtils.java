/*
 * The sure button hands the apk url to whatever app handles ACTION_VIEW, unlike the library, which
 * downloads and installs the apk itself. A zero custom layout id, or no resumed activity, makes
 * update() show nothing here, whereas the library has its own built-in dialog styles.
 */
package update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for the UpdateAppUtils library: update() shows the custom layout as a dialog over the
 * current activity. Its "btn_update_sure" view opens the apk url (ACTION_VIEW); its
 * "btn_update_cancel" view dismisses, and is hidden when the update is forced (then the dialog
 * can't be cancelled either). Needs init(Application) at start to know the current activity.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils sInstance = new UpdateAppUtils();
    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    private String mApkUrl;
    private UiConfig mUiConfig = new UiConfig();
    private UpdateConfig mUpdateConfig = new UpdateConfig();

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrent = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sCurrent.get() == activity) {
                    sCurrent = new WeakReference<>(null);
                }
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return sInstance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        mUiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        mUpdateConfig = updateConfig;
        return this;
    }

    public void update() {
        final Activity activity = sCurrent.get();
        if (activity == null || activity.isFinishing() || mUiConfig.getCustomLayoutId() == 0) {
            return;
        }
        final boolean force = mUpdateConfig.isForce();
        final String apkUrl = mApkUrl;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(activity).inflate(mUiConfig.getCustomLayoutId(), null);
        dialog.setContentView(content);
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);

        View sure = findByName(activity, content, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (!force) {
                        dialog.dismiss();
                    }
                }
            });
        }
        View cancel = findByName(activity, content, "btn_update_cancel");
        if (cancel != null) {
            if (force) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
        dialog.show();
    }

    private static View findByName(Activity activity, View content, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : content.findViewById(id);
    }
}
