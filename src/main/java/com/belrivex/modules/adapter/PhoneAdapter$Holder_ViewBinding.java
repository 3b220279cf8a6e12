/*
 * Looks up a phone_row's three TextViews by id and stores them in PhoneAdapter.Holder's fields.
 * unbind clears them again, and it may run only once; after it the holder's fields are null.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class PhoneAdapter$Holder_ViewBinding implements Unbinder {
  private PhoneAdapter.Holder target;

  public PhoneAdapter$Holder_ViewBinding(PhoneAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.call_detail = Utils.findRequiredViewAsType(source, R.id.call_detail, "field 'call_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneAdapter.Holder target = this.target;
    // Clearing target before nulling the fields makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.call_detail = null;
  }
}
