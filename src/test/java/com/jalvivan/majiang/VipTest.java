/*
 * Robolectric tests of the membership screen: that its three cards show the expected names and
 * prices, that buying while logged out opens the login screen, and that a purchase stores the new
 * level and due time only when the order was paid. Each test starts VipActivity through startVip,
 * and buy selects a card, taps the buy button and waits for the result toast. Payment goes through
 * PayStandIn: the paid test installs a cashier that marks the order paid on the test server, and
 * closeVip clears it and destroys the activity after every test.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.VipActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pay.PayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * VIP.
 */
public class VipTest extends AppTestBase {

    /**
     * JUnit makes a new instance per test, so this holds only the activity started by the current
     * test.
     */
    private ActivityController<VipActivity> mController;

    @After
    public void closeVip() {
        // The cashier is static state, so it is reset here; otherwise the paid test's cashier
        // would carry over into later tests.
        PayStandIn.setCashier(null);
        if (mController != null) {
            // Runs the activity back down through pause, stop and destroy, the reverse of setup().
            mController.pause().stop().destroy();
        }
    }

    private VipActivity startVip() {
        mController = Robolectric.buildActivity(VipActivity.class, new Intent(app, VipActivity.class)).setup();
        VipActivity vip = mController.get();
        // setup() returns before the cards are filled, so the test waits until the third card
        // shows its name.
        waitUntil(() -> text(vip, R.id.tv_ydhy_xsqg).equals("年度会员"));
        return vip;
    }

    private static String text(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    private void buy(VipActivity vip, int card, String answer) {
        click(vip.findViewById(card));
        click(vip.findViewById(R.id.img_ljgm));
        // Waits for the toast because the payment result arrives asynchronously after the tap.
        waitUntil(() -> answer.equals(toast()));
    }

    @Test
    public void unpaidOrderStoresNoLevel() {
        logIn();
        // Starting from level 0 lets the check below show that the failed payment left the level
        // unchanged.
        prefs.putValue("level", "0");
        VipActivity vip = startVip();
        buy(vip, R.id.fl_ydhy, "支付未完成");
        assertEquals("0", prefs.getValue("level", ""));
        // The "none" default tells an absent dueTime apart from a stored empty one.
        assertEquals("none", prefs.getValue("dueTime", "none"));
    }

    @Test
    public void cardsShowTheLevelsAndBuyingNeedsALogin() {
        VipActivity vip = startVip();
        // The arrays line up by index: card i shows the name and price in levels[i].
        int[] names = {R.id.tv_yjhy_xsqg, R.id.tv_ndhy_xsqg, R.id.tv_ydhy_xsqg};
        int[] prices = {R.id.tv_yjhy_price, R.id.tv_ndhy_price, R.id.tv_ydhy_price};
        String[][] levels = {{"月度会员", "¥18.00"}, {"季度会员", "¥45.00"}, {"年度会员", "¥128.00"}};
        for (int i = 0; i < names.length; i++) {
            assertEquals(levels[i][0], text(vip, names[i]));
            assertEquals(levels[i][1], text(vip, prices[i]));
        }
        // Selecting the second card copies its price into the total and marks only that card as
        // selected.
        click(vip.findViewById(R.id.fl_ndhy));
        assertEquals("¥45.00", text(vip, R.id.tv_price));
        assertTrue(vip.findViewById(R.id.fl_ndhy).isSelected());
        assertFalse(vip.findViewById(R.id.fl_yjhy).isSelected());
        click(vip.findViewById(R.id.img_ljgm));
        // No logIn in this test, so tapping buy opens LoginActivity instead of paying.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paidOrderStoresTheNewLevel() {
        String token = logIn();
        // Marks the order paid on the test server and reports success, so the app goes on to read
        // the new membership.
        PayStandIn.setCashier(id -> {
            server.markOrderPaid(id);
            return true;
        });
        VipActivity vip = startVip();
        buy(vip, R.id.fl_ndhy, "支付成功");
        assertEquals("2", prefs.getValue("level", ""));
        // The due time the server now reports for this user must be the one stored locally.
        String dueTime = api("user/me/", null, token).getJSONObject("result").getString("dueTime");
        assertFalse(dueTime.isEmpty());
        assertEquals(dueTime, prefs.getValue("dueTime", ""));
    }
}
