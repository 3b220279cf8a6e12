/*
 * Fills BankFragment's four EditText fields and its submit_main TextView from the fragment's view
 * and clears them again. The constructor looks up each id inside the given view and casts it.
 * unbind nulls all five fields and may run only once.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  public BankFragment_ViewBinding(BankFragment target, View source) {
    this.target = target;

    target.ac_holder = Utils.findRequiredViewAsType(source, R.id.ac_holder, "field 'ac_holder'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.ac_no = Utils.findRequiredViewAsType(source, R.id.ac_no, "field 'ac_no'", EditText.class);
    target.ifsc_code = Utils.findRequiredViewAsType(source, R.id.ifsc_code, "field 'ifsc_code'", EditText.class);
    // The view with id submit lands in submit_main, so the field name differs from the id.
    target.submit_main = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit_main'", TextView.class);
  }

  @Override
  public void unbind() {
    BankFragment target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ac_holder = null;
    target.bank_name = null;
    target.ac_no = null;
    target.ifsc_code = null;
    target.submit_main = null;
  }
}
