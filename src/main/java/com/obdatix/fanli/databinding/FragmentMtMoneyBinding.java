/*
 * Exposes the button, the EditText, the spacer and the TabLayout of fragment_mt_money and creates
 * instances from R.layout.fragment_mt_money. The subclass constructor passes the four views in,
 * and they stay fixed for the life of the binding. Inflating or binding always goes through
 * ViewDataBinding with this layout id, using the default DataBindingComponent if the caller passes
 * none.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obdatix.fanli.R;

/**
 * Handle to R.layout.fragment_mt_money: the search box and button, the tabs and the list holder.
 */
public abstract class FragmentMtMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Views arrive in the order of slots 1 to 4 of the subclass's mapped array: button, editText,
   * spacerView, tabs.
   */
  public FragmentMtMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button, EditText editText, View spacerView, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.spacerView = spacerView;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentMtMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMtMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root, if given, supplies layout params and becomes the parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMtMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMtMoneyBinding>inflateInternal(inflater, R.layout.fragment_mt_money, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMtMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMtMoneyBinding>inflateInternal(inflater, R.layout.fragment_mt_money, null, false, component);
  }

  public static FragmentMtMoneyBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMtMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMtMoneyBinding)bind(component, view, R.layout.fragment_mt_money);
  }
}
