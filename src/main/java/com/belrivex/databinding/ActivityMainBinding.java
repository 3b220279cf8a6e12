/*
 * Holds typed references to the main layout's FrameLayout container and SpaceNavigationView, fixed
 * at construction, and supplies static factories. Inflate creates the tree from activity_main, and
 * bind wraps a tree inflated from it. The overloads without a component forward the default
 * component to the deprecated forms, which call ViewDataBinding.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;
import com.luseen.spacenavigation.SpaceNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Refers to the FrameLayout in the tree; this class adds or replaces nothing in it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A view from the spacenavigation library, held by reference like the container.
   */
  @NonNull
  public final SpaceNavigationView space;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SpaceNavigationView space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.space = space;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component may be null, which the nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and attach false, the caller places the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, and the cast needs that binding to extend this
    // class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
