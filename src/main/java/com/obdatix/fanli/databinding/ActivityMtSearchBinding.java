/*
 * Holds typed references to six views of the activity_mt_search layout and offers static factories
 * that inflate that layout or wrap an already inflated view. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and that
 * twin calls into ViewDataBinding. The constructor only stores the views it is given.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public abstract  class ActivityMtSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopLine;

  /**
   * The views are assigned by parameter name. _localFieldCount is passed to the base class as the
   * number of observable slots, which is 0 for this layout.
   */
  public ActivityMtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivBack, AppCompatTextView tvTitle, View vTitle,
      View vTop, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
    this.vTop = vTop;
    this.vTopLine = vTopLine;
  }

  @NonNull
  public static ActivityMtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout without attaching it to any parent.
    return ViewDataBinding.<ActivityMtSearchBinding>inflateInternal(inflater,R.layout.activity_mt_search, null, false, bindingComponent);
  }

  public static ActivityMtSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMtSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from the activity_mt_search layout.
    return (ActivityMtSearchBinding)bind(bindingComponent, view, R.layout.activity_mt_search);
  }

  @NonNull
  public static ActivityMtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityMtSearchBinding>inflateInternal(inflater,R.layout.activity_mt_search, root, attachToRoot, bindingComponent);
  }
}
