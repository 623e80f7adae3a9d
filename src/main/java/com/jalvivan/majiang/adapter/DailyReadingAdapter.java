/*
 * Binds daily reading rows with title, short description and a cover. The cover is loaded through
 * GlideUtil.loadHeadImage with the dp_5 dimension as its size argument. The adapter starts empty,
 * and its data is set later through the base adapter.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class DailyReadingAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {
    public DailyReadingAdapter() {
        super(R.layout.item_daily_reading);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        tvTitle.setText(item.getName());
        tvDesc.setText(item.getStDesc());
        // getDimensionPixelOffset truncates the dimension to whole pixels, matching the int cast
        // BuddhaSaidAdapter applies to getDimension.
        GlideUtil.loadHeadImage(item.getCoverImgUrl(), mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivCover);
    }
}
