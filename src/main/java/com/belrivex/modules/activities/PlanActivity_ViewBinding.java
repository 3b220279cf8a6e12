/*
 * Looks up PlanActivity's toolbar, pager and custom tab layout by id, assigns them to its fields,
 * and nulls them on unbind.
 */
package com.belrivex.modules.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;
import com.belrivex.custom.ClassesTabLayout;

/** Binds PlanActivity's toolbar, tabs and pager from activity_plan. */
public class PlanActivity_ViewBinding implements Unbinder {
  private PlanActivity target;

  public PlanActivity_ViewBinding(PlanActivity target) {
    // Binds against the decor view, which needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PlanActivity_ViewBinding(PlanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The view with id tab_layout must be a ClassesTabLayout, or the typed lookup throws.
    target.mClassesTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mClassesTabLayout'", ClassesTabLayout.class);
  }

  @Override
  public void unbind() {
    PlanActivity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mClassesTabLayout = null;
  }
}
