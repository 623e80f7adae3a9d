/*
 * Shows each resource entry as an item_home_list row, with its name as the title and only the
 * first space-separated part of its create time as the date.
 */
package com.jalvivan.majiang.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.ResExtListResponse;

public class HomeListAdapter extends BaseQuickAdapter<ResExtListResponse.Info, BaseViewHolder> {

    public HomeListAdapter() {
        super(R.layout.item_home_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResExtListResponse. Info item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDate = helper.getView(R.id.tv_date);

        tvTitle.setText(item.getName());
        // With a null or empty create time, the date text is cleared.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Keeps the text before the first space, so a day followed by a time shows only the
            // day. A value with no space is shown whole, and a leading space yields an empty date.
            tvDate.setText(item.getCreateTime().split(" ")[0]);
        } else {
            tvDate.setText("");
        }
    }
}
