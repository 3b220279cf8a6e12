/*
 * Declares typed access to the message screen: a nested binding for the included bar, the message
 * list, the text input and the send icon, all fixed at construction. Inflate overloads build the
 * tree from activity_message, and bind wraps an existing one. Component-free overloads pass the
 * default component to the deprecated forms, which delegate to ViewDataBinding.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

/** Typed view holder for R.layout.activity_message: the chat screen, its included bar bound on its own. */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Typed as AppBarCustomChatBinding, not a View, so the views inside it are reached through that
   * object.
   */
  @NonNull
  public final AppBarCustomChatBinding appBar;

  /**
   * The list view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView send;

  /**
   * Only a subclass calls this, and each argument is stored unchanged.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarCustomChatBinding appBar, RecyclerView listItem, EditText message, ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.listItem = listItem;
    this.message = message;
    this.send = send;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_message id picks the concrete binding built for view, and the cast expects this
    // type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
