/*
 * Attaches the three text views of a statement row to a StatementsAdapter.Holder, then detaches
 * them. The constructor looks up each view by id in the row and fails if one is missing or has
 * another type. unbind clears the fields and may run only once.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class StatementsAdapter$Holder_ViewBinding implements Unbinder {
  private StatementsAdapter.Holder target;

  public StatementsAdapter$Holder_ViewBinding(StatementsAdapter.Holder target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    StatementsAdapter.Holder target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.date_time = null;
    target.amount = null;
  }
}
