/*
 * Connects report_row's number, operator, amount, date_time and status TextViews to
 * ReportsAdapter.Holder. The constructor fetches each view by id and casts it, throwing if a view
 * is missing or of another type. unbind drops the holder reference and then nulls the five fields.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/** Binds the views of ReportsAdapter's row (report_row). */
public class ReportsAdapter$Holder_ViewBinding implements Unbinder {
  private ReportsAdapter.Holder target;

  public ReportsAdapter$Holder_ViewBinding(ReportsAdapter.Holder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportsAdapter.Holder target = this.target;
    // Since target is nulled before the fields, calling unbind twice throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.operator = null;
    target.amount = null;
    target.date_time = null;
    target.status = null;
  }
}
