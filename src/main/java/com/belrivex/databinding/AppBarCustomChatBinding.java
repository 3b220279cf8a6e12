/*
 * Exposes the views of the app_bar_custom_chat layout as public final fields and offers static
 * ways to inflate that layout or attach a binding to an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.app_bar_custom_chat, and every bind overload
 * ends in ViewDataBinding.bind with the same resource. AppBarCustomChatBindingImpl looks the views
 * up and hands them to the protected constructor. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belrivex.R;

public abstract class AppBarCustomChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMore;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout top;

  /**
   * Only a subclass can call this, and the view arguments arrive in field-name order, so the
   * subclass must reorder its looked-up views to match. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected AppBarCustomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addMore, EditText editText, TextView invoice, LinearLayout noInternet,
      TextView online, TextView retry, TextView title, Toolbar toolbar, AppBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.editText = editText;
    this.invoice = invoice;
    this.noInternet = noInternet;
    this.online = online;
    this.retry = retry;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
  }

  @NonNull
  public static AppBarCustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarCustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // views are also added to it.
    return ViewDataBinding.<AppBarCustomChatBinding>inflateInternal(inflater, R.layout.app_bar_custom_chat, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarCustomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarCustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the inflated layout detached, with no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<AppBarCustomChatBinding>inflateInternal(inflater, R.layout.app_bar_custom_chat, null, false, component);
  }

  public static AppBarCustomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarCustomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, and casts the result on the assumption that the view
    // came from R.layout.app_bar_custom_chat.
    return (AppBarCustomChatBinding)bind(component, view, R.layout.app_bar_custom_chat);
  }
}
