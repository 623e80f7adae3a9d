package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the BaseRecyclerViewAdapterHelper library: an item of a multi-type list; its type
 * picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
