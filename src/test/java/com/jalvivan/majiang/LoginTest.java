/*
 * Covers LoginActivity, NotLoginActivity and SettingActivity against the API server, reading
 * results back from the Shared preferences and the API. Login tests fake installed WeChat or QQ
 * clients through the shadow package manager and tick ll_ty first; outcomes are waited on because
 * replies arrive on background threads. The settings test logs in through the API for each row,
 * then checks that the stored login is cleared and that the old token gets 401.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.NotLoginActivity;
import com.jalvivan.majiang.ui.activity.SettingActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Login, not logged in, settings.
 */
public class LoginTest extends AppTestBase {

    /**
     * ll_ty toggles, so one click from a fresh start ticks it; a second click clears it again, as
     * loginNeedsTheAgreementAndTheClient shows.
     */
    private LoginActivity agreed() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.ll_ty));
        return login;
    }

    @Test
    public void wechatLoginStoresTheAccountAndCloses() {
        // Without com.tencent.mm installed the login would stop at the install toast.
        install("com.tencent.mm");
        LoginActivity login = agreed();
        click(login.findViewById(R.id.wx_login));
        waitUntil(login::isFinishing);
        String token = (String) prefs.getValue("token", "");
        assertFalse(token.isEmpty());
        assertEquals(true, prefs.getValue("isLogin", false));
        // The stored user is expected to be a fixed local WeChat account, while MemberUser must
        // equal the id the server returns for the stored token.
        assertEquals("Wechat-local", prefs.getValue("userId", ""));
        assertEquals("本地用户", prefs.getValue("userName", ""));
        assertEquals("", prefs.getValue("userIcon", "none"));
        assertEquals("Wechat", prefs.getValue("loginType", ""));
        assertEquals(api("user/me/", null, token).getJSONObject("result").getString("id"), prefs.getValue("MemberUser", ""));
        assertEquals("0", prefs.getValue("level", ""));
        assertEquals("", prefs.getValue("dueTime", "none"));
    }

    @Test
    public void loginNeedsTheAgreementAndTheClient() {
        // Each click is checked in turn: without agreement both logins ask for it, with agreement
        // but no client each asks for its client, and clicking ll_ty again brings back the
        // agreement toast even with WeChat installed.
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.wx_login));
        assertEquals("请选择同意", toast());
        click(login.findViewById(R.id.qq_login));
        assertEquals("请选择同意", toast());
        click(login.findViewById(R.id.ll_ty));
        click(login.findViewById(R.id.wx_login));
        assertEquals("请先安装微信客户端", toast());
        click(login.findViewById(R.id.qq_login));
        assertEquals("请先安装QQ客户端", toast());
        click(login.findViewById(R.id.ll_ty));
        install("com.tencent.mm");
        click(login.findViewById(R.id.wx_login));
        assertEquals("请选择同意", toast());
        // settle lets any stray reply arrive, so the checks that nothing logged in do not pass
        // merely by timing.
        settle();
        assertFalse(login.isFinishing());
        assertEquals(false, prefs.getValue("isLogin", false));
    }

    @Test
    public void refusedLoginClearsLoginTypeAndStays() {
        install("com.tencent.mobileqq");
        prefs.putValue("loginType", "QQ");
        // The test expects an empty majiang.signin.id to make the login fail; it is cleared in
        // finally because system properties outlive the test.
        System.setProperty("majiang.signin.id", "");
        try {
            LoginActivity login = agreed();
            click(login.findViewById(R.id.qq_login));
            String failure = app.getString(R.string.login_failure);
            waitUntil(() -> failure.equals(toast()));
            // loginType was set to QQ beforehand, so this shows the failure blanks it rather than
            // it never being set.
            assertEquals("", prefs.getValue("loginType", "none"));
            assertEquals(false, prefs.getValue("isLogin", false));
            assertFalse(login.isFinishing());
        } finally {
            System.clearProperty("majiang.signin.id");
        }
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = start(LoginActivity.class);
        int[] links = {R.id.tv_yhxy, R.id.tv_yszy};
        // Each link is paired by index with the asset page its url extra must name.
        String[] pages = {"UserLicenseAgreement.html", "PrivacyGuidelines.html"};
        for (int i = 0; i < links.length; i++) {
            click(login.findViewById(links[i]));
            Intent web = nextStarted();
            assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("file:///android_asset/" + pages[i], web.getStringExtra("url"));
        }
    }

    @Test
    public void notLoginScreenOpensLogin() {
        NotLoginActivity screen = start(NotLoginActivity.class);
        TextView text = screen.findViewById(R.id.tv_context);
        assertEquals("未登录请先登录", text.getText().toString());
        click(text);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tap must both start LoginActivity and finish this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsLogoutAndDestroyEndTheLogin() {
        // Each row gets its own fresh login, since each row ends the login before it.
        int[] rows = {R.id.rl_tcdl, R.id.rl_zx};
        for (int row : rows) {
            String token = logIn();
            // logIn stores no level, so it is set here to show the row clears it.
            prefs.putValue("level", "0");
            SettingActivity setting = start(SettingActivity.class);
            click(setting.findViewById(row));
            waitUntil(setting::isFinishing);
            assertEquals(false, prefs.getValue("isLogin", false));
            assertEquals("", prefs.getValue("userId", ""));
            assertEquals("", prefs.getValue("loginType", ""));
            assertEquals("", prefs.getValue("level", ""));
            // The old token must be refused by the server, not only forgotten on the device.
            assertEquals(401, api("user/me/", null, token).getIntValue("code"));
        }
        // the server refuses a logout without a login: the screen stays
        prefs.putValue("token", "");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.rl_tcdl));
        waitUntil(() -> "请先登录".equals(toast()));
        assertFalse(setting.isFinishing());
    }
}
