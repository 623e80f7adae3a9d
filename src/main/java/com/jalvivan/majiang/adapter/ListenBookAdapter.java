/*
 * Binds daily-reading book entries, handed in at construction, to item_book_store_listen_books
 * rows. The name and content fill the name and description labels, and Glide loads the cover URL
 * with no extra request options.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;

import java.util.List;

public class ListenBookAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {

    public ListenBookAdapter(List<DailyReadingListResponse.BookListInfo> data) {
        super(R.layout.item_book_store_listen_books, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookAuthor = helper.getView(R.id.tv_book_author);
        TextView tvBookDesc = helper.getView(R.id.tv_book_desc);

        tvBookName.setText(item.getName());
        tvBookDesc.setText(item.getContent());

        // Glide.with on the adapter's context ties the load to that context's lifecycle. into() on
        // a recycled view replaces that view's earlier request.
        Glide.with(mContext).load(item.getCoverImgUrl()).into(ivCover);
    }
}
