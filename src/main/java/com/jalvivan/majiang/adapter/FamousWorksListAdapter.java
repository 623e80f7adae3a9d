/*
 * Binds rows of a famous works list with cover, name and a viewer count. Covers load with
 * GlideUtil's default options and fit-center scaling, and the list is supplied after construction.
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

public class FamousWorksListAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {
    public FamousWorksListAdapter() {
        super(R.layout.item_famous_works_learn_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        // The viewer text uses getLeafNodeCount(), not getViewTimes(), so 30 renders as "30人观看".
        tvCount.setText(item.getLeafNodeCount()+ "人观看");
        tvName.setText(item.getName());
        // The same Glide chain as the book store grids: default options first, then fitCenter.
        Glide.with(mContext).load(item.getCoverImgUrl()).apply(GlideUtil.getDefaultOptions()).fitCenter().into(imageView);
    }
}
