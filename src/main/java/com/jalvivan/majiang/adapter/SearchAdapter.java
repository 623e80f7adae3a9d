/*
 * Presents the book entries given at construction in item_book_store_chinese_tradition rows. The
 * name and author fill their labels, and Glide loads the cover with no extra request options.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BookExtTopListResponse;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<BookExtTopListResponse.BannerListInfo, BaseViewHolder> {


    public SearchAdapter(List<BookExtTopListResponse.BannerListInfo> data) {
        super(R.layout.item_book_store_chinese_tradition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookExtTopListResponse.BannerListInfo item) {
        ImageView ivBookCover = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookAuthor = helper.getView(R.id.tv_book_author);

        tvBookName.setText(item.getName());
        tvBookAuthor.setText(item.getAuthor());

        // Each bind starts a new load into the recycled cover view. Glide replaces the view's
        // earlier request, so an image meant for another row does not land here.
        Glide.with(mContext).load(item.getCoverImgUrl()).into(ivBookCover);


    }
}
