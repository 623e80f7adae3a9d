/*
 * Binds MineFragment's views from an inflated layout and wires ten clickable views to one click
 * handler, then undoes that binding. The constructor first puts four typed views into fields of
 * the target fragment. It then stores each clickable view in its own field here and gives it a
 * debouncing listener that forwards to target.btn_Login_Click. unbind reverses this: it drops the
 * target, nulls the fragment's view fields and detaches every listener. The binding must be built
 * once and unbound at most once, because a second unbind throws.
 */
package com.jalvivan.majiang.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, kept until unbind. Null here means the bindings are already
     * cleared, and unbind uses that as its guard.
     */
    private MineFragment target;

    /**
     * Each of these ten view fields is kept only so that unbind can later remove the listener it
     * was given.
     */
    private View rlGwhp;
    private View rlBzfk;
    private View rlFxhy;
    private View rlYszc;
    private View rlGywm;
    private View rlBbgx;
    private View llLogin;
    private View rlAccountDestory;
    private View rlAccountLoginOut;
    private View ivVip;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // The lookup fails with an exception when the id is absent from source or the view is not
        // of the given class. The quoted text only labels the field in that error.
        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        View view;

        // Every clickable view below goes to the same btn_Login_Click, so the fragment must tell
        // them apart by the id of the view it receives.
        view = Utils.findRequiredView(source, R.id.rl_gwhp, "method 'btn_Login_Click'");
        rlGwhp = view;
        // The debouncing listener drops a rapid repeat click, so one tap cannot run the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
        rlBzfk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
        rlFxhy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
        rlYszc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
        rlGywm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
        rlBbgx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
        llLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_account_destory, "method 'btn_Login_Click'");
        rlAccountDestory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_account_login_out, "method 'btn_Login_Click'");
        rlAccountLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });

        // The VIP icon is also routed to the shared handler rather than to a method of its own.
        view = Utils.findRequiredView(source, R.id.iv_vip, "method 'btn_Login_Click'");
        ivVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_Login_Click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call hits the null check and throws instead of clearing twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_user = null;
        target.tv_user_name = null;
        target.tv_vesion = null;
        target.ll_view = null;

        // The stored view must be read to detach its listener before the field is nulled.
        // Otherwise the listener would keep a reference to the fragment.
        rlGwhp.setOnClickListener(null);
        rlGwhp = null;
        rlBzfk.setOnClickListener(null);
        rlBzfk = null;
        rlFxhy.setOnClickListener(null);
        rlFxhy = null;
        rlYszc.setOnClickListener(null);
        rlYszc = null;
        rlGywm.setOnClickListener(null);
        rlGywm = null;
        rlBbgx.setOnClickListener(null);
        rlBbgx = null;
        llLogin.setOnClickListener(null);
        llLogin = null;
        rlAccountDestory.setOnClickListener(null);
        rlAccountDestory = null;
        rlAccountLoginOut.setOnClickListener(null);
        rlAccountLoginOut = null;
        ivVip.setOnClickListener(null);
        ivVip = null;
    }
}
