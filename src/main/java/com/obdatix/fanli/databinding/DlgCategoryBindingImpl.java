/*
 * Concrete binding for dlg_category that finds its views by id, stores them in the parent's
 * fields, and keeps the ConstraintLayout root in its own field. Mapping happens once in the
 * constructor: sViewsWithIds assigns each id an array slot, mapBindings fills the array, and the
 * constructor casts each slot to the expected type. No variables or expressions exist, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.obdatix.fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.douquan.R;

public class DlgCategoryBindingImpl extends DlgCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 6, and slot 0 is kept for the root; these slot
        // numbers are the indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(com.obdatix.fanli.R.id.closeIv, 2);
        sViewsWithIds.put(com.obdatix.fanli.R.id.v_line, 3);
        sViewsWithIds.put(com.obdatix.fanli.R.id.rv_category_one_list, 4);
        sViewsWithIds.put(com.obdatix.fanli.R.id.rv_category_two_list, 5);
        sViewsWithIds.put(com.obdatix.fanli.R.id.rv_category_three_list, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DlgCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root plus six views mapped by id; a smaller count would leave no room
        // for the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DlgCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rv_category_three_list is put at slot 6, so bindings[6] is passed as the
        // third argument and lands in categoryThreeList, while bindings[5] from
        // rv_category_two_list goes to categoryTwoList.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The cast needs the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag to 0 makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
