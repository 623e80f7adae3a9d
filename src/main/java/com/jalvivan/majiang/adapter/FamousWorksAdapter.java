/*
 * Shows each famous work as a name and a cover image. Data is supplied after construction through
 * the base adapter.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class FamousWorksAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {
    public FamousWorksAdapter() {
        super(R.layout.item_famous_works_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv_cover);
        tvName.setText(item.getName());
        // Unlike the other grids here, the cover uses GlideUtil.getCircleOptions(), and apply
        // comes after fitCenter rather than before it.
        Glide.with(mContext).load(item.getCoverImgUrl()).fitCenter().apply(GlideUtil.getCircleOptions()).into(imageView);
    }
}
