/*
 * Typed handle for the fragment_elm layout, exposing its single RecyclerView. Static inflate
 * overloads create the view tree for R.layout.fragment_elm, and bind overloads resolve the binding
 * of a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated versions that call
 * ViewDataBinding.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatix.fanli.R;

public abstract class FragmentElmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is supplied by the subclass after mapping; _localFieldCount passes straight
   * to the base class.
   */
  public FragmentElmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentElmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentElmBinding>inflateInternal(inflater, R.layout.fragment_elm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentElmBinding>inflateInternal(inflater, R.layout.fragment_elm, null, false, component);
  }

  public static FragmentElmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered on the view for fragment_elm; the cast holds for that
    // layout.
    return (FragmentElmBinding)bind(component, view, R.layout.fragment_elm);
  }
}
