/*
 * Wires a WithdrawActivity's toolbar, tab layout and pager into its fields by view id, and clears
 * those fields again on unbind. Construction looks each view up once. Unbind can run only once per
 * binder, because it nulls the target reference it depends on.
 */
package com.belrivex.modules.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;
import com.belrivex.custom.ClassesTabLayout;

/**
 * ButterKnife binder of WithdrawActivity, written in the form the annotation processor generates.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The views are searched for under the window's decor view, so setContentView must already have
   * run or every lookup fails.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or holds a view of another
    // class. The quoted field text only serves that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mClassesTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mClassesTabLayout'", ClassesTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mClassesTabLayout = null;
    target.mViewPager = null;
  }
}
