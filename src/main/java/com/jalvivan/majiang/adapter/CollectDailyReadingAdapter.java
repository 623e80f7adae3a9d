/*
 * Lists collected daily readings with cover, title, description and collect count, plus an
 * optional per-row choose marker for batch selection. mOpenChoose decides on each bind whether the
 * marker shows. Tapping the marker first reports the row's layout position to OnChooseListener,
 * then flips the item's choose flag and rebinds every row. setOpenChoose only stores the flag, so
 * rows already on screen change only when they are rebound.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.utils.GlideUtil;

public class CollectDailyReadingAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {
    /**
     * Public and read on every bind; true shows the choose marker.
     */
    public boolean mOpenChoose;

    public CollectDailyReadingAdapter() {
        super(R.layout.item_collect_daily_reading);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DailyReadingListResponse.BookListInfo mode) {
        TextView tvCollect = baseViewHolder.getView(R.id.tv_collect_count);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        final ImageView ivChoose = baseViewHolder.getView(R.id.iv_choose);
        tvTitle.setText(mode.getName());
        tvDesc.setText(mode.getStDesc());
        GlideUtil.loadHeadImage(mode.getCoverImgUrl(), mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5)).into(ivCover);
        // getViewTimes() is shown as the collect count, so 8 becomes "8人收藏".
        tvCollect.setText(mode.getViewTimes() + "人收藏");
        if (mOpenChoose) {
            ivChoose.setVisibility(View.VISIBLE);
            // The selected state mirrors the item's flag, so the marker follows the model rather
            // than whatever the recycled view last showed.
            ivChoose.setSelected(mode.isChoose());
            // A new listener is set on each bind, capturing this holder and item, so a recycled
            // view never toggles the previous item.
            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChooseListener != null) {
                        // Runs before the flag flips, so the listener sees the item's old choose
                        // state. getLayoutPosition gives the row's current position.
                        mOnChooseListener.onChooseItem(baseViewHolder.getLayoutPosition());
                    }
                    if (mode.isChoose()) {
                        mode.setChoose(false);
                    } else {
                        mode.setChoose(true);
                    }
                    // Rebinds all rows so each marker's selected state is reapplied from the
                    // changed flags.
                    CollectDailyReadingAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            // With choose mode off, the marker is hidden and takes no space.
            ivChoose.setVisibility(View.GONE);
        }
    }

    public void setOpenChoose(boolean mOpenChoose) {
        this.mOpenChoose = mOpenChoose;
    }

    public OnChooseListener mOnChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.mOnChooseListener = onChooseListener;
    }

    /**
     * CollectPraiseAdapter also stores its listener as this type, so one callback object can serve
     * both collect lists.
     */
    public interface OnChooseListener {
        void onChooseItem(int position);
    }
}
