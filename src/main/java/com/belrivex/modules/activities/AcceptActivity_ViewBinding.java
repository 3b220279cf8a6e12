/*
 * Fills AcceptActivity's toolbar and three TextView fields from a view tree, and clears them again
 * on unbind.
 */
package com.belrivex.modules.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * ButterKnife binder of AcceptActivity, written in the form the annotation processor generates.
 */
public class AcceptActivity_ViewBinding implements Unbinder {
  private AcceptActivity target;

  public AcceptActivity_ViewBinding(AcceptActivity target) {
    // Without a separate source, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptActivity_ViewBinding(AcceptActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptActivity target = this.target;
    // A second unbind throws, because the first one has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.name = null;
    target.username = null;
    target.mobile = null;
  }
}
