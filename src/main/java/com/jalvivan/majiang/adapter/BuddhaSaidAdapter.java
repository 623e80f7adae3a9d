/*
 * Fills one row per book with cover, name, short description and viewer count. The cover is loaded
 * through GlideUtil.loadHeadImage, using a size value taken from the dp_5 dimension. The
 * constructor passes only the layout, so data is supplied afterwards through the base adapter.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BuddhistSoundListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class BuddhaSaidAdapter extends BaseQuickAdapter<BuddhistSoundListResponse.BookListInfo, BaseViewHolder> {
    public BuddhaSaidAdapter() {
        super(R.layout.item_buddha_said);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhistSoundListResponse.BookListInfo item) {
        ImageView imageView = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookContent = helper.getView(R.id.tv_book_content);
        TextView tvLookCount = helper.getView(R.id.tv_look_count);
        tvBookName.setText(item.getName());
        tvBookContent.setText(item.getStDesc());
        // The count is joined with a fixed suffix, so 120 renders as "120人观看".
        tvLookCount.setText(item.getLookCount() + "人观看");
        // getDimension returns pixels as a float, which the cast truncates to int before it is
        // passed on.
        GlideUtil.loadHeadImage(item.getCoverImgUrl(), mContext, (int) mContext.getResources().getDimension(R.dimen.dp_5)).into(imageView);
    }
}
