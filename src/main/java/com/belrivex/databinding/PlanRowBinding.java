/*
 * Base binding type for the plan_row layout. It keeps four TextViews (amount, detail, talktime,
 * validity) as final fields that the code filling a row can set directly. The static factories
 * inflate R.layout.plan_row or wrap an existing view, and all of them end in ViewDataBinding with
 * the default DataBindingComponent when none is passed. PlanRowBindingImpl supplies the views
 * through the constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class PlanRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView talktime;

  @NonNull
  public final TextView validity;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its mapped views in the
   * same order. All four are TextViews, so a swap would compile and still show text in the wrong
   * place.
   */
  protected PlanRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView detail, TextView talktime, TextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.detail = detail;
    this.talktime = talktime;
    this.validity = validity;
  }

  @NonNull
  public static PlanRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When inflating into a list, passing the parent with attachToRoot false lets the row take the
    // parent's layout params without being added to it yet.
    return ViewDataBinding.<PlanRowBinding>inflateInternal(inflater, R.layout.plan_row, root, attachToRoot, component);
  }

  @NonNull
  public static PlanRowBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent and false flag give the one-argument form's detached result.
    return ViewDataBinding.<PlanRowBinding>inflateInternal(inflater, R.layout.plan_row, null, false, component);
  }

  @NonNull
  public static PlanRowBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from plan_row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.plan_row.
    return (PlanRowBinding)bind(component, view, R.layout.plan_row);
  }
}
