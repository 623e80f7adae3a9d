/*
 * Hosts the bottom-tab navigation and starts the session. initViewAndData wires four tab views to
 * click handling, creates the tab fragments and calls initLogin. Login runs as a chain: initLogin
 * sends a request built by loginType, and the login callback stores the returned token and asks
 * for account details. The account callback then stores member data, attaches the fragments into
 * fl_main_content and selects the home tab. The preferences object created in initLogin is used by
 * every later step, including back handling, which may show a rate-or-exit dialog instead of
 * leaving.
 */
package com.jalvivan.majiang.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.MarketPkgsBean;
import com.jalvivan.majiang.dragger.bean.User;
import com.jalvivan.majiang.dragger.bean.UserInfo;
import com.jalvivan.majiang.response.AccountInformationResponse;
import com.jalvivan.majiang.response.LoginResponse;
import com.jalvivan.majiang.ui.activity.contract.BaseLoginContract;
import com.jalvivan.majiang.ui.activity.presenter.BaseLoginPresenter;
import com.jalvivan.majiang.ui.fragment.DrawLotsFragment;
import com.jalvivan.majiang.ui.fragment.HomeFragment;
import com.jalvivan.majiang.ui.fragment.MineFragment;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingFragment;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.MySharedPreferences;
import com.jalvivan.majiang.utils.PrivacyDialogUtil;

import java.util.ArrayList;

/**
 * 主界面
 */
public class MainActivity extends BaseMvpActivity<BaseLoginPresenter> implements BaseLoginContract.View, View.OnClickListener {

    /**
     * Bottom tab views; selectedBottom keeps exactly one of them in the selected state.
     */
    private LinearLayout mLlMainTab, mLlMainTab1, mLlMainTab2, mLlMine;
    private HomeFragment mHomeFragment;
    private PracticalTeachingFragment mPracticalTeachingFragment;
    private DrawLotsFragment mDrawLotsFragment;
    private MineFragment mMineFragment;
    private MySharedPreferences mMySharedPreferences;
    /**
     * When true, the third tab view is hidden and DrawLotsFragment is left out of the fragments
     * attached after account information arrives.
     */
    private boolean mIsHuaWeiChannel = true;

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which initLogin needs to send the login request.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewAndData() {
        mLlMainTab = findViewById(R.id.ll_main_tab);
        mLlMainTab1 = findViewById(R.id.ll_main_tab1);
        mLlMainTab2 = findViewById(R.id.ll_main_tab2);
        mLlMine = findViewById(R.id.ll_main_tab4);

        mLlMainTab.setOnClickListener(this);
        mLlMainTab1.setOnClickListener(this);
        mLlMainTab2.setOnClickListener(this);
        mLlMine.setOnClickListener(this);

        if (mIsHuaWeiChannel) {
            mLlMainTab2.setVisibility(View.GONE);
        }

        // All four fragments are created here even when a tab is hidden; none is attached until
        // the account callback succeeds.
        mHomeFragment = new HomeFragment();
        mPracticalTeachingFragment = new PracticalTeachingFragment();
        mDrawLotsFragment = new DrawLotsFragment();
        mMineFragment = new MineFragment();

        initLogin();
    }

    @Override
    public void onClick(View v) {
        // Tabs are matched by object identity against the stored views.
        if (v == mLlMainTab) {
            onSelectedHome();
        } else if (v == mLlMainTab1) {
            onSelectedTab1();
        } else if (v == mLlMainTab2) {
            onSelectedTab2();
        } else if (v == mLlMine) {
            onSelectedMine();
        }
    }

    public void onSelectedHome() {
        // Creates the fragment only if the field is null; normally initViewAndData has already set
        // it.
        if (mHomeFragment == null)
            mHomeFragment = new HomeFragment();
        selectedBottom(mLlMainTab);
        showHideFragment(mHomeFragment);
    }

    public void onSelectedTab1() {
        if (mPracticalTeachingFragment == null)
            mPracticalTeachingFragment = new PracticalTeachingFragment();
        selectedBottom(mLlMainTab1);
        showHideFragment(mPracticalTeachingFragment);
    }

    /**
     * Same as onSelectedTab1, but after the fragment is shown it also forwards position to the
     * fragment's selctor, so other code can open the tab with a chosen position.
     */
    public void onSelectedTab1(int position) {
        if (mPracticalTeachingFragment == null)
            mPracticalTeachingFragment = new PracticalTeachingFragment();
        selectedBottom(mLlMainTab1);
        showHideFragment(mPracticalTeachingFragment);
        mPracticalTeachingFragment.selctor(position);
    }

    public void onSelectedTab2() {
        if (mDrawLotsFragment == null)
            mDrawLotsFragment = new DrawLotsFragment();
        selectedBottom(mLlMainTab2);
        showHideFragment(mDrawLotsFragment);
    }

    public void onSelectedMine() {
        if (mMineFragment == null)
            mMineFragment = new MineFragment();
        selectedBottom(mLlMine);
        showHideFragment(mMineFragment);
    }

    private void selectedBottom(LinearLayout view) {
        // Each branch selects one view and clears the other three; a view that matches none leaves
        // every state unchanged.
        if (view == mLlMainTab) {
            mLlMainTab.setSelected(true);
            mLlMainTab1.setSelected(false);
            mLlMainTab2.setSelected(false);
            mLlMine.setSelected(false);
        } else if (view == mLlMainTab1) {
            mLlMainTab.setSelected(false);
            mLlMainTab1.setSelected(true);
            mLlMainTab2.setSelected(false);
            mLlMine.setSelected(false);
        } else if (view == mLlMainTab2) {
            mLlMainTab.setSelected(false);
            mLlMainTab1.setSelected(false);
            mLlMainTab2.setSelected(true);
            mLlMine.setSelected(false);
        } else if (view == mLlMine) {
            mLlMainTab.setSelected(false);
            mLlMainTab1.setSelected(false);
            mLlMainTab2.setSelected(false);
            mLlMine.setSelected(true);
        }
    }


    /**
     * 初始化登录
     */
    protected void initLogin() {
        // This method creates the preferences object, so the null check makes the whole login
        // setup run at most once per activity instance.
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(this, "Shared");
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            // A device id is stored under uuid only when none exists yet, so the same id is reused
            // on later launches.
            if (TextUtils.isEmpty(uuid)) {
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(MainActivity.this));
            }
            //显示隐私协议弹窗
            PrivacyDialogUtil privacyDialogUtil = new PrivacyDialogUtil(MainActivity.this);
            privacyDialogUtil.showPrivacyDialog();
            // The login request goes out from here; its reply arrives in
            // httpCallback(LoginResponse).
            mPresenter.login(loginType());
        }
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        // A failed response or an empty token ends the chain here, so account details are never
        // requested and no fragments are attached.
        if (loginResponse.isSuccess()) {
            String token = loginResponse.getResult();
            if (!TextUtils.isEmpty(token)) {
                mMySharedPreferences.putValue("token", token);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        if (accountInformationResponse.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            // A null result skips storing member data, but the fragments below are still attached.
            if (result != null) {
                mMySharedPreferences.putValue("MemberUser", result.getId());
                mMySharedPreferences.putValue("level", result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }

            if (mIsHuaWeiChannel) {
                // Index 0 makes mHomeFragment the fragment shown first; onSelectedHome then syncs
                // the tab highlight with it.
                loadMultipleRootFragment(R.id.fl_main_content, 0,
                        mHomeFragment,
                        mPracticalTeachingFragment,
                        mMineFragment
                );
                onSelectedHome();
            } else {
                loadMultipleRootFragment(R.id.fl_main_content, 0,
                        mHomeFragment,
                        mPracticalTeachingFragment,
                        mDrawLotsFragment,
                        mMineFragment
                );
                onSelectedHome();
            }
        }
    }


    @Override
    public void onBackPressedSupport() {

        // The launch count is read from preferences, and only a value of exactly 3 can bring up
        // the review dialog; for example, 2 or 4 goes straight to the home screen.
        final int startNumber = (int) mMySharedPreferences.getValue("startNumber", 0);
        Log.d("startNumber", startNumber + "==");
        if (startNumber == 3) {
            // Defaults to true. It becomes false once the rate button in showReviewDialog is tapped.
            Boolean isOpen = (Boolean) mMySharedPreferences.getValue("openComment", true);
            if (isOpen) {
                showReviewDialog();
            } else {
                // The home-screen intent is started before super is called, which sends the app to
                // the background.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                super.onBackPressedSupport();
            }
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            super.onBackPressedSupport();
        }
    }

    @Override
    public void httpError(String error) {
        // Every request failure shows the same generic error toast; the error text itself is not
        // shown.
        ToastUtils.showShort(getResources().getString(R.string.erro));
    }

    /**
     * Builds the login request. Guests get type 2 with the stored device id, and logged-in users
     * get type 3 or 4 with the stored userId for Wechat or QQ.
     */
    private User loginType() {
        User user = new User();
        UserInfo userInfo = new UserInfo();
        if (CommUtils.isLogin(MainActivity.this)) {
            String type = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            // A logged-in state with no userId falls back to device login. The uuid is read, or
            // regenerated if empty, before clear() wipes preferences, so it is still sent.
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(MainActivity.this);
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(uuid);
                mMySharedPreferences.clear();
            } else {
                // A loginType other than Wechat or QQ leaves the type and union info unset on the
                // request.
                if (Wechat.NAME.equals(type)) {
                    userInfo.setType(3);
                    userInfo.setUnionInfo(userId);
                } else if (QQ.NAME.equals(type)) {
                    userInfo.setType(4);
                    userInfo.setUnionInfo(userId);
                }
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        // The same app id string is attached to every login request, whatever the type.
        userInfo.setAppId("YOUR_WX_APP_ID");
        user.setParam(userInfo);
        return user;
    }

    /**
     * 普通弹窗
     */
    private void showReviewDialog() {
        View dialogView = View.inflate(MainActivity.this, R.layout.show_back_dialog, null);
        ImageView ivExit = dialogView.findViewById(R.id.tv_crjj);
        ImageView ivRate = dialogView.findViewById(R.id.tv_h);
        ImageView ivClose = dialogView.findViewById(R.id.img_close);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Applied after show() and set to 95% of the display width; for example, a display 1080 px
        // wide gives 1026 px.
        attributes.width = (int) (d.getWidth() * 0.95);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Close only dismisses, so the activity stays open.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Exit goes to the home screen and also finishes the activity.
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                finish();
            }
        });
        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set openComment to false, so once rate is tapped the dialog is not
                // offered again, whether or not a store was found.
                dialog.dismiss();
                ArrayList<MarketPkgsBean> allMarket = CommUtils.getInstalledMarketPkgs(MainActivity.this);
                if (allMarket.size() > 0) {
                    // Only the first installed market package is used to open this app's detail
                    // page.
                    MarketPkgsBean marketPkgsBean = allMarket.get(0);
                    CommUtils.launchAppDetail(MainActivity.this, CommUtils.getApkPkgName(MainActivity.this), marketPkgsBean.getPkgName());
                    mMySharedPreferences.putValue("openComment", false);
                } else {
                    ToastUtils.showShort("暂无应用商店");
                    mMySharedPreferences.putValue("openComment", false);
                }
            }
        });
    }
}
