/*
 * Shows a privacy dialog built from dialog_privacy, with links to two bundled agreement pages and
 * agree and disagree buttons. The agreed flag lives in the "Shared" preferences. Once the agree
 * button sets it, every later showPrivacyDialog call returns early. Disagreeing leaves the flag
 * unset, so the dialog appears again on the next call.
 */
package com.jalvivan.majiang.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;

/**
 * Privacy dialog shown until the user agrees (prefs "privacyAgreed"). Disagreeing closes the
 * activity.
 */
public class PrivacyDialogUtil {

    private static final String KEY_AGREED = "privacyAgreed";

    private Activity mActivity;
    private MySharedPreferences mMySharedPreferences;

    public PrivacyDialogUtil(Activity activity) {
        mActivity = activity;
        mMySharedPreferences = new MySharedPreferences(activity, "Shared");
    }

    public void showPrivacyDialog() {
        // A missing key reads as false, so the dialog shows until the user agrees.
        if ((Boolean) mMySharedPreferences.getValue(KEY_AGREED, false)) {
            return;
        }
        View view = View.inflate(mActivity, R.layout.dialog_privacy, null);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        // Back presses and outside touches cannot close the dialog; only the agree and disagree
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage("file:///android_asset/PrivacyAgreement.html", "隐私政策");
            }
        });
        view.findViewById(R.id.tv_user_license).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage("file:///android_asset/UserLicenseAgreement.html", "用户许可协议");
            }
        });
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before dismissing, so any later showPrivacyDialog call returns
                // at once.
                mMySharedPreferences.putValue(KEY_AGREED, true);
                dialog.dismiss();
            }
        });
        TextView tvDisagree = view.findViewById(R.id.tv_disagree);
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing window.
                mActivity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Opens the page in WebUrlActivity on top of the current screen; the dialog stays underneath,
     * so the user comes back to it.
     */
    private void openPage(String url, String title) {
        Intent intent = new Intent(mActivity, WebUrlActivity.class);
        intent.putExtra(WebUrlActivity.URL, url);
        intent.putExtra(WebUrlActivity.TITLE, title);
        mActivity.startActivity(intent);
    }
}
