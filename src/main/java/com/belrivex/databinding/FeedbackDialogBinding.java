/*
 * Gives typed access to six views of the feedback_dialog layout, including the query EditText, the
 * remaining TextView and the submit TextView, and provides static inflate and bind helpers. Each
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.feedback_dialog. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is passed.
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

public abstract class FeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final EditText query;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submit;

  /**
   * Only a subclass calls this, and it must pass the views in field-name order.
   * FeedbackDialogBindingImpl reorders its slots to fit, for example passing slot 2 as query.
   */
  protected FeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, LinearLayout loading, EditText query, TextView remaining,
      ScrollView scrollView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.loading = loading;
    this.query = query;
    this.remaining = remaining;
    this.scrollView = scrollView;
    this.submit = submit;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and, if attachToRoot is true, also receives the inflated views.
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so layout parameters are resolved only once the caller
    // adds the view.
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, null, false, component);
  }

  public static FeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from feedback_dialog and casts the result to this type.
    return (FeedbackDialogBinding)bind(component, view, R.layout.feedback_dialog);
  }
}
