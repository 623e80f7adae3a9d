/*
 * Sells a membership in three reply-driven steps: getMemberLevel fills the plan cards and
 * preselects the first, buy creates an order for the selected level, and a WxPayMessageBean event
 * triggers queryOrder for the saved order id. The httpCallback overloads are told apart by reply
 * type. mLevels, mSelectIndex and mOrderId carry state between the steps; mSelectIndex only leaves
 * -1 after mLevels is set, which buy relies on.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.AddPayOrderBean;
import com.jalvivan.majiang.bean.WxPayMessageBean;
import com.jalvivan.majiang.response.AddPayOrderResponse;
import com.jalvivan.majiang.response.MemberLevelResponse;
import com.jalvivan.majiang.response.QueryOrderResponse;
import com.jalvivan.majiang.ui.activity.contract.VipContract;
import com.jalvivan.majiang.ui.activity.presenter.VipPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.MySharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import pay.PayStandIn;

/**
 * 开通会员：三张套餐卡按会员等级列表的顺序显示，选中一张后下单并交给支付；
 * 支付结束后总是向服务器查询订单，只有订单为 PAID 时才保存新的等级与到期时间。
 */
public class VipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {

    /**
     * Card backgrounds: COLOR_SELECTED marks the chosen card or pay row, COLOR_NORMAL the rest.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#FFE0B2");
    private static final int COLOR_NORMAL = Color.parseColor("#F5F5F5");

    // Bound by VipActivity_ViewBinding.
    FrameLayout fl_yjhy, fl_ndhy, fl_ydhy, fl_zf, fl_view;
    TextView tv_yjhy_xsqg, tv_yjhy_xj, tv_yjhy_price, tv_yjhy_yj, tv_yjhy_color;
    TextView tv_ndhy_xsqg, tv_ndhy_xj, tv_ndhy_price, tv_ndhy_yj;
    TextView tv_ydhy_xsqg, tv_ydhy_xj, tv_ydhy_price, tv_ydhy_yj;
    TextView tv_price, tv_hy_type, img_ljgm;
    ScrollView scrollView;
    RecyclerView recyclerView;
    ImageView img_back;
    LinearLayout ll_bottom;

    /**
     * Cards in list order: index 0 shows the first member level, 1 the second, 2 the third.
     */
    private FrameLayout[] mCards;
    private List<MemberLevelResponse.MemberLevelInfo> mLevels;
    /**
     * -1 means no plan is chosen; buy refuses to order until selectPlan sets it.
     */
    private int mSelectIndex = -1;
    /**
     * Set when an order is created; onWxPay ignores pay events while it is null.
     */
    private String mOrderId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initViewAndData() {
        // Registered here and unregistered in onDestroy, so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().register(this);
        // The array order fixes which card each level index lands on.
        mCards = new FrameLayout[]{fl_yjhy, fl_ndhy, fl_ydhy};
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // WeChat pay is the only way to pay, so its row starts selected.
        setChecked(fl_zf, true);
        mPresenter.getMemberLevel();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches clicks by view id. The three cards pick plan 0, 1 or 2, fl_zf reselects the only
     * pay row, img_ljgm starts buy, and tv_gmxz shows the purchase notes.
     */
    public void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.fl_yjhy:
                selectPlan(0);
                break;
            case R.id.fl_ndhy:
                selectPlan(1);
                break;
            case R.id.fl_ydhy:
                selectPlan(2);
                break;
            case R.id.fl_zf:
                setChecked(fl_zf, true);
                break;
            case R.id.img_ljgm:
                buy();
                break;
            case R.id.tv_gmxz:
                new AlertDialog.Builder(this)
                        .setTitle("购买须知")
                        .setMessage("1. 会员支付成功后立即生效，有效期内可观看全部教学内容；\n"
                                + "2. 会员为虚拟商品，购买后不支持退款；\n"
                                + "3. 支付遇到问题请在“帮助与反馈”中留言。")
                        .setPositiveButton("知道了", null)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the selected state and the background color in step for one view.
     */
    private void setChecked(View view, boolean checked) {
        view.setSelected(checked);
        view.setBackgroundColor(checked ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * Picks the plan at index of the member-level list; does nothing before the levels arrive.
     */
    private void selectPlan(int index) {
        // Example: with two levels, selectPlan(2) returns without change, since its card is
        // hidden.
        if (mLevels == null || index >= mLevels.size()) {
            return;
        }
        mSelectIndex = index;
        for (int i = 0; i < mCards.length; i++) {
            setChecked(mCards[i], i == index);
        }
        MemberLevelResponse.MemberLevelInfo info = mLevels.get(index);
        tv_price.setText("¥" + info.getPrice());
        tv_hy_type.setText(info.getName());
    }

    private void showPlan(MemberLevelResponse.MemberLevelInfo info, TextView name, TextView label, TextView price, TextView originalPrice) {
        name.setText(info.getName());
        label.setText("现价");
        price.setText("¥" + info.getPrice());
        originalPrice.setText("原价¥" + info.getOriginalPrice());
        // OR-ing keeps the TextView's existing paint flags and only adds the strike-through.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void buy() {
        // Login is checked first, so a logged-out user is sent to LoginActivity even with no plan
        // chosen.
        if (!CommUtils.isLogin(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mSelectIndex < 0) {
            ToastUtils.showShort("请选择会员类型");
            return;
        }
        AddPayOrderBean bean = new AddPayOrderBean();
        AddPayOrderBean.OrderParam param = new AddPayOrderBean.OrderParam();
        // mSelectIndex is only set by selectPlan after its bounds check on mLevels, so this get
        // stays in range.
        param.setLevelId(mLevels.get(mSelectIndex).getId());
        param.setPayType("WX");
        bean.setParam(param);
        mPresenter.addPayOrder(bean);
    }

    /**
     * The pay result says nothing for sure: the order is always checked with the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPay(WxPayMessageBean bean) {
        // A pay event before any order exists has no id to query and is ignored.
        if (mOrderId != null) {
            mPresenter.queryOrder(mOrderId);
        }
    }

    @Override
    public void httpCallback(MemberLevelResponse result) {
        // A failed reply or a missing list leaves mLevels null, so every card click stays a no-op.
        if (!result.isSuccess() || result.getList() == null) {
            return;
        }
        mLevels = result.getList();
        // Each row feeds showPlan's name, label, price and originalPrice arguments for the card at
        // the same index.
        TextView[][] cardViews = {
                {tv_yjhy_xsqg, tv_yjhy_xj, tv_yjhy_price, tv_yjhy_yj},
                {tv_ndhy_xsqg, tv_ndhy_xj, tv_ndhy_price, tv_ndhy_yj},
                {tv_ydhy_xsqg, tv_ydhy_xj, tv_ydhy_price, tv_ydhy_yj}};
        for (int i = 0; i < mCards.length; i++) {
            // Example: a list of two levels shows the first two cards and hides the third with
            // GONE.
            if (i < mLevels.size()) {
                mCards[i].setVisibility(View.VISIBLE);
                showPlan(mLevels.get(i), cardViews[i][0], cardViews[i][1], cardViews[i][2], cardViews[i][3]);
            } else {
                mCards[i].setVisibility(View.GONE);
            }
        }
        // Preselects the first plan; an empty list makes this return without selecting.
        selectPlan(0);
    }

    @Override
    public void httpCallback(AddPayOrderResponse result) {
        if (result.isSuccess() && result.getResult() != null) {
            // The id is kept before paying so the later pay event can query this exact order.
            mOrderId = result.getResult().getId();
            PayStandIn.pay(mOrderId);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse result) {
        QueryOrderResponse.OrderInfo order = result.getResult();
        // The status must be exactly "PAID". An unsuccessful reply, a null order or any other
        // status counts as unfinished and stores nothing.
        if (result.isSuccess() && order != null && "PAID".equals(order.getStatus())) {
            MySharedPreferences mySharedPreferences = new MySharedPreferences(this, "Shared");
            mySharedPreferences.putValue("level", order.getLevel());
            mySharedPreferences.putValue("dueTime", order.getDueTime());
            ToastUtils.showShort("支付成功");
        } else {
            ToastUtils.showShort("支付未完成");
        }
    }

    @Override
    public void httpError(String msg) {
        // The server message is not shown; every error gives the same resource text.
        ToastUtils.showShort(getResources().getString(R.string.erro));
    }
}
