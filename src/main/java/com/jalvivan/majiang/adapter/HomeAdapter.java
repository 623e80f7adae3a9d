/*
 * Binds each book entry to an item_home row. The row shows the book name, and Glide loads the
 * cover with GlideUtil's default options and fit-center scaling. The remove icon is registered as
 * a child click, so the remove action is left to whatever item-child click listener the hosting
 * screen sets on this adapter.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BookListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class HomeAdapter extends BaseQuickAdapter<BookListResponse.BookListInfo,BaseViewHolder> {


    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListResponse.BookListInfo item) {
        ImageView ivRemove = helper.getView(R.id.iv_remove);
        ImageView ivBookCover = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvProgress = helper.getView(R.id.tv_progress);
        // The progress label is hidden on every bind, so a recycled row never shows it.
        tvProgress.setVisibility(View.GONE);

        tvBookName.setText(item.getName());

        Glide.with(mContext).load(item.getCoverImgUrl())
                .apply(GlideUtil.getDefaultOptions())
                .fitCenter()
                .into(ivBookCover);

        helper.addOnClickListener(R.id.iv_remove);

    }
}
