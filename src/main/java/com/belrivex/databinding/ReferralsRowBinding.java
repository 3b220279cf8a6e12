/*
 * Base binding type for referrals_row. It keeps five TextViews (amount, dateTime, mobile, name,
 * username) as final fields for the code that fills each row. The static factories inflate
 * R.layout.referrals_row or wrap an existing view, and every overload ends in ViewDataBinding with
 * the default DataBindingComponent when none is passed. ReferralsRowBindingImpl resolves the views
 * by id and passes them in through the protected constructor.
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

public abstract class ReferralsRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView username;

  /**
   * Parameters are alphabetical by field name, and the subclass must pass views in this order. All
   * five are TextViews, so a mix-up compiles and only shows up as text in the wrong place.
   */
  protected ReferralsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView dateTime, TextView mobile, TextView name, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dateTime = dateTime;
    this.mobile = mobile;
    this.name = name;
    this.username = username;
  }

  @NonNull
  public static ReferralsRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralsRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the row is added to root at once. For list items this flag is
    // normally false.
    return ViewDataBinding.<ReferralsRowBinding>inflateInternal(inflater, R.layout.referrals_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralsRowBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralsRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent and false flag make the result detached.
    return ViewDataBinding.<ReferralsRowBinding>inflateInternal(inflater, R.layout.referrals_row, null, false, component);
  }

  @NonNull
  public static ReferralsRowBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from referrals_row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.referrals_row.
    return (ReferralsRowBinding)bind(component, view, R.layout.referrals_row);
  }
}
