/*
 * Finds query_row's description, date_time and reply TextViews by id and stores them in
 * QueryAdapter.Holder's fields. unbind clears the holder reference first and then nulls all three
 * fields.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class QueryAdapter$Holder_ViewBinding implements Unbinder {
  private QueryAdapter.Holder target;

  public QueryAdapter$Holder_ViewBinding(QueryAdapter.Holder target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.date_time = null;
    target.reply = null;
  }
}
