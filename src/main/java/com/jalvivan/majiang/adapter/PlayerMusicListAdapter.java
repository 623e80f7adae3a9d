/*
 * Lists audio entries as rows with name, formatted time and a play count, and marks playing
 * entries by selecting their play icon. When the open flag is set, tapping a row moves the playing
 * flag to that entry, redraws the list and reports the row's position to the listener.
 */
package com.jalvivan.majiang.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.utils.DateUtil;

//音乐列表
public class PlayerMusicListAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {

    private boolean mIsOpen;

    public PlayerMusicListAdapter(boolean isOpen) {
        super(R.layout.item_collect_praise_list);
        mIsOpen = isOpen;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyReadingListResponse.BookListInfo mode) {
        TextView tvChapterName = baseViewHolder.getView(R.id.tv_chapter_name);
        TextView tvPlayerTime = baseViewHolder.getView(R.id.tv_player_time);
        TextView tvPlayerCount = baseViewHolder.getView(R.id.tv_player_count);
        ImageView ivPlayer = baseViewHolder.getView(R.id.iv_player);
        FrameLayout flItem = baseViewHolder.getView(R.id.fl_item);
        tvPlayerCount.setText(mode.getLeafNodeCount() + "播放");
        tvPlayerTime.setText(DateUtil.secondToMill(mode.getTime()));
        tvChapterName.setText(mode.getName());
        if (mIsOpen) {
            flItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        for (DailyReadingListResponse.BookListInfo listInfo : mData) {
                            listInfo.setPlaying(false);
                        }
                        mode.setPlaying(true);
                        // Rebinds every row so each icon picks up its new selected state. Because
                        // this runs before the callback, the listener already sees the updated
                        // flags.
                        notifyDataSetChanged();
                        // The position is read at tap time rather than captured at bind, so it
                        // matches the row's current place in the layout.
                        mOnClickListener.onClick(baseViewHolder.getLayoutPosition());
                    }

                }
            });
        }
        // Set on every bind, so a recycled row never keeps another entry's selected icon.
        ivPlayer.setSelected(mode.isPlaying());
    }

    /**
     * Public and may be null. The click handler checks it before changing any flags, so without a
     * listener a tap changes nothing.
     */
    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
