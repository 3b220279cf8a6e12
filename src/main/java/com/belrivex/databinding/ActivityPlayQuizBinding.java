/*
 * Exposes the quiz screen's views, the question, its number, four option texts, a loading
 * container and a toolbar, as public final fields set once at construction. Callers get an
 * instance only through the static inflate and bind factories. These resolve
 * R.layout.activity_play_quiz through ViewDataBinding, and the concrete subclass does the view
 * lookup. Each non-deprecated overload forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(), so all entry points meet in two calls: inflateInternal
 * and bind.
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
 * Binding of activity_play_quiz: the current question and its four options.
 */
public abstract class ActivityPlayQuizBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree. The
   * option fields are assigned in A to D order to match the parameter list.
   */
  protected ActivityPlayQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loading, TextView optionA, TextView optionB, TextView optionC, TextView optionD, TextView question, TextView questionNo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.question = question;
    this.questionNo = questionNo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPlayQuizBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is whatever was registered globally with DataBindingUtil; it can be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayQuizBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view. With true, the view is added to root immediately.
    return ViewDataBinding.<ActivityPlayQuizBinding>inflateInternal(inflater, R.layout.activity_play_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayQuizBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayQuizBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing a null parent with attachToRoot false means the layout's root parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityPlayQuizBinding>inflateInternal(inflater, R.layout.activity_play_quiz, null, false, component);
  }

  @NonNull
  public static ActivityPlayQuizBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_play_quiz layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here. A view from another layout yields a different
    // binding type, or none at all.
    return (ActivityPlayQuizBinding)bind(component, view, R.layout.activity_play_quiz);
  }
}
