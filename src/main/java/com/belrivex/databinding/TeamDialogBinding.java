/*
 * Abstract binding for the team_dialog layout that exposes its background RelativeLayout, dialog
 * ImageView and RecyclerView. The inflate overloads build a new tree, and the bind overloads wrap
 * an existing one. Each ends in a ViewDataBinding call with R.layout.team_dialog, and a concrete
 * subclass passes the views in through the protected constructor.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

/**
 * Holds the views of the team_dialog layout; every field is non-null, so the layout must contain
 * main_bg, dialog_image and recycler_view.
 */
public abstract class TeamDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass must pass dialogImage, mainBg and recyclerView in this order; the count of observed
   * fields goes to ViewDataBinding.
   */
  protected TeamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, RelativeLayout mainBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.mainBg = mainBg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TeamDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the team layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The untyped component is passed through with the team_dialog layout id.
    return ViewDataBinding.<TeamDialogBinding>inflateInternal(inflater, R.layout.team_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TeamDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<TeamDialogBinding>inflateInternal(inflater, R.layout.team_dialog, null, false, component);
  }

  @NonNull
  public static TeamDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated team_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under the team_dialog layout id and casts the result to this type.
    return (TeamDialogBinding)bind(component, view, R.layout.team_dialog);
  }
}
