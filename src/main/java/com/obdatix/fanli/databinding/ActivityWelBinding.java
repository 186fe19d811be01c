/*
 * Typed handle for the activity_wel layout that holds its single ConstraintLayout root and gives
 * static factories to either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the real work through ViewDataBinding. Callers get back an
 * instance of a concrete subclass created by the binding runtime for R.layout.activity_wel.
 */
package com.obdatix.fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.R;

public abstract class ActivityWelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass in the root they have already located; _localFieldCount goes to the base
   * class, which sizes its table of observable-field listeners from it.
   */
  public ActivityWelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view is added to root.
    return ViewDataBinding.<ActivityWelBinding>inflateInternal(inflater, R.layout.activity_wel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment, so the returned
    // root carries no parent layout parameters.
    return ViewDataBinding.<ActivityWelBinding>inflateInternal(inflater, R.layout.activity_wel, null, false, component);
  }

  public static ActivityWelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id; the cast holds because the id passed
    // is activity_wel.
    return (ActivityWelBinding)bind(component, view, R.layout.activity_wel);
  }
}
