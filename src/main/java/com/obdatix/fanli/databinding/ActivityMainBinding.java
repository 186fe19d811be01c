/*
 * Exposes the views of activity_main as final fields, holds the mainData variable, and builds
 * instances from a LayoutInflater or from an already inflated view. Every inflate overload ends in
 * inflateInternal with R.layout.activity_main, and both bind overloads end in ViewDataBinding.bind
 * with the same layout, so a concrete subclass is what gets constructed and handed the views.
 * setMainData is left to that subclass, and getMainData only reads the field back.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdatix.fanli.R;
import com.soltarix.test.data.MainData;

/**
 * Handle to R.layout.activity_main: the pager and the bottom bar's tabs, bound to mainData.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainCourse;

  @NonNull
  public final ImageView ivMainDouyin;

  @NonNull
  public final ImageView ivMainElm;

  @NonNull
  public final ImageView ivMainMain;

  @NonNull
  public final ImageView ivMainMt;

  @NonNull
  public final ImageView ivMainMy;

  @NonNull
  public final LinearLayout llMainCourse;

  @NonNull
  public final LinearLayout llMainDouyin;

  @NonNull
  public final LinearLayout llMainElm;

  @NonNull
  public final LinearLayout llMainMain;

  @NonNull
  public final LinearLayout llMainMt;

  @NonNull
  public final LinearLayout llMainMy;

  @NonNull
  public final TextView tvMainCourse;

  @NonNull
  public final TextView tvMainDouyin;

  @NonNull
  public final TextView tvMainElm;

  @NonNull
  public final TextView tvMainMain;

  @NonNull
  public final TextView tvMainMt;

  @NonNull
  public final ViewPager vpMain;

  @Bindable
  protected MainData mMainData;

  /**
   * Stores each view the subclass passes in from its mapped view array; _localFieldCount goes to
   * the base class, which sizes its table of observed fields by it.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMainCourse, ImageView ivMainDouyin, ImageView ivMainElm, ImageView ivMainMain,
      ImageView ivMainMt, ImageView ivMainMy, LinearLayout llMainCourse, LinearLayout llMainDouyin,
      LinearLayout llMainElm, LinearLayout llMainMain, LinearLayout llMainMt, LinearLayout llMainMy,
      TextView tvMainCourse, TextView tvMainDouyin, TextView tvMainElm, TextView tvMainMain,
      TextView tvMainMt, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainCourse = ivMainCourse;
    this.ivMainDouyin = ivMainDouyin;
    this.ivMainElm = ivMainElm;
    this.ivMainMain = ivMainMain;
    this.ivMainMt = ivMainMt;
    this.ivMainMy = ivMainMy;
    this.llMainCourse = llMainCourse;
    this.llMainDouyin = llMainDouyin;
    this.llMainElm = llMainElm;
    this.llMainMain = llMainMain;
    this.llMainMt = llMainMt;
    this.llMainMy = llMainMy;
    this.tvMainCourse = tvMainCourse;
    this.tvMainDouyin = tvMainDouyin;
    this.tvMainElm = tvMainElm;
    this.tvMainMain = tvMainMain;
    this.tvMainMt = tvMainMt;
    this.vpMain = vpMain;
  }

  /**
   * Abstract here, so the concrete subclass decides how the value is stored and applied to the
   * views.
   */
  public abstract void setMainData(@Nullable MainData mainData);

  @Nullable
  public MainData getMainData() {
    return mMainData;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the result is not attached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the new tree to root when attachToRoot is true, otherwise uses root
    // only for layout params, and returns the binding for the tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_main; the cast relies on that
    // layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
