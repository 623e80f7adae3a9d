/*
 * Binds the book store page, a list of sections where each row holds its own nested RecyclerView.
 * The constructor maps each section type to a layout, and convert sends each row to one of four
 * loaders based on the holder's view type. Each loader sets the row title, installs a new layout
 * manager and a new child adapter built from that section's sub-response, and wires the item and
 * "more" clicks. Item clicks start activities through mContext. The two grid sections instead
 * report "more" taps to an optional OnClickIfChineseMoreListener, which the host registers with
 * setOnClickIfChineseMoreListener.
 */
package com.jalvivan.majiang.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.response.BookStoreListResponse;
import com.jalvivan.majiang.ui.activity.ListenSoundActivity;
import com.jalvivan.majiang.ui.activity.PraiseListDetailActivity;
import com.jalvivan.majiang.ui.activity.SpecialSubjectDetailActivity;
import com.jalvivan.majiang.ui.activity.SpecialSubjectListActivity;

import java.io.Serializable;
import java.util.List;

public class BookStoreAdapter extends BaseMultiItemQuickAdapter<BookStoreListResponse, BaseViewHolder> {
    /**
     * Optional callback for the two grid sections' "more" links. It may stay null, in which case
     * those taps do nothing.
     */
    OnClickIfChineseMoreListener mOnClickIfChineseMoreListener;

    /**
     * Each element's getItemType() must be one of the four types registered below. The
     * type-to-layout mapping has to exist before any row is inflated.
     */
    public BookStoreAdapter(List<BookStoreListResponse> data) {
        super(data);
        addItemType(BookStoreListResponse.SPECIAL_SUBJECT, R.layout.item_special_subject_list);
        addItemType(BookStoreListResponse.CHINESE_TRADITION, R.layout.item_special_subject_list);
        addItemType(BookStoreListResponse.LISTEN_BOOKS, R.layout.item_special_subject_list);
        // Three section types share one layout, and each loader looks up rv_list, tv_more and
        // tv_title. So every layout registered here must contain those ids.
        addItemType(BookStoreListResponse.FOREIGN_CLASSICS, R.layout.item_foreign_classics_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookStoreListResponse item) {
        // Prints the item's type to standard output on every bind.
        System.out.println("getItemViewType" + item.getItemType() + "==type");
        // The base class derives the holder's view type from item.getItemType(). A type outside
        // these four cases leaves the row unbound.
        switch (helper.getItemViewType()) {
            case BookStoreListResponse.SPECIAL_SUBJECT:
                loadSpecialSubject(helper, item);
                break;
            case BookStoreListResponse.CHINESE_TRADITION:
                //中华传统
                loadChineseTradition(helper, item);
                break;
            case BookStoreListResponse.LISTEN_BOOKS:
                loadListenBooks(helper, item);
                break;
            case BookStoreListResponse.FOREIGN_CLASSICS:
                loadForeignClassics(helper, item);
                break;
        }
    }

    private void loadSpecialSubject(BaseViewHolder helper, BookStoreListResponse item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText("专题");
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous section's data.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // getSubjectResponse() must be non-null for SPECIAL_SUBJECT items. Its getList() becomes
        // the child adapter's data.
        final SpecialSubjectAdapter adapter = new SpecialSubjectAdapter(item.getSubjectResponse().getList());
        recyclerView.setAdapter(adapter);
        // The click reads from the captured nested adapter, not from the outer quickAdapter
        // parameter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Passes the clicked entry's name and id as extras. Here position indexes the
                // nested list, not the outer section list.
                Intent intent = new Intent(mContext, SpecialSubjectDetailActivity.class);
                intent.putExtra(SpecialSubjectDetailActivity.EXTRA_NAME, adapter.getData().get(position).getName());
                intent.putExtra(SpecialSubjectDetailActivity.EXTRA_ID, adapter.getData().get(position).getId());
                mContext.startActivity(intent);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "More" opens the full subject list with no extras.
                Intent intent = new Intent(mContext, SpecialSubjectListActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    private void loadChineseTradition(BaseViewHolder helper, BookStoreListResponse item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText("中华传统");
        // Three-column grid. getBookExtTopListResponse() must be non-null for CHINESE_TRADITION
        // items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ChineseTraditionAdapter adapter = new ChineseTraditionAdapter(item.getBookExtTopListResponse().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // true marks the tap as coming from this section; the foreign classics section
                // sends false through the same callback.
                if (mOnClickIfChineseMoreListener != null) {
                    mOnClickIfChineseMoreListener.clickIndex(true);
                }
            }
        });
    }

    private void loadListenBooks(BaseViewHolder helper, BookStoreListResponse item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText("免费听书");
        // Vertical list inside the row. getListenSoundResponse() must be non-null for LISTEN_BOOKS
        // items.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ListenBookAdapter adapter = new ListenBookAdapter(item.getListenSoundResponse().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PraiseListDetailActivity.class);
                // Here adapter is the callback parameter, meaning the ListenBookAdapter that
                // fired. Its element at position is cast to Serializable, so an element that does
                // not implement it throws ClassCastException.
                intent.putExtra(PraiseListDetailActivity.PARENT_BEAN, (Serializable) adapter.getData().get(position));
                mContext.startActivity(intent);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "More" opens the listen screen with no extras.
                Intent intent = new Intent(mContext, ListenSoundActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * For type 4 items, getForeignBookExtTopListResponse() must be non-null. This is a separate
     * getter from the one used by type 2.
     */
    private void loadForeignClassics(BaseViewHolder helper, BookStoreListResponse item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        TextView tvMore = helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText("国外经典");
        // Same three-column grid as the traditional section, but with ForeignClassicsAdapter and
        // its own cell layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ForeignClassicsAdapter adapter = new ForeignClassicsAdapter(item.getForeignBookExtTopListResponse().getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickIfChineseMoreListener != null) {
                    // false tells the host this tap came from foreign classics rather than the
                    // traditional section.
                    mOnClickIfChineseMoreListener.clickIndex(false);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding of "more" taps.
     */
    public void setOnClickIfChineseMoreListener(OnClickIfChineseMoreListener onClickIfChineseMoreListener) {
        this.mOnClickIfChineseMoreListener = onClickIfChineseMoreListener;
    }

    /**
     * Receives "more" taps from the grid sections: clickIndex(true) from the traditional section
     * and clickIndex(false) from foreign classics.
     */
    public interface OnClickIfChineseMoreListener {
        void clickIndex(boolean type);
    }
}
