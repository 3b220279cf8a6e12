/*
 * Typed binding for the reward_success_new layout, exposing six views as final public fields: two
 * images, the dialogImageBg container, an EditText named hideKeyboard, and the message and title
 * text views. A subclass hands the views to the protected constructor, which only stores them.
 * Callers get an instance from the inflate overloads, which inflate R.layout.reward_success_new
 * through ViewDataBinding.inflateInternal, or from bind on an existing view. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class RewardSuccessNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinBg;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout dialogImageBg;

  @NonNull
  public final EditText hideKeyboard;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order the fields are declared. coinBg and dialogImage share a type, as do
   * message and title, so swapping either pair still compiles and only shows up at runtime.
   */
  protected RewardSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinBg, ImageView dialogImage, LinearLayout dialogImageBg, EditText hideKeyboard,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBg = coinBg;
    this.dialogImage = dialogImage;
    this.dialogImageBg = dialogImageBg;
    this.hideKeyboard = hideKeyboard;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static RewardSuccessNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the view is also added
    // to root.
    return ViewDataBinding.<RewardSuccessNewBinding>inflateInternal(inflater, R.layout.reward_success_new, root, attachToRoot, component);
  }

  @NonNull
  public static RewardSuccessNewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<RewardSuccessNewBinding>inflateInternal(inflater, R.layout.reward_success_new, null, false, component);
  }

  @NonNull
  public static RewardSuccessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view should be a reward_success_new root.
    return (RewardSuccessNewBinding)bind(component, view, R.layout.reward_success_new);
  }
}
