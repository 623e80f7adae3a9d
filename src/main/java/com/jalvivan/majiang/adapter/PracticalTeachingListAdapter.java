/*
 * Shows each teaching resource entry as a row with its name and a view count built from the
 * entry's time value.
 */
package com.jalvivan.majiang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.ResExtListResponse;

public class PracticalTeachingListAdapter extends BaseQuickAdapter<ResExtListResponse.Info, BaseViewHolder> {

    public PracticalTeachingListAdapter() {
        super(R.layout.item_practical_teaching_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResExtListResponse.Info item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLookCount = helper.getView(R.id.tv_look_count);

        // Concatenating an empty string turns a null name into the text "null" rather than passing
        // null to setText.
        tvTitle.setText(item.getName() + "");
        tvLookCount.setText("观看次数" + item.getTime() + "次");
    }
}
