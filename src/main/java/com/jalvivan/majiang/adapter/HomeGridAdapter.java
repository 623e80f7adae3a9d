/*
 * Fills each item_home_grid cell from a HomeGridBean: the title goes into the text view and the
 * icon is set from the drawable resource id the bean holds. No click wiring is done here, so taps
 * go to the adapter's item listeners.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.bean.HomeGridBean;

public class HomeGridAdapter extends BaseQuickAdapter<HomeGridBean, BaseViewHolder> {

    public HomeGridAdapter() {
        super(R.layout.item_home_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGridBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        tvTitle.setText(item.getTitle());
        ivIcon.setImageResource(item.getResIcon());
    }
}
