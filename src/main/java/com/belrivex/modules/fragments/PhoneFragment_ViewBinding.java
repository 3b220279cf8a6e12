/*
 * Binds the fragment's views by id for ButterKnife. The constructor finds each required view in
 * the given root, casts it to the field's type and assigns it to the fragment's package-level
 * field. unbind nulls the same fields once, so the fragment no longer holds its views.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  /**
   * findRequiredViewAsType fails with an exception that quotes the given field description when
   * the id is missing or the view has the wrong type.
   */
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", RecyclerView.class);
    target.dial_button = Utils.findRequiredViewAsType(source, R.id.dial_button, "field 'dial_button'", LinearLayout.class);
    target.dial_pad = Utils.findRequiredViewAsType(source, R.id.dial_pad, "field 'dial_pad'", LinearLayout.class);
    target.call_area = Utils.findRequiredViewAsType(source, R.id.call_area, "field 'call_area'", LinearLayout.class);
    target.call_area_number = Utils.findRequiredViewAsType(source, R.id.call_area_number, "field 'call_area_number'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", TextView.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.huch = Utils.findRequiredViewAsType(source, R.id.huch, "field 'huch'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A second unbind on the same binder throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, which lets the check above catch any
    // repeated call.
    this.target = null;

    target.list_item = null;
    target.dial_button = null;
    target.dial_pad = null;
    target.call_area = null;
    target.call_area_number = null;
    target.remove = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.zero = null;
    target.star = null;
    target.huch = null;
  }
}
