/*
 * Typed handle for the fragment_douyin layout, exposing a RelativeLayout container, a category
 * view, a list view and a no-data text view. The category and list are typed only as View, so
 * callers cast them to the concrete type they need. Static inflate overloads build
 * R.layout.fragment_douyin, and the bind overloads return the binding of an existing view.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated versions that call ViewDataBinding.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public abstract class FragmentDouyinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final View categoryInclude;

  @NonNull
  public final View listView;

  @NonNull
  public final AppCompatTextView noDataTv;

  /**
   * Arguments arrive in field order, container, category, list and then no-data text; subclasses
   * have to pass their mapped views in that order.
   */
  public FragmentDouyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, View categoryInclude, View listView,
      AppCompatTextView noDataTv) {
    // The base class receives the root and the listener count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.categoryInclude = categoryInclude;
    this.listView = listView;
    this.noDataTv = noDataTv;
  }

  @NonNull
  public static FragmentDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters for the inflated root.
    return ViewDataBinding.<FragmentDouyinBinding>inflateInternal(inflater, R.layout.fragment_douyin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDouyinBinding>inflateInternal(inflater, R.layout.fragment_douyin, null, false, component);
  }

  public static FragmentDouyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDouyinBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding stored for fragment_douyin on this view; the cast matches
    // that layout.
    return (FragmentDouyinBinding)bind(component, view, R.layout.fragment_douyin);
  }
}
