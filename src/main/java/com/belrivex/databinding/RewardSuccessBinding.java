/*
 * Typed binding for the reward_success layout, exposing only its root. Both inflate routes reach
 * ViewDataBinding.inflateInternal, and both bind routes reach ViewDataBinding.bind, with
 * R.layout.reward_success. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class RewardSuccessBinding extends ViewDataBinding {
  protected RewardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RewardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root is used for layout parameters, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<RewardSuccessBinding>inflateInternal(inflater, R.layout.reward_success, root, attachToRoot, component);
  }

  @NonNull
  public static RewardSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The view comes back detached, and with a null root its top-level layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<RewardSuccessBinding>inflateInternal(inflater, R.layout.reward_success, null, false, component);
  }

  @NonNull
  public static RewardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a reward_success layout for the cast to this type to hold.
    return (RewardSuccessBinding)bind(component, view, R.layout.reward_success);
  }
}
