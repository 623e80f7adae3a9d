/*
 * Connects LoginActivity's views to their fields and its click handler. The constructor finds
 * img_select and five clickable views under the source view, keeps each clickable view in a field,
 * and routes its clicks through a debouncing listener to btn_Login_Click. unbind undoes this and
 * may run only once.
 */
package com.jalvivan.majiang.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.majiang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f08036b;

  private View view7f0802ed;

  private View view7f080332;

  private View view7f080400;

  private View view7f080405;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from the layout.
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'btn_Login_Click'");
    view7f08036b = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap
    // reaches btn_Login_Click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'btn_Login_Click'");
    view7f0802ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ty, "method 'btn_Login_Click'");
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'btn_Login_Click'");
    view7f080400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszy, "method 'btn_Login_Click'");
    view7f080405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  /**
   * The first call clears the target; a second call finds it null and throws.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_select = null;

    // Each listener is removed so the views no longer hold a reference to the activity.
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
    view7f080400.setOnClickListener(null);
    view7f080400 = null;
    view7f080405.setOnClickListener(null);
    view7f080405 = null;
  }
}
