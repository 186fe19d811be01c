/*
 * Holds the six shortcut views of fragment_more as plain View fields and builds instances from
 * R.layout.fragment_more. The views are fixed when the object is constructed. All inflate
 * overloads end in inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * the default component unless the caller passes one.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

/**
 * Handle to R.layout.fragment_more: the six shortcut entries.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final View ivMore1;

  @NonNull
  public final View ivMore2;

  @NonNull
  public final View ivMore3;

  @NonNull
  public final View ivMore4;

  @NonNull
  public final View ivMore5;

  @NonNull
  public final View ivMore6;

  /**
   * The six views arrive in order 1 to 6 from the subclass, matching slots 1 to 6 of its mapped
   * array.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivMore1, View ivMore2, View ivMore3, View ivMore4, View ivMore5, View ivMore6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivMore4 = ivMore4;
    this.ivMore5 = ivMore5;
    this.ivMore6 = ivMore6;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.fragment_more to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
