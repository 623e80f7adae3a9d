/*
 * Binds the VIP screen's views to fields of a VipActivity and wires six clickable views to its
 * single btn_Login_Click handler. The constructor looks up each view under a root view, casts it
 * to the field's type and stores it on the activity. unbind later nulls those fields and detaches
 * the listeners. Construct it only after the activity's layout is set, and call unbind only once.
 */
package com.jalvivan.majiang.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.majiang.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every reference this binding created
 * with one unbind call.
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private VipActivity target;

  /**
   * Views that received click listeners are kept here because unbind must clear their listeners,
   * and tv_gmxz has no activity field to reach it through.
   */
  private View flYjhyView;
  private View flNdhyView;
  private View flYdhyView;
  private View flZfView;
  private View imgLjgmView;
  private View tvGmxzView;

  /**
   * Uses the window's decor view as the search root, so call it only after setContentView; before
   * that the required views are absent and the lookups throw.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once with the
   * quoted description, rather than leaving a null field.
   */
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_yjhy, "field 'fl_yjhy' and method 'btn_Login_Click'");
    target.fl_yjhy = Utils.castView(view, R.id.fl_yjhy, "field 'fl_yjhy'", FrameLayout.class);
    flYjhyView = view;
    // All clickable views share btn_Login_Click and pass themselves as the argument, so the
    // activity tells them apart by the view, for example by its id; the debouncing listener
    // ignores further clicks until it re-enables itself, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // Views without a listener are found and cast in a single call.
    target.tv_yjhy_xsqg = Utils.findRequiredViewAsType(source, R.id.tv_yjhy_xsqg, "field 'tv_yjhy_xsqg'", TextView.class);
    target.tv_yjhy_xj = Utils.findRequiredViewAsType(source, R.id.tv_yjhy_xj, "field 'tv_yjhy_xj'", TextView.class);
    target.tv_yjhy_price = Utils.findRequiredViewAsType(source, R.id.tv_yjhy_price, "field 'tv_yjhy_price'", TextView.class);
    target.tv_yjhy_yj = Utils.findRequiredViewAsType(source, R.id.tv_yjhy_yj, "field 'tv_yjhy_yj'", TextView.class);
    target.tv_yjhy_color = Utils.findRequiredViewAsType(source, R.id.tv_yjhy_color, "field 'tv_yjhy_color'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_ndhy, "field 'fl_ndhy' and method 'btn_Login_Click'");
    target.fl_ndhy = Utils.castView(view, R.id.fl_ndhy, "field 'fl_ndhy'", FrameLayout.class);
    flNdhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tv_ndhy_xsqg = Utils.findRequiredViewAsType(source, R.id.tv_ndhy_xsqg, "field 'tv_ndhy_xsqg'", TextView.class);
    target.tv_ndhy_xj = Utils.findRequiredViewAsType(source, R.id.tv_ndhy_xj, "field 'tv_ndhy_xj'", TextView.class);
    target.tv_ndhy_price = Utils.findRequiredViewAsType(source, R.id.tv_ndhy_price, "field 'tv_ndhy_price'", TextView.class);
    target.tv_ndhy_yj = Utils.findRequiredViewAsType(source, R.id.tv_ndhy_yj, "field 'tv_ndhy_yj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_ydhy, "field 'fl_ydhy' and method 'btn_Login_Click'");
    target.fl_ydhy = Utils.castView(view, R.id.fl_ydhy, "field 'fl_ydhy'", FrameLayout.class);
    flYdhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tv_ydhy_xsqg = Utils.findRequiredViewAsType(source, R.id.tv_ydhy_xsqg, "field 'tv_ydhy_xsqg'", TextView.class);
    target.tv_ydhy_xj = Utils.findRequiredViewAsType(source, R.id.tv_ydhy_xj, "field 'tv_ydhy_xj'", TextView.class);
    target.tv_ydhy_price = Utils.findRequiredViewAsType(source, R.id.tv_ydhy_price, "field 'tv_ydhy_price'", TextView.class);
    target.tv_ydhy_yj = Utils.findRequiredViewAsType(source, R.id.tv_ydhy_yj, "field 'tv_ydhy_yj'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_zf, "field 'fl_zf' and method 'btn_Login_Click'");
    target.fl_zf = Utils.castView(view, R.id.fl_zf, "field 'fl_zf'", FrameLayout.class);
    flZfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tv_hy_type = Utils.findRequiredViewAsType(source, R.id.tv_hy_type, "field 'tv_hy_type'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_ljgm, "field 'img_ljgm' and method 'btn_Login_Click'");
    // img_ljgm is bound as a TextView, so the layout element with that id must be a TextView or a
    // subclass, or the cast throws.
    target.img_ljgm = Utils.castView(view, R.id.img_ljgm, "field 'img_ljgm'", TextView.class);
    imgLjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.fl_view = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'fl_view'", FrameLayout.class);
    // tv_gmxz is only clicked and never stored on the activity, so the binding's own field is its
    // sole handle.
    view = Utils.findRequiredView(source, R.id.tv_gmxz, "method 'btn_Login_Click'");
    tvGmxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so a second call fails
    // fast with IllegalStateException instead of working on a released activity.
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.fl_yjhy = null;
    target.tv_yjhy_xsqg = null;
    target.tv_yjhy_xj = null;
    target.tv_yjhy_price = null;
    target.tv_yjhy_yj = null;
    target.tv_yjhy_color = null;
    target.fl_ndhy = null;
    target.tv_ndhy_xsqg = null;
    target.tv_ndhy_xj = null;
    target.tv_ndhy_price = null;
    target.tv_ndhy_yj = null;
    target.fl_ydhy = null;
    target.tv_ydhy_xsqg = null;
    target.tv_ydhy_xj = null;
    target.tv_ydhy_price = null;
    target.tv_ydhy_yj = null;
    target.scrollView = null;
    target.tv_price = null;
    target.fl_zf = null;
    target.tv_hy_type = null;
    target.recyclerView = null;
    target.img_back = null;
    target.img_ljgm = null;
    target.ll_bottom = null;
    target.fl_view = null;

    // The anonymous listeners capture the activity; removing them drops the views' references back
    // to it, and nulling the fields leaves this binding holding nothing either.
    flYjhyView.setOnClickListener(null);
    flYjhyView = null;
    flNdhyView.setOnClickListener(null);
    flNdhyView = null;
    flYdhyView.setOnClickListener(null);
    flYdhyView = null;
    flZfView.setOnClickListener(null);
    flZfView = null;
    imgLjgmView.setOnClickListener(null);
    imgLjgmView = null;
    tvGmxzView.setOnClickListener(null);
    tvGmxzView = null;
  }
}
