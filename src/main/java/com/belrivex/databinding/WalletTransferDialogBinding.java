/*
 * Typed binding for the wallet_transfer_dialog layout, exposing two EditTexts, amount and number,
 * and a submit TextView as final fields that the protected constructor sets once. The inflate
 * overloads inflate R.layout.wallet_transfer_dialog through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class WalletTransferDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView submit;

  /**
   * amount and number are both EditTexts, so only their position, amount before number, keeps them
   * apart. A swapped call still compiles.
   */
  protected WalletTransferDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amount, EditText number, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.number = number;
    this.submit = submit;
  }

  @NonNull
  public static WalletTransferDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTransferDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With a parent and attachToRoot false, the dialog's top view gets its layout parameters
    // without being added; with true, it is also added.
    return ViewDataBinding.<WalletTransferDialogBinding>inflateInternal(inflater, R.layout.wallet_transfer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletTransferDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTransferDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached and without a parent, so the top view gets no layout parameters from its
    // XML attributes.
    return ViewDataBinding.<WalletTransferDialogBinding>inflateInternal(inflater, R.layout.wallet_transfer_dialog, null, false, component);
  }

  @NonNull
  public static WalletTransferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTransferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletTransferDialogBinding)bind(component, view, R.layout.wallet_transfer_dialog);
  }
}
