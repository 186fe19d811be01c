/*
 * Creates fragment_mt bindings from a LayoutInflater or from an inflated view and exposes no view
 * fields, only the root held by ViewDataBinding. Every path passes R.layout.fragment_mt to
 * inflateInternal or ViewDataBinding.bind, using the default DataBindingComponent when the caller
 * gives none.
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
 * Handle to R.layout.fragment_mt: the coupon list.
 */
public abstract class FragmentMtBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  public FragmentMtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtBinding>inflateInternal(inflater, R.layout.fragment_mt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMtBinding>inflateInternal(inflater, R.layout.fragment_mt, null, false, component);
  }

  public static FragmentMtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for R.layout.fragment_mt to this type.
    return (FragmentMtBinding)bind(component, view, R.layout.fragment_mt);
  }
}
