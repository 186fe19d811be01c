// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by the registry here),
// written from the app's callers, with only the members the app uses.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose data rows take their view type from the item and their layout from addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDataViewType(int dataPosition) {
        return getData().get(dataPosition).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        // An unregistered type fails here with IllegalStateException, whereas the library hands
        // its not-found id to the inflater, which then fails with a resource error.
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        return layoutResId;
    }
}
