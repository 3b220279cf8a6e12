/*
 * Typed binding for the video_play_dialog layout, exposing two ImageViews, dialogImage and
 * exerciseVideo, which the protected constructor stores once. Instances come from the inflate
 * overloads, which inflate R.layout.video_play_dialog through ViewDataBinding.inflateInternal, or
 * from bind on a view inflated elsewhere. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class VideoPlayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ImageView exerciseVideo;

  /**
   * Both parameters are ImageViews, so only their order keeps dialogImage first and exerciseVideo
   * second. A swap compiles and binds the fields to the wrong views.
   */
  protected VideoPlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, ImageView exerciseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.exerciseVideo = exerciseVideo;
  }

  @NonNull
  public static VideoPlayDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root supplies layout parameters for the dialog's top view and becomes its parent if
    // attachToRoot is true.
    return ViewDataBinding.<VideoPlayDialogBinding>inflateInternal(inflater, R.layout.video_play_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<VideoPlayDialogBinding>inflateInternal(inflater, R.layout.video_play_dialog, null, false, component);
  }

  @NonNull
  public static VideoPlayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a video_play_dialog layout.
    return (VideoPlayDialogBinding)bind(component, view, R.layout.video_play_dialog);
  }
}
