/*
 * Keeps the main screen's tab labels and tab images in step with a MainData object. setMainData
 * stores the object and marks it dirty. executeBindings later reads its tabColors and tabIcons
 * observable fields, registers listeners on them in slots 0 and 1, and applies entries 0 to 4 as
 * text colours and backgrounds. A later set() on either field comes back through onFieldChange,
 * which marks only that field dirty, so the next pass rewrites just its views. Each pass takes and
 * clears the shared dirty mask while holding a lock on this object.
 */
package com.obdatix.fanli.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.douquan.R;
import com.soltarix.test.data.MainData;

import java.util.ArrayList;

/**
 * Binds the main layout to MainData. Five text colours and six image backgrounds come from
 * its observable lists, and the other views are only captured. Dirty bits are 0x1
 * tabColors, 0x2 tabIcons, 0x4 mainData and 0x8 invalidateAll.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to the slot that the three-argument constructor reads
        // back from the bindings array. Only slots 12 to 18 are listed here; slots 0 to 11 are the
        // root and the views whose colours or backgrounds are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpMain, 12);
        sViewsWithIds.put(R.id.llMainDouyin, 13);
        sViewsWithIds.put(R.id.llMainMt, 14);
        sViewsWithIds.put(R.id.llMainElm, 15);
        sViewsWithIds.put(com.obdatix.fanli.R.id.llMainMain, 16);
        sViewsWithIds.put(R.id.llMainCourse, 17);
        sViewsWithIds.put(R.id.llMainMy, 18);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 through 18, so it must cover the highest
        // slot used in the map and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: slot 0 is tabColors and slot 1 is
        // tabIcons, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.ivMainCourse.setTag(null);
        this.ivMainDouyin.setTag(null);
        this.ivMainElm.setTag(null);
        this.ivMainMain.setTag(null);
        this.ivMainMt.setTag(null);
        this.ivMainMy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMainCourse.setTag(null);
        this.tvMainDouyin.setTag(null);
        this.tvMainElm.setTag(null);
        this.tvMainMain.setTag(null);
        this.tvMainMt.setTag(null);
        // The root view is tagged with this binding before the first rebind is requested.
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first binding pass finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed. Any pending bits are replaced by 0x8, which
                // both read masks (0xd and 0xe) contain, so colours and backgrounds are all
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true before the first pass, because the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is mainData, the same id passed to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not taken.
        if (1 == variableId) {
            setMainData((MainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainData(@Nullable MainData mainData) {
        // The reference is stored before the flag is raised. A null MainData is accepted; the next
        // pass then sets every colour to 0 and every background to null.
        this.mMainData = mainData;
        synchronized(this) {
            // 0x4 falls in both masks, so a new MainData rereads both fields and moves both
            // listener registrations to the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the colour list and 1 is
        // the icon list. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onTextColorsChanged((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onBackgroundsChanged((androidx.databinding.ObservableField<java.util.ArrayList<android.graphics.drawable.Drawable>>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextColorsChanged(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.Integer>> field, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set. Any other id is
        // ignored and returns false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundsChanged(androidx.databinding.ObservableField<java.util.ArrayList<android.graphics.drawable.Drawable>> field, int fieldId) {
        // This mirrors onTextColorsChanged, but sets bit 0x2 so that only the backgrounds are
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // views are being written sets fresh bits and so leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMainData is read once, so every field below comes from the same object even if
        // setMainData runs during this pass.
        MainData mainData = mMainData;
        ObservableField<ArrayList<Integer>> viewModelTextColorsField = null;
        ArrayList<Integer> viewModelTextColors = null;
        Integer viewModelTextColorsGet0 = null;
        Integer viewModelTextColorsGet1 = null;
        Integer viewModelTextColorsGet2 = null;
        Integer viewModelTextColorsGet3 = null;
        Integer viewModelTextColorsGet4 = null;
        int safeUnboxViewModelTextColorsGet0 = 0;
        int safeUnboxViewModelTextColorsGet1 = 0;
        int safeUnboxViewModelTextColorsGet2 = 0;
        int safeUnboxViewModelTextColorsGet3 = 0;
        int safeUnboxViewModelTextColorsGet4 = 0;
        ObservableField<ArrayList<Drawable>> viewModelBackgroundsField = null;
        ArrayList<Drawable> viewModelBackgrounds = null;
        Drawable viewModelBackgroundsGet0 = null;
        Drawable viewModelBackgroundsGet1 = null;
        Drawable viewModelBackgroundsGet2 = null;
        Drawable viewModelBackgroundsGet3 = null;
        Drawable viewModelBackgroundsGet4 = null;

        // 0xf is all four defined bits; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = tabColors | mainData | invalidateAll, so a change only to tabIcons
                // (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (mainData != null) {
                            // read mainData.tabColors
                            viewModelTextColorsField = mainData.tabColors();
                        }
                    // This is called even with null, so the listener on a replaced mainData's
                    // field is dropped.
                    updateRegistration(0, viewModelTextColorsField);

                        if (viewModelTextColorsField != null) {
                            viewModelTextColors = viewModelTextColorsField.get();
                        }

                        if (viewModelTextColors != null) {
                            // The list must hold at least five entries, or get throws
                            // IndexOutOfBoundsException. A null entry is allowed, because
                            // safeUnbox below turns it into 0.
                            viewModelTextColorsGet4 = viewModelTextColors.get(4);
                            viewModelTextColorsGet3 = viewModelTextColors.get(3);
                            viewModelTextColorsGet2 = viewModelTextColors.get(2);
                            viewModelTextColorsGet1 = viewModelTextColors.get(1);
                            viewModelTextColorsGet0 = viewModelTextColors.get(0);
                        }


                        safeUnboxViewModelTextColorsGet4 = ViewDataBinding.safeUnbox(viewModelTextColorsGet4);
                        safeUnboxViewModelTextColorsGet3 = ViewDataBinding.safeUnbox(viewModelTextColorsGet3);
                        safeUnboxViewModelTextColorsGet2 = ViewDataBinding.safeUnbox(viewModelTextColorsGet2);
                        safeUnboxViewModelTextColorsGet1 = ViewDataBinding.safeUnbox(viewModelTextColorsGet1);
                        safeUnboxViewModelTextColorsGet0 = ViewDataBinding.safeUnbox(viewModelTextColorsGet0);
                }
                // 0xe = tabIcons | mainData | invalidateAll, so a change only to tabColors
                // (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (mainData != null) {
                            // read mainData.tabIcons
                            viewModelBackgroundsField = mainData.tabIcons();
                        }
                    // As with slot 0, a null field is still registered so the listener on an
                    // earlier tabIcons field is removed.
                    updateRegistration(1, viewModelBackgroundsField);

                        if (viewModelBackgroundsField != null) {
                            viewModelBackgrounds = viewModelBackgroundsField.get();
                        }

                        if (viewModelBackgrounds != null) {
                            // The list needs at least five entries here as well. A null Drawable
                            // is passed on as is and leaves that image with no background.
                            viewModelBackgroundsGet0 = viewModelBackgrounds.get(0);
                            viewModelBackgroundsGet2 = viewModelBackgrounds.get(2);
                            viewModelBackgroundsGet3 = viewModelBackgrounds.get(3);
                            viewModelBackgroundsGet4 = viewModelBackgrounds.get(4);
                            viewModelBackgroundsGet1 = viewModelBackgrounds.get(1);
                        }
                }
        }
        // This uses the same mask as the read above, so the values applied here are the ones just
        // read. With no mainData they stay null.
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, if only tabIcons changed, dirtyFlags is 0x2: 0x2 & 0xe = 0x2, so these
            // six backgrounds are set, while 0x2 & 0xd = 0, so the text colours below are left
            // untouched.
            ViewBindingAdapter.setBackground(this.ivMainCourse, viewModelBackgroundsGet3);
            ViewBindingAdapter.setBackground(this.ivMainDouyin, viewModelBackgroundsGet0);
            ViewBindingAdapter.setBackground(this.ivMainElm, viewModelBackgroundsGet2);
            ViewBindingAdapter.setBackground(this.ivMainMain, viewModelBackgroundsGet3);
            ViewBindingAdapter.setBackground(this.ivMainMt, viewModelBackgroundsGet1);
            ViewBindingAdapter.setBackground(this.ivMainMy, viewModelBackgroundsGet4);
        }
        // Same mask as the colour read; without mainData every colour here is 0.
        if ((dirtyFlags & 0xdL) != 0) {

            // Each colour is a plain int from the list; an entry that was null arrives here as 0.
            this.tvMainCourse.setTextColor(safeUnboxViewModelTextColorsGet3);
            this.tvMainDouyin.setTextColor(safeUnboxViewModelTextColorsGet0);
            this.tvMainElm.setTextColor(safeUnboxViewModelTextColorsGet2);
            this.tvMainMain.setTextColor(safeUnboxViewModelTextColorsGet1);
            this.tvMainMt.setTextColor(safeUnboxViewModelTextColorsGet4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainData.tabColors
        flag 1 (0x2L): mainData.tabIcons
        flag 2 (0x4L): mainData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
