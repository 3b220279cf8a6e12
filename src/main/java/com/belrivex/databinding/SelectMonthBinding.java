/*
 * Abstract binding for the select_month layout that exposes the month and year NumberPickers and
 * the cancel and submit TextViews as final fields. Callers obtain an instance through inflate, for
 * a new view tree, or bind, for an existing one. Every overload ends in a ViewDataBinding call
 * with R.layout.select_month, and a concrete subclass fills the fields through the protected
 * constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class SelectMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final TextView submit;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The four views are
   * set once here and never reassigned.
   */
  protected SelectMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, NumberPicker pickerMonth, NumberPicker pickerYear, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.submit = submit;
  }

  @NonNull
  public static SelectMonthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMonthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The component is passed on untyped, and the result is the binding for the newly inflated
    // select_month tree.
    return ViewDataBinding.<SelectMonthBinding>inflateInternal(inflater, R.layout.select_month, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMonthBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMonthBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters; the caller must add it to a window or container.
    return ViewDataBinding.<SelectMonthBinding>inflateInternal(inflater, R.layout.select_month, null, false, component);
  }

  @NonNull
  public static SelectMonthBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated select_month layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view with the select_month layout id and casts the result to this type.
    return (SelectMonthBinding)bind(component, view, R.layout.select_month);
  }
}
