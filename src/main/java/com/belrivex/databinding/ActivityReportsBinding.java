/*
 * Exposes the reports screen's toolbar, a data list, a no-data text and a loading container as
 * public final fields. Callers obtain instances only through the static factories, which resolve
 * R.layout.activity_reports via ViewDataBinding. Each non-deprecated overload forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. The subclass constructor
 * supplies the views in the order this constructor declares.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

public abstract class ActivityReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order of parameters is listData, loading, noData, then toolbar; subclasses must match it.
   */
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listData, LinearLayout loading, TextView noData, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listData = listData;
    this.loading = loading;
    this.noData = noData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Returns a root view with no parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent leaves the root's layout parameters unresolved.
    return ViewDataBinding.<ActivityReportsBinding>inflateInternal(inflater, R.layout.activity_reports, null, false, component);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_reports layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_reports.
    return (ActivityReportsBinding)bind(component, view, R.layout.activity_reports);
  }
}
