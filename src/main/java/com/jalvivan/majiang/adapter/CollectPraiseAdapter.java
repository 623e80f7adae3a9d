/*
 * Lists collected audio items with name, formatted duration, play count and collect count. It also
 * has the same optional choose marker as CollectDailyReadingAdapter. mIsOpen, set through setOpen,
 * decides on each bind whether the marker shows. A tap reports the row position to the listener,
 * then flips the item's choose flag and rebinds every row.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.utils.DateUtil;

public class CollectPraiseAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {
    /**
     * Private, unlike the public flag in CollectDailyReadingAdapter, so only setOpen changes it.
     * Rows already shown update only when rebound.
     */
    private boolean mIsOpen;

    public CollectPraiseAdapter() {
        super(R.layout.item_collect_praise_list);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DailyReadingListResponse.BookListInfo mode) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_chapter_name);
        TextView tvStDesc = baseViewHolder.getView(R.id.tv_player_time);
        TextView tvPlayerCount = baseViewHolder.getView(R.id.tv_player_count);
        TextView tvCollectCount = baseViewHolder.getView(R.id.tv_collect_count);
        ImageView ivPlayer = baseViewHolder.getView(R.id.iv_player);
        final ImageView ivChoose = baseViewHolder.getView(R.id.iv_choose);
        // Collect count comes from getViewTimes(), so 8 becomes "8人收藏".
        tvCollectCount.setText(mode.getViewTimes() + "人收藏");
        // The play text uses getLeafNodeCount(), so 12 becomes "12播放".
        tvPlayerCount.setText(mode.getLeafNodeCount() + "播放");
        // getTime() is formatted by DateUtil.secondToMill before it fills the duration view.
        tvStDesc.setText(DateUtil.secondToMill(mode.getTime()));
        tvTitle.setText(mode.getName());
        if (mIsOpen) {
            ivChoose.setVisibility(View.VISIBLE);
            // The selected state is taken from the item on each bind, so recycled rows show the
            // right choice.
            ivChoose.setSelected(mode.isChoose());
            // A fresh listener per bind captures this holder and item, so taps always act on the
            // bound row.
            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChooseListener != null) {
                        // Runs before the toggle, so the listener sees the item's old flag.
                        mOnChooseListener.onChooseItem(baseViewHolder.getLayoutPosition());
                    }
                    if (mode.isChoose()) {
                        mode.setChoose(false);
                    } else {
                        mode.setChoose(true);
                    }
                    // A full rebind reapplies every marker's selected state from the flags.
                    CollectPraiseAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            ivChoose.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the flag; a rebind is needed before visible rows change.
     */
    public void setOpen(boolean isOpen) {
        mIsOpen = isOpen;
    }
    /**
     * Typed with CollectDailyReadingAdapter's interface, so the same listener object can be given
     * to both collect adapters.
     */
    public CollectDailyReadingAdapter.OnChooseListener mOnChooseListener;

    public void setOnChooseListener(CollectDailyReadingAdapter.OnChooseListener onChooseListener) {
        this.mOnChooseListener = onChooseListener;
    }

    public interface OnChooseListener {
        void onChooseItem(int position);
    }
}
