/*
 * Exercises MineFragment inside MainActivity: openMine starts the main screen after the guest
 * login, selects ll_main_tab4 and keeps the fragment, and the helpers read its views or report
 * which activity a tap starts. Tests change device state through Robolectric shadows (granting
 * storage permission, installing client packages, registering a market) and check toasts, dialogs,
 * started intents and the Shared preferences. Tests that need a user call logIn before openMine,
 * so the stored login is in place when the screen starts.
 */
package com.jalvivan.majiang;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.AboutUsActivity;
import com.jalvivan.majiang.ui.activity.CollectActivity;
import com.jalvivan.majiang.ui.activity.HelpFeedbackActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.VipActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.fragment.MineFragment;
import com.jalvivan.majiang.utils.GwhpPopupwindowAdapter;
import com.jalvivan.majiang.utils.NoScrollGridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine screen, rate the app, version check, share, logout and destroy account.
 */
public class MineTest extends AppTestBase {

    /**
     * Text the user-name view shows with nobody logged in; tests wait for it to know a logout or
     * destroy has reached the screen.
     */
    private static final String GUEST = "未登录，登录更精彩";
    private MainActivity main;
    private MineFragment mine;

    /**
     * Sets main and mine for the helpers below, so each test calls it first; if several
     * MineFragment instances were present, the last one found is kept.
     */
    private void openMine() {
        main = startMain();
        click(main.findViewById(R.id.ll_main_tab4));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
    }

    private View v(int id) {
        return mine.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /**
     * Returns the class name the tap started, or null when it started nothing, as for ll_login
     * once logged in.
     */
    private String startedBy(int id) {
        click(v(id));
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Each call opens a fresh sheet from rl_fxhy and finds it by the option it holds; toasts are
     * reset just before the tap so the returned text comes only from that tap, and the sheet must
     * close on it.
     */
    private String share(int id) {
        click(v(R.id.rl_fxhy));
        Dialog sheet = dialogWith(id);
        ShadowToast.reset();
        click(sheet.findViewById(id));
        assertFalse(sheet.isShowing());
        return toast();
    }

    /**
     * The version check requests this permission when it is missing, as
     * refusedPermissionChecksNothing shows, so tests that need the check to run grant it first.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void guestSeesInvitationVersionAndEntriesOpenTheirScreens() {
        openMine();
        assertEquals(GUEST, text(R.id.tv_user_name));
        assertEquals(View.GONE, v(R.id.rl_account_destory).getVisibility());
        assertEquals(View.GONE, v(R.id.rl_account_login_out).getVisibility());
        assertEquals("1.1.0", text(R.id.tv_vesion));
        // Each startedBy call takes one started intent off the queue, so entries are checked one
        // tap at a time.
        assertEquals(LoginActivity.class.getName(), startedBy(R.id.ll_login));
        assertEquals(VipActivity.class.getName(), startedBy(R.id.iv_vip));
        assertEquals(CollectActivity.class.getName(), startedBy(R.id.fl_jump_collect));
        assertEquals(AboutUsActivity.class.getName(), startedBy(R.id.rl_gywm));
        assertEquals(HelpFeedbackActivity.class.getName(), startedBy(R.id.rl_bzfk));
        click(v(R.id.rl_yszc));
        Intent web = nextStarted();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/PrivacyAgreement.html", web.getStringExtra("url"));
    }

    @Test
    public void rateListsInstalledMarketsAndOpensThisAppThere() {
        openMine();
        click(v(R.id.rl_gwhp));
        // With no market resolvable, the tap ends in this toast.
        assertEquals("手机暂无应用商店", toast());

        // One market is registered for a VIEW intent on this app's market page, so the package
        // manager resolves exactly that intent to it.
        Uri page = Uri.parse("market://details?id=com.jalvivan.majiang");
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "com.example.market.Details";
        market.activityInfo.applicationInfo = new ApplicationInfo();
        market.activityInfo.applicationInfo.packageName = "com.example.market";
        market.nonLocalizedLabel = "应用市场";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), market);
        click(main.findViewById(R.id.ll_main_tab));
        click(main.findViewById(R.id.ll_main_tab4));
        click(v(R.id.rl_gwhp));
        Dialog dialog = dialogWith(R.id.grid_view);
        GridView grid = (NoScrollGridView) dialog.findViewById(R.id.grid_view);
        assertTrue(grid.getAdapter() instanceof GwhpPopupwindowAdapter);
        // Exactly one entry: the market registered above.
        assertEquals(1, grid.getAdapter().getCount());
        // Tapping position 0 must send the VIEW intent for the page to that market's package and
        // close the dialog.
        grid.performItemClick(null, 0, 0);
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(page, open.getData());
        assertEquals("com.example.market", open.getPackage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void versionCheckStoresConfigAndOffersTheUpdateUnlessNewest() throws Exception {
        grantStorage();
        openMine();
        click(v(R.id.rl_bbgx));
        // The update dialog appears only after the reply, so it is polled for; the config values
        // must already be stored by then.
        waitUntil(() -> dialogWith(R.id.btn_update_sure) != null);
        assertTrue(shadowOf(dialogWith(R.id.btn_update_sure)).isCancelable());
        assertEquals("1", prefs.getValue("isOpenMember", ""));
        assertEquals("ali-standin-001", prefs.getValue("ali", ""));
        assertEquals("wx-standin-001", prefs.getValue("wx", ""));
        // Only the end of apkUrl is checked, leaving the rest of the URL free.
        assertTrue(((String) prefs.getValue("apkUrl", "")).endsWith("majiang-1.2.0.apk"));

        dialogWith(R.id.btn_update_sure).dismiss();
        // With this package's versionName raised to 1.2.0, the version in the apk name above, the
        // test expects the next check to find nothing newer: a toast and no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.0";
        click(v(R.id.rl_bbgx));
        waitUntil(() -> "已经是最新版本".equals(toast()));
        assertNull(dialogWith(R.id.btn_update_sure));
    }

    @Test
    public void refusedPermissionChecksNothing() {
        openMine();
        click(v(R.id.rl_bbgx));
        // Without the permission the tap only requests it; the callback is then called directly
        // with the recorded request code and a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // settle gives any check still started time to store its config, so isOpenMember being
        // absent shows none ran.
        settle();
        assertFalse(app.getSharedPreferences("Shared", Context.MODE_PRIVATE).contains("isOpenMember"));
        assertNull(dialogWith(R.id.btn_update_sure));
    }

    @Test
    public void shareAsksForTheClientOrSharesThroughIt() {
        grantStorage();
        openMine();
        // Without the clients each option toasts an install request; ll_wx and ll_pyq both ask for
        // WeChat.
        assertEquals("请先安装QQ应用", share(R.id.ll_qq));
        assertEquals("请先安装微信应用", share(R.id.ll_wx));
        assertEquals("请先安装微信应用", share(R.id.ll_pyq));
        install("com.tencent.mobileqq");
        install("com.tencent.mm");
        // With com.tencent.mobileqq and com.tencent.mm installed, all three options report
        // success.
        assertEquals("分享成功", share(R.id.ll_qq));
        assertEquals("分享成功", share(R.id.ll_wx));
        assertEquals("分享成功", share(R.id.ll_pyq));
    }

    @Test
    public void loggedInShowsUserAndLogoutEndsTheLogin() {
        logIn();
        openMine();
        assertEquals("测试用户", text(R.id.tv_user_name));
        assertEquals(View.VISIBLE, v(R.id.rl_account_destory).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.rl_account_login_out).getVisibility());
        // Once logged in, ll_login starts nothing.
        assertNull(startedBy(R.id.ll_login));

        String token = (String) prefs.getValue("token", "");
        // The token works on the server before logout, so the later non-200 shows the logout
        // reached the server.
        assertEquals(200, api("user/me/", null, token).getIntValue("code"));
        click(v(R.id.rl_account_login_out));
        waitUntil(() -> GUEST.equals(text(R.id.tv_user_name)));
        assertEquals("退出登录成功", toast());
        assertEquals(View.GONE, v(R.id.rl_account_login_out).getVisibility());
        // The raw SharedPreferences is read so that each key must be removed, not just left blank.
        for (String key : new String[]{"isLogin", "userId", "userName", "loginType", "MemberUser", "level", "dueTime"}) {
            assertFalse(key, app.getSharedPreferences("Shared", Context.MODE_PRIVATE).contains(key));
        }
        assertNotEquals(200, api("user/me/", null, token).getIntValue("code"));

        // A second logout with nobody logged in only toasts.
        click(v(R.id.rl_account_login_out));
        assertEquals("你还没有登录哟！！！", toast());
    }

    @Test
    public void destroyAccountSaysSoAndEndsTheLogin() {
        logIn();
        openMine();
        // Destroying returns the name to the guest text and removes isLogin, as logout does.
        click(v(R.id.rl_account_destory));
        waitUntil(() -> GUEST.equals(text(R.id.tv_user_name)));
        assertEquals("注销成功", toast());
        assertFalse(app.getSharedPreferences("Shared", Context.MODE_PRIVATE).contains("isLogin"));
    }
}
