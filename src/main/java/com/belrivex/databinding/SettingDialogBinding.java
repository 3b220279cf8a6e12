/*
 * Abstract binding for the setting_dialog layout that exposes twelve views as final fields. They
 * include old, new and repeated new password EditTexts, change and reset LinearLayouts, two
 * loading layouts, a ScrollView and submit and reset TextViews. Callers use inflate to build a new
 * tree or bind to wrap an existing one. Each path ends in a ViewDataBinding call with
 * R.layout.setting_dialog, and a concrete subclass supplies all twelve views through the protected
 * constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class SettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout change;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout loadingOther;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final LinearLayout optionBg;

  @NonNull
  public final EditText reNewPassword;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final TextView resetClick;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  /**
   * The twelve view parameters are in field-name order, not layout order; a subclass must pass
   * them in exactly this sequence, since every parameter is typed and a swap of two views of the
   * same type would compile.
   */
  protected SettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout change, ImageView dialogImage, LinearLayout loading, LinearLayout loadingOther,
      EditText newPassword, EditText oldPassword, LinearLayout optionBg, EditText reNewPassword,
      LinearLayout reset, TextView resetClick, ScrollView scrollView, TextView submit) {
    // The count of observed fields goes to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.dialogImage = dialogImage;
    this.loading = loading;
    this.loadingOther = loadingOther;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.optionBg = optionBg;
    this.reNewPassword = reNewPassword;
    this.reset = reset;
    this.resetClick = resetClick;
    this.scrollView = scrollView;
    this.submit = submit;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the dialog layout under root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The untyped component is passed through with the setting_dialog layout id.
    return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attachment, so the caller gets a detached dialog root to place itself.
    return ViewDataBinding.<SettingDialogBinding>inflateInternal(inflater, R.layout.setting_dialog, null, false, component);
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated setting_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under the setting_dialog layout id and casts the result to this type.
    return (SettingDialogBinding)bind(component, view, R.layout.setting_dialog);
  }
}
