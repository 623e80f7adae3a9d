/*
 * Lists the books of a subject detail response, handed in at construction, in the
 * item_book_store_chinese_tradition layout that SearchAdapter also uses. Each row shows the name
 * and cover, while the author label is hidden.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.SubjectDetailResponse;

import java.util.List;

public class SpecialSubjectDetailAdapter extends BaseQuickAdapter<SubjectDetailResponse.BookListInfo, BaseViewHolder> {


    public SpecialSubjectDetailAdapter(List<SubjectDetailResponse.BookListInfo> data) {
        super(R.layout.item_book_store_chinese_tradition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectDetailResponse.BookListInfo item) {
        ImageView ivBookCover = helper.getView(R.id.iv_book_cover);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookAuthor = helper.getView(R.id.tv_book_author);

        tvBookName.setText(item.getName());
        // Hiding the author view of the shared layout on every bind keeps recycled rows to name
        // and cover only.
        tvBookAuthor.setVisibility(View.GONE);

        // No request options are applied, so this call sets no placeholder while the image loads.
        Glide.with(mContext).load(item.getCoverImgUrl()).into(ivBookCover);


    }
}
