/*
 * Typed handle for the dlg_category layout, exposing its close icon, title text, a divider view
 * and three RecyclerViews named one, two and three. The static inflate and bind overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which either inflate R.layout.dlg_category or look up the binding of an existing view. Each view
 * field is final and marked non-null, so the layout must contain all six views for a binding to be
 * built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obdatix.fanli.R;

public abstract class DlgCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView categoryOneList;

  @NonNull
  public final RecyclerView categoryThreeList;

  @NonNull
  public final RecyclerView categoryTwoList;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View lineView;

  /**
   * Parameter order differs from field order: categoryThreeList comes before categoryTwoList, so a
   * subclass that passes the lists in numeric order would swap the two fields.
   */
  public DlgCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, RecyclerView categoryOneList, RecyclerView categoryThreeList,
      RecyclerView categoryTwoList, AppCompatTextView titleTv, View lineView) {
    // The base class keeps the root and sizes its observable-field listener table from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.categoryOneList = categoryOneList;
    this.categoryThreeList = categoryThreeList;
    this.categoryTwoList = categoryTwoList;
    this.titleTv = titleTv;
    this.lineView = lineView;
  }

  @NonNull
  public static DlgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dlg_category through the binding runtime; with attachToRoot false the parent only
    // provides layout parameters.
    return ViewDataBinding.<DlgCategoryBinding>inflateInternal(inflater, R.layout.dlg_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DlgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root without parent layout parameters
    // until it is placed in a container.
    return ViewDataBinding.<DlgCategoryBinding>inflateInternal(inflater, R.layout.dlg_category, null, false, component);
  }

  public static DlgCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the runtime is asked for the binding registered to dlg_category.
    return (DlgCategoryBinding)bind(component, view, R.layout.dlg_category);
  }
}
