/*
 * Fills and clears the view fields of a UpiFragment instance. The constructor finds the UPI input
 * and the submit button by id and casts them, failing if either is absent. unbind forgets the
 * target and nulls both fields.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class UpiFragment_ViewBinding implements Unbinder {
  private UpiFragment target;

  public UpiFragment_ViewBinding(UpiFragment target, View source) {
    this.target = target;

    target.upi_id = Utils.findRequiredViewAsType(source, R.id.upi_id, "field 'upi_id'", EditText.class);
    target.submit_main = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit_main'", TextView.class);
  }

  @Override
  public void unbind() {
    UpiFragment target = this.target;
    // Calling unbind a second time throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upi_id = null;
    target.submit_main = null;
  }
}
