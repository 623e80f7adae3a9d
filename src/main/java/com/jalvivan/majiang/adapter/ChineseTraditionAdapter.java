/*
 * Binds one grid cell of the book store's traditional section with cover, name and author.
 * BookStoreAdapter passes the section's list at construction. The cover is loaded with Glide using
 * GlideUtil's default options and fit-center scaling.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

import java.util.List;

public class ChineseTraditionAdapter extends BaseQuickAdapter<BookExtTopListResponse.BannerListInfo, BaseViewHolder> {
    public ChineseTraditionAdapter(List<BookExtTopListResponse.BannerListInfo> datas) {
        super(R.layout.item_book_store_chinese_tradition, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookExtTopListResponse.BannerListInfo item) {
        ImageView imageView = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookAuthor = helper.getView(R.id.tv_book_author);
        tvBookName.setText(item.getName());
        // A null author leaves the text view empty instead of failing.
        tvBookAuthor.setText(item.getAuthor());
        // Options are applied before fitCenter, and the result is loaded straight into this cell's
        // ImageView.
        Glide.with(mContext).load(item.getCoverImgUrl()).apply(GlideUtil.getDefaultOptions()).fitCenter().into(imageView);
    }
}
