/*
 * Sends typed feedback. The submit button calls submit, which trims the text, rejects empty input
 * with a toast, and otherwise wraps it in a FeedBackBean for the presenter. httpCallback closes
 * the screen on success and shows the server message on failure. httpError shows the error text
 * and leaves the typed content in place for another try.
 */
package com.jalvivan.majiang.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.FeedBackBean;
import com.jalvivan.majiang.ui.activity.contract.HelpFeedbackContract;
import com.jalvivan.majiang.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 帮助与反馈：提交输入的文字，空内容不提交
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {

    private EditText mEtContent;
    private TextView mTvSubmit;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initViewAndData() {
        mEtContent = findViewById(R.id.et_content);
        mTvSubmit = findViewById(R.id.tv_submit);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("帮助与反馈");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming first means input of only spaces or line breaks, such as "   ", becomes empty
        // and is rejected too.
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        FeedBackBean bean = new FeedBackBean();
        FeedBackBean.FeedBackParam param = new FeedBackBean.FeedBackParam();
        param.setContent(content);
        bean.setParam(param);
        // The request carries only the content; nothing else about the user is added here.
        mPresenter.feedBack(bean);
    }

    @Override
    public void httpCallback(BaseResponse result) {
        // Only a successful reply closes the screen; on failure the entered text stays, so the
        // user can submit again.
        if (result.isSuccess()) {
            ToastUtils.showShort("感谢您的反馈");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.showShort(msg);
    }
}
