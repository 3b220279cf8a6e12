/*
 * Fills an order row holder's product, amount, status and date views by id and sets them back to
 * null on unbind. The lookups run once, when the holder is built, so every later bind reuses these
 * references.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class OrderAdapter$Holder_ViewBinding implements Unbinder {
  private OrderAdapter.Holder target;

  public OrderAdapter$Holder_ViewBinding(OrderAdapter.Holder target, View source) {
    this.target = target;

    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.Holder target = this.target;
    // Unbind works only once: target is read, checked and cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product = null;
    target.amount = null;
    target.status = null;
    target.date_time = null;
  }
}
