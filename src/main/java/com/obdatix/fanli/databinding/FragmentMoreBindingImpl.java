/*
 * Maps the root of fragment_more and its six entries into the FragmentMoreBinding fields, then
 * runs a binding cycle that changes no view. The id-to-slot table, built once in the static block,
 * tells mapBindings where each view it finds goes, and the constructor reads those slots back in
 * the same order. mDirtyFlags, locked on this instance, is the only state the methods share.
 */
package com.obdatix.fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_more with no variables: it only holds its views.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow iv_more_1 to iv_more_6 and slot 0 is kept for the root, so a view
        // with none of these ids is not captured.
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_1, 1);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_2, 2);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_3, 3);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_4, 4);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_5, 5);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_more_6, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds the root in slot 0 and the six entries in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means the base class watches no observables, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
