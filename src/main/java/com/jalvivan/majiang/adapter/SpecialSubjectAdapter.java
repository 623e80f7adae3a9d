/*
 * Shows subject book entries in a layout picked by the constructor: the one-argument form uses
 * item_book_store_special_subject, and the two-argument form uses item_special_subject_small and
 * stores a type. When binding, type 1 sets the name and loads the cover with default options and
 * fit-center. Any other type loads only the cover through GlideUtil's head-image request.
 */
package com.jalvivan.majiang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.utils.GlideUtil;

import java.util.List;

public class SpecialSubjectAdapter extends BaseQuickAdapter<SubjectResponse.BookListInfo, BaseViewHolder> {


    /**
     * Stays 0 when the one-argument constructor is used, so those adapters always take the else
     * branch in convert.
     */
    private int mType;

    public SpecialSubjectAdapter(List<SubjectResponse.BookListInfo> data) {
        super(R.layout.item_book_store_special_subject, data);
    }

    public SpecialSubjectAdapter(List<SubjectResponse.BookListInfo> data, int type) {
        super(R.layout.item_special_subject_small, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectResponse.BookListInfo item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The views looked up in this branch must exist in whichever layout was chosen at
        // construction.
        if (mType == 1) {
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvBookName = helper.getView(R.id.tv_book_name);
            TextView tvBookDesc = helper.getView(R.id.tv_book_desc);

            tvBookName.setText(item.getName());

            Glide.with(mContext).load(item.getCoverImgUrl())
                    .apply(GlideUtil.getDefaultOptions())
                    .fitCenter()
                    .into(ivCover);
        } else {
            GlideUtil.loadHeadImage(item.getCoverImgUrl(), mContext,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivCover);
        }


    }
}
