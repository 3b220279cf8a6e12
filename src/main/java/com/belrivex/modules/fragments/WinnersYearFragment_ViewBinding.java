/*
 * Connects WinnersYearFragment's annotated fields to the views of an inflated layout and clears
 * them again. The constructor looks up each of the five ids in source and casts the view, throwing
 * if one is missing or of the wrong type. unbind sets the same fields to null.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class WinnersYearFragment_ViewBinding implements Unbinder {
  private WinnersYearFragment target;

  public WinnersYearFragment_ViewBinding(WinnersYearFragment target, View source) {
    this.target = target;

    target.coins_list = Utils.findRequiredViewAsType(source, R.id.recycler_view_coin, "field 'coins_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.selected_month = Utils.findRequiredViewAsType(source, R.id.selected_month, "field 'selected_month'", TextView.class);
    target.select_month = Utils.findRequiredViewAsType(source, R.id.select_month, "field 'select_month'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WinnersYearFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what lets the check above catch a later
    // call.
    this.target = null;

    target.coins_list = null;
    target.no_data = null;
    target.selected_month = null;
    target.select_month = null;
    target.loading = null;
  }
}
