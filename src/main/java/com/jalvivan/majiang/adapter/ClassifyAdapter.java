/*
 * Reuses the traditional-books cell layout for a classification grid but shows only the cover and
 * name. Unlike ChineseTraditionAdapter, it starts with no data, so the caller supplies the list
 * later through the base adapter.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class ClassifyAdapter extends BaseQuickAdapter<BookExtTopListResponse.BannerListInfo, BaseViewHolder> {
    public ClassifyAdapter() {
        super(R.layout.item_book_store_chinese_tradition);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookExtTopListResponse.BannerListInfo item) {
        ImageView imageView = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookAuthor = helper.getView(R.id.tv_book_author);
        tvBookName.setText(item.getName());
        tvBookAuthor.setText(item.getAuthor());
        // The author text is still set, then the view is hidden with GONE, which also frees its
        // space. This runs on every bind, so recycled cells never show an author.
        tvBookAuthor.setVisibility(View.GONE);
        Glide.with(mContext).load(item.getCoverImgUrl()).apply(GlideUtil.getDefaultOptions()).fitCenter().into(imageView);
    }
}
