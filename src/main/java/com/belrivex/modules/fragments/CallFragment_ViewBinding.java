/*
 * Assigns CallFragment's tab layout and pager fields from the inflated view, and clears them again
 * on unbind.
 */
package com.belrivex.modules.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;
import com.belrivex.custom.ClassesTabLayout;

public class CallFragment_ViewBinding implements Unbinder {
  private CallFragment target;

  public CallFragment_ViewBinding(CallFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or has another type, naming the field in the
    // message.
    target.mClassesTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mClassesTabLayout'", ClassesTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mClassesTabLayout = null;
    target.mViewPager = null;
  }
}
