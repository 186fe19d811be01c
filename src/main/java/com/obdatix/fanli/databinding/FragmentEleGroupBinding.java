/*
 * Typed handle for the fragment_ele_group layout, exposing a location icon and location text, a
 * MagicIndicator and a ViewPager2. Static inflate overloads build R.layout.fragment_ele_group, and
 * bind returns the binding of a view already inflated from it. Overloads without a component
 * argument take DataBindingUtil's default component and delegate to the deprecated ones, which
 * call into ViewDataBinding. All four view fields are final and marked non-null, so the layout
 * must supply each of them.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obdatix.fanli.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentEleGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is icon, text, indicator, pager; subclasses must pass their mapped views in
   * that order, which differs from the slot order they are found in.
   */
  public FragmentEleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIv, TextView locationTv, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    // The root and listener count go to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentEleGroupBinding>inflateInternal(inflater, R.layout.fragment_ele_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentEleGroupBinding>inflateInternal(inflater, R.layout.fragment_ele_group, null, false, component);
  }

  public static FragmentEleGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEleGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from the runtime lookup for fragment_ele_group; the cast matches that
    // layout.
    return (FragmentEleGroupBinding)bind(component, view, R.layout.fragment_ele_group);
  }
}
