/*
 * Binds each book entry to an item_praise card. Glide loads the cover into the background with
 * GlideUtil's full options and fit-center scaling. The name is shown, and the count label wraps
 * the entry's leaf node count in a fixed prefix and suffix.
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

public class PraiseListAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo,BaseViewHolder> {
    public PraiseListAdapter() {
        super(R.layout.item_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvName = helper.getView(R.id.tv_name);

        Glide.with(mContext).load(item.getCoverImgUrl()).apply(GlideUtil.getAllOptions())
                .fitCenter().into(ivBg);
        // A count of 0 is still shown, giving the prefix, 0 and the suffix.
        tvCount.setText("共" + item.getLeafNodeCount() + "首");
        tvName.setText(item.getName());
    }
}
