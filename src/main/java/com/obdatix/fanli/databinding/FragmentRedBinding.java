/*
 * Gives typed access to the views of R.layout.fragment_red through the androidx data-binding base
 * class. The two text views hold the amounts and the two plain views are the cards. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

import com.obdatix.fanli.R;

/**
 * Handle to R.layout.fragment_red: the two red-envelope cards and their amounts.
 */
public abstract class FragmentRedBinding extends ViewDataBinding {
  @NonNull
  public final TextView eleMoney;

  @NonNull
  public final TextView mtMoney;

  @NonNull
  public final View redElm;

  @NonNull
  public final View redMt;

  /**
   * The four views arrive in the order FragmentRedBindingImpl reads them from bindings[1] to
   * bindings[4]. Swapping the two TextView arguments or the two View arguments would still compile
   * but would bind the wrong view.
   */
  public FragmentRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eleMoney, TextView mtMoney, View redElm, View redMt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eleMoney = eleMoney;
    this.mtMoney = mtMoney;
    this.redElm = redElm;
    this.redMt = redMt;
  }

  @NonNull
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as it is created.
    return ViewDataBinding.<FragmentRedBinding>inflateInternal(inflater, R.layout.fragment_red, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so no container layout params are
    // applied.
    return ViewDataBinding.<FragmentRedBinding>inflateInternal(inflater, R.layout.fragment_red, null, false, component);
  }

  public static FragmentRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_red layout.
    return (FragmentRedBinding)bind(component, view, R.layout.fragment_red);
  }
}
