/*
 * Holds references to the six named views of the app_bar_custom_new layout, where top is a
 * RelativeLayout and addMore is a TextView, and provides static inflate and bind entry points.
 * Every overload resolves to R.layout.app_bar_custom_new through either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class AppBarCustomNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  /**
   * The arguments follow field-name order, not the slot order used when the views are looked up,
   * so a subclass must pass them in exactly this sequence.
   */
  protected AppBarCustomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMore, LinearLayout noInternet, TextView retry, TextView title, Toolbar toolbar,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.noInternet = noInternet;
    this.retry = retry;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
  }

  @NonNull
  public static AppBarCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the views are added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<AppBarCustomNewBinding>inflateInternal(inflater, R.layout.app_bar_custom_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, which leaves placement to the caller.
    return ViewDataBinding.<AppBarCustomNewBinding>inflateInternal(inflater, R.layout.app_bar_custom_new, null, false, component);
  }

  public static AppBarCustomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarCustomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an app_bar_custom_new layout.
    return (AppBarCustomNewBinding)bind(component, view, R.layout.app_bar_custom_new);
  }
}
