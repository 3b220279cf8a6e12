/*
 * Abstract binding for the select_year layout that exposes a year NumberPicker and the cancel and
 * submit TextViews as final fields. Instances come from inflate, which builds a new tree, or bind,
 * which wraps an existing one. Each overload ends in a ViewDataBinding call with
 * R.layout.select_year, and a concrete subclass supplies the views through the protected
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

public abstract class SelectYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final TextView submit;

  /**
   * The local field count goes straight to ViewDataBinding, and the three views are assigned once
   * here.
   */
  protected SelectYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, NumberPicker pickerYear, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.pickerYear = pickerYear;
    this.submit = submit;
  }

  @NonNull
  public static SelectYearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectYearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The untyped component is passed through with the select_year layout id.
    return ViewDataBinding.<SelectYearBinding>inflateInternal(inflater, R.layout.select_year, root, attachToRoot, component);
  }

  @NonNull
  public static SelectYearBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectYearBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and no attachment, the caller receives a detached root and must add it
    // itself.
    return ViewDataBinding.<SelectYearBinding>inflateInternal(inflater, R.layout.select_year, null, false, component);
  }

  @NonNull
  public static SelectYearBinding bind(@NonNull View view) {
    // The view must be the root of an inflated select_year layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under the select_year layout id and casts the result to this type.
    return (SelectYearBinding)bind(component, view, R.layout.select_year);
  }
}
