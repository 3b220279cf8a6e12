/*
 * Typed binding for the team_row layout, with two TextView fields, count and level, set once by
 * the protected constructor. The inflate overloads create the row through
 * ViewDataBinding.inflateInternal with R.layout.team_row, with or without a parent, and bind wraps
 * a row view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TeamRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView level;

  /**
   * count comes before level here, so a subclass must pass the two TextViews in that order. Both
   * share a type, so a swap still compiles.
   */
  protected TeamRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView level) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.level = level;
  }

  @NonNull
  public static TeamRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<TeamRowBinding>inflateInternal(inflater, R.layout.team_row, root, attachToRoot, component);
  }

  @NonNull
  public static TeamRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // This is for a detached row: with no parent given, the top view gets no layout parameters
    // from its XML attributes.
    return ViewDataBinding.<TeamRowBinding>inflateInternal(inflater, R.layout.team_row, null, false, component);
  }

  @NonNull
  public static TeamRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamRowBinding)bind(component, view, R.layout.team_row);
  }
}
