/*
 * Fills ActivitySetBinding's fifteen view fields from the layout and runs the dirty-flag
 * bookkeeping with no variables and no observed fields. The id map assigns slots 1 to 15 of the
 * bindings array, slot 0 is the root ConstraintLayout, and the constructor casts each slot into
 * the order the parent constructor's parameters expect. executeBindings only resets the pending
 * flag.
 */
package com.obdatix.fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.douquan.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the three-argument constructor reads back; the map holds
        // fifteen entries, for slots 1 to 15.
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(com.obdatix.fanli.R.id.v_top, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.v_clear, 4);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_qchc, 5);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_qchc_in, 6);
        sViewsWithIds.put(com.obdatix.fanli.R.id.tv_hc, 7);
        sViewsWithIds.put(com.obdatix.fanli.R.id.v_qchc, 8);
        sViewsWithIds.put(R.id.v_pingfen, 9);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_pf, 10);
        sViewsWithIds.put(com.obdatix.fanli.R.id.v_pf, 11);
        sViewsWithIds.put(R.id.vAboutUs, 12);
        sViewsWithIds.put(com.obdatix.fanli.R.id.iv_gywm, 13);
        sViewsWithIds.put(com.obdatix.fanli.R.id.v_gywm, 14);
        sViewsWithIds.put(R.id.delete_account, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, slots 0 through 15, enough for the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the parent's parameter order, so the first cast
        // fills tvTitle; a mismatched view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and assigning it marks the one pending pass.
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
        // The variable is ignored and true is returned whatever the id.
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
            // No view is updated; the pass only clears the mask, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
