/*
 * Concrete binding for fragment_douyin that collects four views plus the ConstraintLayout root
 * into a five-slot array and stores them in fields. Three views are found through sViewsWithIds.
 * The container at slot 1 is not in that table and is reached through its mapping tag, which the
 * constructor clears afterwards. No variables or expressions exist, so the rebind scheduled by
 * invalidateAll only resets mDirtyFlags.
 */
package com.obdatix.fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public class FragmentDouyinBindingImpl extends FragmentDouyinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the include_douyin_category view is mapped as a plain view by id
        // rather than as a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids. Slot 1 is absent from this table and slot 0 is the root.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.include_douyin_category, 3);
        sViewsWithIds.put(com.pelbemex.douquan.R.id.tvNodata, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDouyinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root (0), the container (1), the list (2), the category view (3) and
        // the no-data text (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDouyinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder slots to match parameters: bindings[3], the include, becomes
        // categoryInclude, and bindings[2], the list, becomes listView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The container was located through its tag; clearing the tag after mapping keeps it from
        // being read as a mapping tag again.
        this.containerLayout.setTag(null);
        // The cast needs the layout root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so a later bind on that view returns this instance.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind.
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
            // Accepts any id and value and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
