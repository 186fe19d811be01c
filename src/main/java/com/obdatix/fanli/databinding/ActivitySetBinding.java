/*
 * Holds typed references to fifteen views of the activity_set layout, the title bar plus several
 * rows each made of icons, texts and plain views, and offers static factories to inflate that
 * layout or wrap an existing view. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated twin, which calls into ViewDataBinding.
 * The constructor only stores what it receives.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public abstract  class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivGywm;

  @NonNull
  public final AppCompatImageView ivPf;

  @NonNull
  public final AppCompatImageView ivQchc;

  @NonNull
  public final AppCompatImageView ivQchcIn;

  @NonNull
  public final AppCompatTextView tvHc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vAboutUs;

  @NonNull
  public final View vClear;

  @NonNull
  public final View vGywm;

  @NonNull
  public final View vPf;

  @NonNull
  public final View vPingfen;

  @NonNull
  public final View vQchc;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vTop;

  /**
   * The parameter order differs from the field order: tvTitle comes first, then icBack. Callers
   * must pass views in this parameter order, because each one is stored in the field of the same
   * name.
   */
  public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView icBack, AppCompatImageView ivGywm,
      AppCompatImageView ivPf, AppCompatImageView ivQchc, AppCompatImageView ivQchcIn,
      AppCompatTextView tvHc, View vAboutUs, View vClear, View vGywm, View vPf, View vPingfen,
      View vQchc, View vTitle, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.icBack = icBack;
    this.ivGywm = ivGywm;
    this.ivPf = ivPf;
    this.ivQchc = ivQchc;
    this.ivQchcIn = ivQchcIn;
    this.tvHc = tvHc;
    this.vAboutUs = vAboutUs;
    this.vClear = vClear;
    this.vGywm = vGywm;
    this.vPf = vPf;
    this.vPingfen = vPingfen;
    this.vQchc = vQchc;
    this.vTitle = vTitle;
    this.vTop = vTop;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the caller adds the returned root view where needed.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater,R.layout.activity_set, null, false, bindingComponent);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view passed in must come from the activity_set
    // layout.
    return (ActivitySetBinding)bind(bindingComponent, view, R.layout.activity_set);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used for layout parameters, and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater,R.layout.activity_set, root, attachToRoot, bindingComponent);
  }
}
