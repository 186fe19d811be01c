/*
 * Typed access to activity_dy_search. etContent and tvNodata are final fields filled once by the
 * concrete subclass from the mapped views, and the static inflate and bind forms create or attach
 * that subclass through ViewDataBinding for this layout id. Forms without a component use
 * DataBindingUtil's default and forward to the deprecated overloads.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

/**
 * Handle to R.layout.activity_dy_search: the search input and its empty-result text.
 */
public abstract class ActivityDySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNodata;

  /**
   * Assigns both fields once after the base constructor runs; being final, they cannot be pointed
   * at other views later.
   */
  public ActivityDySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ActivityDySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument inflate, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDySearchBinding>inflateInternal(inflater, R.layout.activity_dy_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDySearchBinding>inflateInternal(inflater, R.layout.activity_dy_search, null, false, component);
  }

  /**
   * Use on a view inflated from activity_dy_search; the result is cast to this type.
   */
  public static ActivityDySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDySearchBinding)bind(component, view, R.layout.activity_dy_search);
  }
}
