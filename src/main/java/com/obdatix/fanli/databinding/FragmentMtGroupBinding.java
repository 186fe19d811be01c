/*
 * Exposes the location entry, its text, the MagicIndicator and the ViewPager2 of
 * fragment_mt_group, and builds instances from R.layout.fragment_mt_group. The fields are final
 * and are set once by the subclass constructor, which reads them from its mapped view array. The
 * inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, using the default DataBindingComponent unless the caller passes one.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obdatix.fanli.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Handle to R.layout.fragment_mt_group: the location entry, a MagicIndicator and a ViewPager2.
 */
public abstract class FragmentMtGroupBinding extends ViewDataBinding {
  @NonNull
  public final View locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments come in the order of slots 1 to 4 of the subclass's mapped array: locationLayout,
   * locationText, magicIndicator, viewPager.
   */
  public FragmentMtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View locationLayout, TextView locationText, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMtGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller adds the tree
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtGroupBinding>inflateInternal(inflater, R.layout.fragment_mt_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentMtGroupBinding>inflateInternal(inflater, R.layout.fragment_mt_group, null, false, component);
  }

  public static FragmentMtGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout.
    return (FragmentMtGroupBinding)bind(component, view, R.layout.fragment_mt_group);
  }
}
