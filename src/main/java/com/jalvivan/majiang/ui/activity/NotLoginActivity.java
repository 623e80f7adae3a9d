/*
 * Prompts a signed-out user to sign in. The back arrow closes the screen. Tapping the text opens
 * LoginActivity and finishes this activity, so returning from the login screen does not land back
 * here.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseActivity;
import com.jalvivan.majiang.utils.TitleBarUtils;

public class NotLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they would find nothing.
        setContentView(R.layout.activity_not_login);
        ImageView img_w = findViewById(R.id.img_w);
        TextView tv_context = findViewById(R.id.tv_context);
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_context.setText("未登录请先登录");
        tv_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotLoginActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing removes this prompt from the back stack.
                finish();
            }
        });
    }
}
