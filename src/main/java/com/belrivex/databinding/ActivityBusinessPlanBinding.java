/*
 * Gives typed access to the business plan layout's toolbar and WebView and offers static ways to
 * obtain an instance. The inflate overloads create the view tree from activity_business_plan, and
 * bind wraps a tree that already exists. Overloads without a component look up the default one and
 * forward to the deprecated forms, which do the work through ViewDataBinding.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public abstract class ActivityBusinessPlanBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Points at the WebView inside the inflated tree, not a separate instance; this class loads no
   * content into it.
   */
  @NonNull
  public final WebView webView;

  protected ActivityBusinessPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBusinessPlanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component may be null, which the nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPlanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityBusinessPlanBinding>inflateInternal(inflater, R.layout.activity_business_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessPlanBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPlanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // This form inflates with no parent and without attaching, so the root view gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityBusinessPlanBinding>inflateInternal(inflater, R.layout.activity_business_plan, null, false, component);
  }

  @NonNull
  public static ActivityBusinessPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast assumes it yields this
    // type.
    return (ActivityBusinessPlanBinding)bind(component, view, R.layout.activity_business_plan);
  }
}
