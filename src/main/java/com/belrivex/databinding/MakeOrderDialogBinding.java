/*
 * Keeps seven EditText inputs, two TextViews (productName and submit) and a LinearLayout named
 * loading from make_order_dialog as final fields. The static factories inflate
 * R.layout.make_order_dialog or wrap a view that is already inflated. Each overload ends in
 * ViewDataBinding with the default DataBindingComponent when none is given.
 * MakeOrderDialogBindingImpl resolves each view by id and passes it in through the protected
 * constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

/**
 * Binding of make_order_dialog: the delivery address form of an order.
 */
public abstract class MakeOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText city;

  /**
   * A LinearLayout rather than a progress widget, so any showing or hiding is done by the code
   * holding the binding.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final EditText locality;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final EditText state;

  /**
   * A TextView, not a Button; click handling must be attached by the caller.
   */
  @NonNull
  public final TextView submit;

  /**
   * Parameters run in alphabetical field-name order. The subclass must pass mapped views in this
   * same order: swapping two EditText arguments would still compile but would wire the wrong
   * inputs.
   */
  protected MakeOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText city, LinearLayout loading, EditText locality, EditText mobile, EditText name, EditText pincode, TextView productName, EditText state, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.loading = loading;
    this.locality = locality;
    this.mobile = mobile;
    this.name = name;
    this.pincode = pincode;
    this.productName = productName;
    this.state = state;
    this.submit = submit;
  }

  @NonNull
  public static MakeOrderDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeOrderDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true the dialog layout is added to root immediately.
    return ViewDataBinding.<MakeOrderDialogBinding>inflateInternal(inflater, R.layout.make_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MakeOrderDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached from any parent, as is usual for content that is handed to a dialog
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeOrderDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent and false flag give the detached result of the one-argument form.
    return ViewDataBinding.<MakeOrderDialogBinding>inflateInternal(inflater, R.layout.make_order_dialog, null, false, component);
  }

  @NonNull
  public static MakeOrderDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from make_order_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.make_order_dialog.
    return (MakeOrderDialogBinding)bind(component, view, R.layout.make_order_dialog);
  }
}
