/*
 * Signs the user in through QQ or WeChat and stores the resulting session. A click is first
 * checked against the agreement toggle and whether the client is installed; platformLogin then
 * asks ShareSDK for the user's profile. The completion callback packs a User request into a
 * Message for the handler, and the handler calls the presenter's login. A login token leads to an
 * account-information request, and a successful account response writes the captured profile and
 * account fields to shared preferences and closes the screen. Failed HTTP calls reset the stored
 * loginType and show a toast.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.dragger.bean.User;
import com.jalvivan.majiang.dragger.bean.UserInfo;
import com.jalvivan.majiang.response.AccountInformationResponse;
import com.jalvivan.majiang.response.LoginResponse;
import com.jalvivan.majiang.ui.activity.contract.LoginContract;
import com.jalvivan.majiang.ui.activity.presenter.LoginPresenter;
import com.jalvivan.majiang.utils.MySharedPreferences;
import com.jalvivan.majiang.utils.TitleBarUtils;
import com.jalvivan.majiang.utils.Util;

import java.util.HashMap;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Set to this in initData; used for the client-installed checks and for building intents.
     */
    private Context mContext;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndData() {
        initData();
    }

    /**
     * Bound by LoginActivity_ViewBinding; its selected state is the agreement toggle, and both
     * login buttons refuse to start while it is unselected.
     */
    ImageView img_select;
    private MySharedPreferences mySharedPreferences;
    /**
     * userIcon, userId and userName are filled in onComplete but only written to preferences once
     * the account information request succeeds.
     */
    private String userIcon;
    private String userId;
    private String userName;
    /**
     * Stays null until a platform is chosen; it is stored as the session's loginType after a
     * successful account lookup.
     */
    private String loginType = null;

    private void initData() {
        mContext = this;
        // Every session key written by this activity goes into the preference store named Shared.
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("");
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One handler serves all five bound views, and the branch is picked by view id; ids not listed
     * here are ignored.
     */
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.wx_login:
                if (!img_select.isSelected()) {
                    ToastUtils.showShort("请选择同意");
                    return;
                }
                // Both platforms go through platformLogin; the platform name decides which one
                // authorizes.
                if (Util.isWeixinAvilible(mContext)) {
                    platformLogin(Wechat.NAME);
                    // Set after platformLogin returns; it is read only in the later
                    // account-information callback.
                    loginType = Wechat.NAME;
                } else {
                    ToastUtils.showShort("请先安装微信客户端");
                }

                break;
            case R.id.qq_login:
                if (!img_select.isSelected()) {
                    ToastUtils.showShort("请选择同意");
                    return;
                }
                if (Util.isQQClientAvailable(mContext)) {
                    platformLogin(QQ.NAME);
                    loginType = QQ.NAME;
                } else {
                    ToastUtils.showShort("请先安装QQ客户端");
                }

                break;
            case R.id.ll_ty:
                // Flips the agreement toggle on each tap.
                if (img_select.isSelected()) {
                    img_select.setSelected(false);
                } else {
                    img_select.setSelected(true);
                }
                break;

            case R.id.tv_yhxy:
                // Opens a bundled asset page in WebUrlActivity, which receives the page address
                // and title as the url and title extras.
                Intent yhxyIntent = new Intent(mContext, WebUrlActivity.class);
                yhxyIntent.putExtra("url", "file:///android_asset/UserLicenseAgreement.html");
                yhxyIntent.putExtra("title", "用户许可协议");
                startActivity(yhxyIntent);
                break;
            case R.id.tv_yszy:
                Intent yszyIntent = new Intent(mContext, WebUrlActivity.class);
                yszyIntent.putExtra("url", "file:///android_asset/PrivacyGuidelines.html");
                yszyIntent.putExtra("title", "隐私保护指引");
                startActivity(yszyIntent);
                break;
        }
    }

    /**
     * Requests the chosen platform's user profile; the result is delivered only through the
     * listener registered here.
     */
    private void platformLogin(final String platformName) {//微信 QQ登录
        final Platform loginPlatform = ShareSDK.getPlatform(platformName);
        // Registers this activity with ShareSDK before the request is started.
        ShareSDK.setActivity(this);

        loginPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Only a user-info completion is acted on; completions for any other action are
                // ignored.
                if (action == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();
                    platDB.getToken();
                    platDB.getUserGender();
                    userIcon = platDB.getUserIcon();
                    userId = platDB.getUserId();
                    userName = platDB.getUserName();
                    User loginParam = new User();
                    UserInfo param = new UserInfo();
                    // The platform name maps to a type code: QQ is 4 and WeChat is 3. Any other
                    // name leaves the type unset.
                    if (QQ.NAME.equals(platformName)) {
                        param.setType(4);
                    } else if (Wechat.NAME.equals(platformName)) {
                        param.setType(3);
                    }
                    param.setUnionInfo(userId);
                    param.setNickName(userName);
                    param.setHeadImgUrl(userIcon);
                    param.setAppId("YOUR_WECHAT_APP_ID");
                    loginParam.setParam(param);

                    // The request goes through the handler as what 1, with the User serialized in
                    // the bundle under loginParam, so the presenter call runs on the handler's
                    // looper and not inside the ShareSDK callback.
                    Message msg = new Message();
                    msg.what = 1;

                    Bundle b = new Bundle();
                    b.putSerializable("loginParam", loginParam);
                    msg.setData(b);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Error and cancel both show the same failure toast and leave stored preferences
                // untouched.
                ToastUtils.showShort(getResources().getString(R.string.login_failure));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort(getResources().getString(R.string.login_failure));
            }
        });
        // Starts the profile request; its outcome arrives in the listener set above.
        loginPlatform.showUser(null);
    }

    /**
     * Built during field initialization, so it binds to the looper of the thread that constructs
     * the activity.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    User loginParam = (User) data.getSerializable("loginParam");
                    mPresenter.login(loginParam);
                    break;
            }

            // Returning false lets the Handler's own handleMessage run afterwards as well.
            return false;
        }
    });
    private void tz(String tz1, String tz2) {
    }

    /**
     * A successful response with a non-empty token saves the token and then requests account
     * information. Both an empty token and a failed response clear the stored loginType and show
     * the failure toast.
     */
    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                mPresenter.getAccountInformation();
            } else {
                mySharedPreferences.putValue("loginType", "");
                ToastUtils.showShort(getResources().getString(R.string.login_failure));
            }
        } else {
            mySharedPreferences.putValue("loginType", "");
            ToastUtils.showShort(getResources().getString(R.string.login_failure));
        }
    }

    @Override
    public void httpError(String error) {
        mySharedPreferences.putValue("loginType", "");
        ToastUtils.showShort(getResources().getString(R.string.erro));
    }

    /**
     * Only a successful response with a non-null result writes the session and closes the screen.
     * Any other outcome does nothing, so the user stays on the login page.
     */
    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if (result != null) {
                String level = result.getLevel();
                String dueTime = result.getDueTime();
                mySharedPreferences.putValue("userIcon", userIcon);
                mySharedPreferences.putValue("userName", userName);
                mySharedPreferences.putValue("loginType", loginType);
                // isLogin is written together with the other profile fields, so they are stored as
                // one group.
                mySharedPreferences.putValue("isLogin", true);
                mySharedPreferences.putValue("userId", userId);
                mySharedPreferences.putValue("MemberUser", result.getId());
                mySharedPreferences.putValue("level", level);
                mySharedPreferences.putValue("dueTime", dueTime);

                finish();
            }
        }
    }

}
