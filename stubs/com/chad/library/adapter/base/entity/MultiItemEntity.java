// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by the registry here),
// written from the app's callers, with only the members the app uses.
package com.chad.library.adapter.base.entity;

/**
 * A list item that picks its own row layout in a BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {

    int getItemType();
}
