/*
 * Exposes the referrals screen's toolbar, a RecyclerView and a no-data text as public final fields
 * set once by the subclass constructor. Every static factory resolves to
 * R.layout.activity_referrals. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. This layout has no loading view, unlike the reports and
 * products bindings.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

public abstract class ActivityReferralsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order sets the order subclasses must pass views in: noData, then recyclerView, then
   * toolbar.
   */
  protected ActivityReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot decides whether the new root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Produces an unattached root view; the caller adds it to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, null, false, component);
  }

  @NonNull
  public static ActivityReferralsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_referrals layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from activity_referrals.
    return (ActivityReferralsBinding)bind(component, view, R.layout.activity_referrals);
  }
}
