/*
 * Assigns WinnersActivity's mClassesTabLayout and mViewPager from a view tree and nulls both on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.belrivex.modules.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;
import com.belrivex.custom.ClassesTabLayout;

/** Binds the tab layout and pager of WinnersActivity by id. */
public class WinnersActivity_ViewBinding implements Unbinder {
  private WinnersActivity target;

  public WinnersActivity_ViewBinding(WinnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinnersActivity_ViewBinding(WinnersActivity target, View source) {
    this.target = target;

    // The lookup asks for the custom ClassesTabLayout type, so the view with R.id.tab_layout must
    // be of that class in the layout.
    target.mClassesTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mClassesTabLayout'", ClassesTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WinnersActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassesTabLayout = null;
    target.mViewPager = null;
  }
}
