/*
 * Gives typed access to the dialogImage and proceed ImageViews, the mobileNumber EditText and the
 * loading LinearLayout of the add_dialog layout. Static methods either inflate add_dialog or bind
 * a view already inflated from it. The forms without a component look up DataBindingUtil's default
 * component and defer to the deprecated forms, which hand R.layout.add_dialog to ViewDataBinding.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class AddDialogBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout loading;

  /**
   * Callers read and write the entered text through this view directly, because the binding has no
   * variables.
   */
  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ImageView proceed;

  /**
   * The parameter order here is not the order of the slots the subclass uses, so each argument has
   * to match its field by position.
   */
  protected AddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, LinearLayout loading, EditText mobileNumber, ImageView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.proceed = proceed;
  }

  @NonNull
  public static AddDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root may be null; the tree is attached only if root is non-null and attachToRoot is true.
    return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, null, false, component);
  }

  @NonNull
  public static AddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the result is cast to AddDialogBinding.
    return (AddDialogBinding)bind(component, view, R.layout.add_dialog);
  }
}
