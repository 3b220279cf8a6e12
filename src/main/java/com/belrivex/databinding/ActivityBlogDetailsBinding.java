/*
 * Declares the typed handle for the blog details layout: six public view references fixed at
 * construction, plus static factories that either inflate the layout or wrap a view already
 * inflated from it. Each short overload fetches the app-wide default component and forwards to its
 * deprecated counterpart. That counterpart names the layout resource and lets ViewDataBinding
 * create the concrete binding.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

/**
 * Binding of activity_blog_details: one page of a blog and the button that turns it.
 */
public abstract class ActivityBlogDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the protected constructor, which runs only through a
   * subclass since the class is abstract.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pageNo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityBlogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout loading, TextView next, TextView pageNo, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loading = loading;
    this.next = next;
    this.pageNo = pageNo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app set one, and the component
    // parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBlogDetailsBinding>inflateInternal(inflater, R.layout.activity_blog_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing a null parent with false gives a detached view that gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBlogDetailsBinding>inflateInternal(inflater, R.layout.activity_blog_details, null, false, component);
  }

  @NonNull
  public static ActivityBlogDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast relies on that class
    // being this type.
    return (ActivityBlogDetailsBinding)bind(component, view, R.layout.activity_blog_details);
  }
}
