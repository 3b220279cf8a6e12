/*
 * Base binding type for the fragment_wallet layout. It keeps the layout's RecyclerView, TextView
 * and ProgressBar as final fields for callers to use directly. The static factories either inflate
 * R.layout.fragment_wallet or wrap a view that is already inflated. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * DataBindingComponent when none is passed. FragmentWalletBindingImpl supplies the views through
 * the protected constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Receives views that the subclass has already looked up and cast. The fields are assigned once
   * and never reassigned.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listData, TextView noData, ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listData = listData;
    this.noData = noData;
    this.pbProgress = pbProgress;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true the inflated layout is added to root. The binding is returned in
    // either case.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent and false flag are what give the one-argument form its detached result.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from fragment_wallet without going through these
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_wallet, the id passed
    // to the generic bind.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
