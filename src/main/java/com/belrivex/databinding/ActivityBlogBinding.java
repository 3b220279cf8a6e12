/*
 * Typed entry point for the activity_blog layout. Its inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_blog, and the overloads without
 * a component argument use DataBindingUtil's default component. The concrete subclass passes the
 * layout's four views into the constructor, and they become final public fields. Screens therefore
 * reach the toolbar, the list, the empty-state text and the loading panel directly, without
 * findViewById.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

/**
 * Binding of activity_blog: the blog list, its empty state and the loading view.
 */
public abstract class ActivityBlogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  /**
   * Typed as LinearLayout, which is the type the base classes' showLoading and hideLoading helpers
   * accept.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four views are assigned once here and never replaced; _localFieldCount is the number of
   * observed fields passed to ViewDataBinding.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, LinearLayout loading, TextView noData, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.loading = loading;
    this.noData = noData;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the view is added to root, and the typed binding is still returned.
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  @NonNull
  public static ActivityBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_blog; otherwise the fields would not line up
    // with its views.
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
