/*
 * Exposes the seven named views of the edit_profile_dialog layout and offers static inflate and
 * bind helpers for that layout. The views are three EditText fields (fullName, mobileNumber,
 * emailId), a submit TextView, a loading LinearLayout, a ScrollView and an ImageView. All
 * overloads target R.layout.edit_profile_dialog and use DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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

public abstract class EditProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  /**
   * The order here is alphabetical by field name. EditProfileDialogBindingImpl maps its slots onto
   * it, for example passing slot 7 as dialogImage, the first view argument.
   */
  protected EditProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, EditText emailId, EditText fullName, LinearLayout loading,
      EditText mobileNumber, ScrollView scrollView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.emailId = emailId;
    this.fullName = fullName;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.scrollView = scrollView;
    this.submit = submit;
  }

  @NonNull
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated root.
    return ViewDataBinding.<EditProfileDialogBinding>inflateInternal(inflater, R.layout.edit_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stands alone until the caller attaches it.
    return ViewDataBinding.<EditProfileDialogBinding>inflateInternal(inflater, R.layout.edit_profile_dialog, null, false, component);
  }

  public static EditProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated edit_profile_dialog layout, and casts the result
    // to this type.
    return (EditProfileDialogBinding)bind(component, view, R.layout.edit_profile_dialog);
  }
}
