/*
 * Entry points for activity_binding_tel. inflate builds the view tree and its binding together,
 * while bind attaches a binding to a tree that already exists. Overloads without a component pass
 * DataBindingUtil's default one down to the deprecated forms, so each path reaches ViewDataBinding
 * with the layout id in a single place.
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
 * Handle to R.layout.activity_binding_tel: a root view alone.
 */
public abstract class ActivityBindingTelBinding extends ViewDataBinding {
  /**
   * Receives the local field count from the concrete subclass, which passes 0, and hands it
   * unchanged to ViewDataBinding.
   */
  public ActivityBindingTelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindingTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingTelBinding>inflateInternal(inflater, R.layout.activity_binding_tel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindingTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityBindingTelBinding>inflateInternal(inflater, R.layout.activity_binding_tel, null, false, component);
  }

  public static ActivityBindingTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingTelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingTelBinding)bind(component, view, R.layout.activity_binding_tel);
  }
}
