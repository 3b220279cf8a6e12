/*
 * Sets StatementsActivity's mToolbar from R.id.toolbar in a view tree and nulls it again on
 * unbind.
 */
package com.belrivex.modules.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * ButterKnife binder of StatementsActivity, written in the form the annotation processor generates.
 */
public class StatementsActivity_ViewBinding implements Unbinder {
  private StatementsActivity target;

  public StatementsActivity_ViewBinding(StatementsActivity target) {
    // When no view is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StatementsActivity_ViewBinding(StatementsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StatementsActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
