/*
 * Holds typed references to five views of the activity_nickname layout, including the text input
 * and its clear icon, and offers static factories to inflate that layout or wrap an already
 * inflated view. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls into ViewDataBinding.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public abstract  class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final View vInput;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vTop;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount goes to the base class
   * as the number of observable slots.
   */
  public ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clear, AppCompatEditText etInput, View vInput, View vTitle, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.etInput = etInput;
    this.vInput = vInput;
    this.vTitle = vTitle;
    this.vTop = vTop;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater,R.layout.activity_nickname, null, false, bindingComponent);
  }

  public static ActivityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so the view must belong to the activity_nickname
    // layout.
    return (ActivityNicknameBinding)bind(bindingComponent, view, R.layout.activity_nickname);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater,R.layout.activity_nickname, root, attachToRoot, bindingComponent);
  }
}
