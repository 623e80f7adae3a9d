/*
 * Shows the user's profile page. The login state read from shared preferences decides which header
 * and account rows appear, and row clicks lead to other screens, market rating, sharing, version
 * checks and account removal. Version checks and the share sheet both go through the storage
 * permission check in MineFragmentPermissionsDispatcher, which then calls initPermisson; two click
 * flags tell that common path which row started it. Server replies arrive through the two
 * httpCallback overloads from MinePresenter. The version reply caches config, payment account ids
 * and the download URL, and the logout reply clears the cached user and resets the header.
 */
package com.jalvivan.majiang.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.AppConfigBean;
import com.jalvivan.majiang.bean.CloseTsMessage;
import com.jalvivan.majiang.bean.MarketPkgsBean;
import com.jalvivan.majiang.bean.VersionUpdataBean;
import com.jalvivan.majiang.response.VersionUpdataResponse;
import com.jalvivan.majiang.ui.activity.AboutUsActivity;
import com.jalvivan.majiang.ui.activity.CollectActivity;
import com.jalvivan.majiang.ui.activity.HelpFeedbackActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.NotLoginActivity;
import com.jalvivan.majiang.ui.activity.VipActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.activity.contract.MineContract;
import com.jalvivan.majiang.ui.activity.presenter.MinePresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.Constants;
import com.jalvivan.majiang.utils.GwhpPopupwindowAdapter;
import com.jalvivan.majiang.utils.MySharedPreferences;
import com.jalvivan.majiang.utils.NoScrollGridView;
import com.jalvivan.majiang.utils.Util;
import com.jalvivan.majiang.view.XCRoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;

import update.UpdateAppUtils;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    /**
     * Filled by initView each time the page is set up or becomes visible. The rate-app row opens
     * the picker only when this list is non-null and non-empty, and picker positions index
     * straight into it.
     */
    private ArrayList<MarketPkgsBean> installedMarketPkgs;
    private Context mContext;
    public LinearLayout ll_view;
    public XCRoundImageView img_user;
    public TextView tv_user_name, tv_vesion;
    /**
     * Set by the clicked account row before logout(): true for sign-out, false for account
     * removal. loginOut reads it only to pick the success toast.
     */
    private boolean isLogout = false;
    private MySharedPreferences mySharedPreferences;
    /**
     * Set together with mIsClickShare by the update and share rows. Both rows run the same
     * initPermisson path, so this flag decides whether the share sheet is skipped and whether the
     * "already latest version" toast appears.
     */
    private boolean mIsClickUpdate;
    private boolean mIsClickShare;
    private TextView mTvJumpCollect;
    private RelativeLayout rlDestory;
    private RelativeLayout rlLoginOut;

    private ImageView mIvVip;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        CommUtils.setImmerseLayout(ll_view, getBindingActivity());
        // This is the same "Shared" preference file that holds login data, the cached apkUrl and
        // the payment ids written by the version callback.
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        rlDestory = mRootView.findViewById(R.id.rl_account_destory);
        rlLoginOut = mRootView.findViewById(R.id.rl_account_login_out);
        mIvVip = mRootView.findViewById(R.id.iv_vip);
        // The account rows are looked up first because initView toggles their visibility.
        initView();
        mRootView.findViewById(R.id.fl_jump_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CollectActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Re-running initView whenever the fragment becomes visible picks up a login or logout done on
     * another screen, because the header is drawn only from preferences.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initView();
    }

    /**
     * The login state selects the header. A logged-in user sees the cached name, the round avatar
     * and both account rows; otherwise the rows are hidden and a placeholder name and icon are
     * shown. The market list and version name are refreshed on every call.
     */
    private void initView() {
        if (CommUtils.isLogin(mContext)) {
            // Both values fall back to an empty string when they are not cached.
            String iconUri = (String) mySharedPreferences.getValue("userIcon", "");
            String user_name = (String) mySharedPreferences.getValue("userName", "");
            tv_user_name.setText(user_name);
            Util.displayCircleCropImgView(mContext, img_user, iconUri, R.mipmap.ic_user_place);
            rlDestory.setVisibility(View.VISIBLE);
            rlLoginOut.setVisibility(View.VISIBLE);
        } else {
            rlDestory.setVisibility(View.GONE);
            rlLoginOut.setVisibility(View.GONE);
            tv_user_name.setText("未登录，登录更精彩");
            img_user.setImageDrawable(getResources().getDrawable(R.mipmap.ic_user_place));
        }

        installedMarketPkgs = CommUtils.getInstalledMarketPkgs(mContext);

        tv_vesion.setText(CommUtils.getVersionName(mContext));
    }

    /**
     * Routes a clicked row by its view id. A logged-in user tapping the header gets no action.
     */
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.iv_vip:
                Intent intent = new Intent(getActivity(), VipActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_login:
                if (!CommUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_account_destory:
                // Account removal and sign-out make the same server call; only this flag, and so
                // the toast, differs.
                isLogout = false;
                logout();
                break;
            case R.id.rl_account_login_out:
                isLogout = true;
                logout();
                break;
            case R.id.rl_yszc:
                Intent intenturl = new Intent(mContext, WebUrlActivity.class);
                intenturl.putExtra("url", "file:///android_asset/PrivacyAgreement.html");
                intenturl.putExtra("title", "隐私政策");
                startActivity(intenturl);
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_gwhp:
                // The list comes from the last initView, so a market installed while the page
                // stays visible is not offered until the page is shown again.
                if (installedMarketPkgs != null && installedMarketPkgs.size() > 0) {
                    showSelectDialog();
                } else {
                    ToastUtils.showShort("手机暂无应用商店");
                }
                break;
            case R.id.rl_bbgx:
                // The flags must be set before the permission check, because initPermisson may run
                // either right away or later from the permission result callback.
                mIsClickUpdate = true;
                mIsClickShare = false;
                MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            case R.id.rl_fxhy:
                mIsClickUpdate = false;
                mIsClickShare = true;
                MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom sheet listing the installed markets. Tapping one opens this app's detail page in that
     * market by package name, then closes the sheet.
     */
    private void showSelectDialog() {
        final View viewDialog = View.inflate(mContext, R.layout.gwhp_popupwindow, null);
        NoScrollGridView gridView = viewDialog.findViewById(R.id.grid_view);
        gridView.setAdapter(new GwhpPopupwindowAdapter(mContext, installedMarketPkgs));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(viewDialog);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are changed after show(). The transparent background removes the
        // default padding, so a width equal to the display width reaches both screen edges.
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        Window dialogWindow = dialog.getWindow();
        //设置window背景，默认的背景会有Padding值,不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景就可以了。
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //这句设置我们的动画
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = display.getWidth(); // 宽度为屏幕宽度
        dialog.getWindow().setAttributes(layoutParams);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps directly into installedMarketPkgs because the adapter was built
                // from the same list.
                MarketPkgsBean marketPkgsBean = installedMarketPkgs.get(i);
                CommUtils.launchAppDetail(mContext, CommUtils.getApkPkgName(mContext), marketPkgsBean.getPkgName());
                dialog.dismiss();
            }
        });
    }

    /**
     * Reached from initPermisson after the version request is sent. It returns at once for an
     * update click, so only the share row opens the sheet.
     */
    private void shareSelectDialog() {
        if (mIsClickUpdate) {
            return;
        }
        final View viewDialog = View.inflate(mContext, R.layout.spfx_popupwindow, null);
        LinearLayout llQq = viewDialog.findViewById(R.id.ll_qq);
        LinearLayout llWx = viewDialog.findViewById(R.id.ll_wx);
        LinearLayout llPyq = viewDialog.findViewById(R.id.ll_pyq);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(viewDialog);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Display display = getBindingActivity().getWindowManager().getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        Window dialogWindow = dialog.getWindow();
        //设置window背景，默认的背景会有Padding值,不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景就可以了。
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //这句设置我们的动画
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = display.getWidth(); // 宽度为屏幕宽度
        dialog.getWindow().setAttributes(layoutParams);
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isQQClientAvailable(mContext)) {
                    share(QQ.NAME);
                } else {
                    ToastUtils.showShort("请先安装QQ应用");
                }
                // Each option closes the sheet whether or not the client app was found.
                dialog.dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isWeixinAvilible(mContext)) {
                    share(Wechat.NAME);
                } else {
                    ToastUtils.showShort("请先安装微信应用");
                }
                dialog.dismiss();
            }
        });
        llPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isWeixinAvilible(mContext)) {
                    share(WechatMoments.NAME);
                } else {
                    ToastUtils.showShort("请先安装微信应用");
                }
                dialog.dismiss();
            }
        });

    }

    //分享
    private void share(String name) {
        // apkUrl is written by the version callback. Before any check has returned a URL it is
        // empty, and the fixed URL below is shared instead.
        String apkUrl = (String) mySharedPreferences.getValue("apkUrl", "");

        String path = Util.getAssetsResource(mContext, "share_icon.png", R.mipmap.ic_launcher);

        Platform sharePlatform = ShareSDK.getPlatform(name);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(getString(R.string.app_name));
        sp.setUrl(TextUtils.isEmpty(apkUrl)
                ? "http://app.example/group1/M00/00/00/dxchw18ePbyAT1syAG8-z7YfnuM106.apk" : apkUrl);
        sp.setImagePath(path);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The result toasts come from this listener, which is set on the platform object fetched
        // for this share.
        sharePlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("取消分享");
            }
        });
        sharePlatform.share(sp);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The start and end calls pair this page's time in the analytics library with the
        // fragment's resume and pause.
        MobclickAgent.onPageStart("我的Fragment"); //统计页面
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的Fragment");
    }

    @Override
    public void httpCallback(VersionUpdataResponse versionUpdataResponse) {
        // A failed response shows nothing, even when the user started the check.
        if (versionUpdataResponse.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo result = versionUpdataResponse.getResult();
            if (null != result) {
                //查询会员开关
                String appConfig = result.getAppConfig();
                // The ifPay field is stored as "isOpenMember"; an empty config leaves the
                // previously stored value in place.
                if (!TextUtils.isEmpty(appConfig)) {
                    AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                    String ifPay = appConfigBean.getIfPay();
                    mySharedPreferences.putValue("isOpenMember", ifPay);
                }

                List<VersionUpdataResponse.RecAccountList> recAccountList = result.getRecAccountList();
                if (recAccountList != null && recAccountList.size() > 0) {
                    // Each entry whose payer type matches "ALI" or "WX", ignoring case, overwrites
                    // the stored id, so when types repeat the last entry wins. Other types are
                    // ignored.
                    for (int i = 0; i < recAccountList.size(); i++) {
                        String payerType = recAccountList.get(i).getPayerType();
                        if ("ALI".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("ali", recAccountList.get(i).getId());
                        } else if ("WX".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("wx", recAccountList.get(i).getId());
                        }
                    }
                }
                VersionUpdataResponse.UpdateVInfo updateV = result.getUpdateV();
                if (updateV != null) {
                    // A non-empty URL means an update exists. The URL is cached for sharing and
                    // the update dialog is shown with the custom layout. For example, vType "1"
                    // makes the update forced, while any other value, including null, makes it
                    // optional.
                    if (!TextUtils.isEmpty(updateV.getUrl())) {
                        mySharedPreferences.putValue("apkUrl", updateV.getUrl());
                        String vRemark = result.getvRemark();
                        String vType = result.getvType();

                        UiConfig uiConfig = new UiConfig();
                        uiConfig.setUiType("CUSTOM");
                        uiConfig.setCustomLayoutId(R.layout.view_update_version);

                        UpdateConfig updateConfig = new UpdateConfig();
                        if ("1".equals(vType)) {
                            updateConfig.setForce(true);
                        } else {
                            updateConfig.setForce(false);
                        }

                        UpdateAppUtils
                                .getInstance()
                                .apkUrl(updateV.getUrl())//app下载地址
                                .uiConfig(uiConfig)
                                .updateConfig(updateConfig)
                                .update();//显示

                    } else {
                        // A missing URL, update block or result all mean there is no update. The
                        // toast appears only for the update row, so the background check started
                        // by a share click stays silent.
                        if (mIsClickUpdate) {
                            ToastUtils.showShort("已经是最新版本");
                        }
                    }
                } else {
                    if (mIsClickUpdate) {
                        ToastUtils.showShort("已经是最新版本");
                    }
                }
            } else {
                if (mIsClickUpdate) {
                    ToastUtils.showShort("已经是最新版本");
                }
            }
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            CloseTsMessage closeTsMessage = new CloseTsMessage();
            closeTsMessage.setTs(false);
            EventBus.getDefault().post(closeTsMessage);
            // The login type is read here because loginOut ends by removing it from preferences.
            String loginType = (String) mySharedPreferences.getValue("loginType", "");
            loginOut(loginType);
            MobclickAgent.onProfileSignOff();
        } else {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        // Every request error shows the same generic string, not the error text.
        ToastUtils.showShort(getResources().getString(R.string.erro));
    }

    /**
     * 检查版本更新
     */
    private void getGetAppVersion() {
        // Without a network the check stops here with a toast; initPermisson still calls
        // shareSelectDialog afterwards.
        if (!CommUtils.isNetworkAvailable(mContext)) {
            ToastUtils.showShort(Constants.NET_ERROR);
            return;
        }

        // The request carries an app id and the current version name.
        VersionUpdataBean versionUpdataBean = new VersionUpdataBean();
        versionUpdataBean.setParam(
                new VersionUpdataBean.VersionUpdataInfo(
                        "YOUR_WECHAT_APP_ID", CommUtils.getVersionName(mContext)));
        mPresenter.settingVersion(versionUpdataBean);
    }

    //权限赋予成功
    void initPermisson() {
        // Runs once the storage permission is held. The version request always goes out, and the
        // share sheet opens only when the update flag is false. For example, the share row sets
        // mIsClickUpdate to false, so both the request and the sheet happen.
        getGetAppVersion();
        shareSelectDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result on so the dispatcher can match its request code and call
        // initPermisson or onPermissionDenied.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Entry point used by the dispatcher's second request code.
     */
    void onPermissionDenied() {
        ToastUtils.showShort("权限未授予，部分功能无法使用");
    }

    /**
     * 退出登录
     *
     * @param type
     */
    private void loginOut(String type) {
        // QQ or WeChat logins remove the stored platform account and show a toast chosen by
        // isLogout. Any other type opens NotLoginActivity without a toast. The header reset and
        // preference cleanup below run in every case.
        if (QQ.NAME.equals(type)) {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.removeAccount(true);
            if (isLogout) {
                ToastUtils.showShort("退出登录成功");
            } else {
                ToastUtils.showShort("注销成功");
            }
        } else if (Wechat.NAME.equals(type)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.removeAccount(true);
            if (isLogout) {
                ToastUtils.showShort("退出登录成功");
            } else {
                ToastUtils.showShort("注销成功");
            }
        } else {
            startActivity(new Intent(this.mContext, NotLoginActivity.class));
        }
        rlDestory.setVisibility(View.GONE);
        rlLoginOut.setVisibility(View.GONE);
        tv_user_name.setText("未登录，登录更精彩");
        img_user.setImageDrawable(getResources().getDrawable(R.mipmap.ic_user_place));
        clearSP();
    }

    /**
     * Removes only user and membership keys. apkUrl, isOpenMember and the payment ids from the
     * version check are kept.
     */
    private void clearSP() {
        mySharedPreferences.remove("userIcon");
        mySharedPreferences.remove("userName");
        mySharedPreferences.remove("loginType");
        mySharedPreferences.remove("isLogin");
        mySharedPreferences.remove("userId");
        mySharedPreferences.remove("MemberUser");
        mySharedPreferences.remove("level");
        mySharedPreferences.remove("dueTime");
        mySharedPreferences.remove("isYg");
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The local login check guards the server call, so a logged-out user gets only a toast.
        if (CommUtils.isLogin(mContext)) {
            mPresenter.logOut();
        } else {
            ToastUtils.showShort("你还没有登录哟！！！");
        }
    }
}
