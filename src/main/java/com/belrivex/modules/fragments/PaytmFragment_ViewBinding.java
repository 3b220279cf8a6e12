/*
 * Binds PaytmFragment's paytm_no edit text and the submit view, held as submit_main, by id from
 * the inflated view, throwing if either is missing or has another type. unbind sets them back to
 * null.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class PaytmFragment_ViewBinding implements Unbinder {
  private PaytmFragment target;

  public PaytmFragment_ViewBinding(PaytmFragment target, View source) {
    this.target = target;

    target.paytm_no = Utils.findRequiredViewAsType(source, R.id.paytm_no, "field 'paytm_no'", EditText.class);
    target.submit_main = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit_main'", TextView.class);
  }

  @Override
  public void unbind() {
    PaytmFragment target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paytm_no = null;
    target.submit_main = null;
  }
}
