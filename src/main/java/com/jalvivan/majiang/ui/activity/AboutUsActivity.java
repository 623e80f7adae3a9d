/*
 * Shows a fixed about screen. onCreate inflates the layout, sets up a title bar whose back arrow
 * finishes the activity, then fills three text views from string resources and
 * CommUtils.getVersionName. Nothing is requested over the network.
 */
package com.jalvivan.majiang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseActivity;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 关于我们：应用名、版本号与公司名
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView tvCompanyName = findViewById(R.id.tv_company_name);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("关于我们");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The names come from string resources, so changing them means editing those resources,
        // not this class.
        tvAppName.setText(R.string.app_name);
        tvVersion.setText(CommUtils.getVersionName(this));
        tvCompanyName.setText(R.string.company_name);
    }
}
