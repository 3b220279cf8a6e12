/*
 * Typed binding for the withdraw_dialog layout, exposing an amount EditText, a dialogImage
 * ImageView, a loading LinearLayout and two TextViews, submit and walletAmount, all set once by
 * the protected constructor. The inflate overloads inflate R.layout.withdraw_dialog through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * one.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class WithdrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView walletAmount;

  /**
   * Parameters follow the field declaration order. submit and walletAmount are both TextViews, so
   * swapping them compiles and silently binds the wrong views.
   */
  protected WithdrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, ImageView dialogImage, LinearLayout loading, TextView submit,
      TextView walletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dialogImage = dialogImage;
    this.loading = loading;
    this.submit = submit;
    this.walletAmount = walletAmount;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true, the dialog view is added to root; either way, a non-null root
    // supplies its layout parameters.
    return ViewDataBinding.<WithdrawDialogBinding>inflateInternal(inflater, R.layout.withdraw_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<WithdrawDialogBinding>inflateInternal(inflater, R.layout.withdraw_dialog, null, false, component);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a withdraw_dialog layout for this cast to succeed.
    return (WithdrawDialogBinding)bind(component, view, R.layout.withdraw_dialog);
  }
}
