/*
 * Abstract binding for the send_query_dialog layout that exposes a chat RecyclerView, a message
 * AppCompatEditText, send and dialog ImageViews, and two LinearLayouts, one for the controls and
 * one for loading. Callers reach it through inflate for a new tree or bind for an existing one.
 * All overloads end in a ViewDataBinding call with R.layout.send_query_dialog, while a concrete
 * subclass passes the six views in through the protected constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

public abstract class SendQueryDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatControls;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatSendButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppCompatEditText typeMessage;

  /**
   * The parameter order here fixes the order in which a subclass must pass the views. The count of
   * observed fields goes to ViewDataBinding.
   */
  protected SendQueryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatControls, RecyclerView chatList, ImageView chatSendButton,
      ImageView dialogImage, LinearLayout loading, AppCompatEditText typeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatControls = chatControls;
    this.chatList = chatList;
    this.chatSendButton = chatSendButton;
    this.dialogImage = dialogImage;
    this.loading = loading;
    this.typeMessage = typeMessage;
  }

  @NonNull
  public static SendQueryDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true makes the dialog layout a child of root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendQueryDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The component is untyped here and is passed through with the send_query_dialog layout id.
    return ViewDataBinding.<SendQueryDialogBinding>inflateInternal(inflater, R.layout.send_query_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SendQueryDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendQueryDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the dialog root is detached and must be placed by the caller.
    return ViewDataBinding.<SendQueryDialogBinding>inflateInternal(inflater, R.layout.send_query_dialog, null, false, component);
  }

  @NonNull
  public static SendQueryDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated send_query_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendQueryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under the send_query_dialog layout id and casts the result to this type.
    return (SendQueryDialogBinding)bind(component, view, R.layout.send_query_dialog);
  }
}
