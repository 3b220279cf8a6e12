/*
 * Fills and clears the view fields of a SpecialOffers instance. The constructor looks up each
 * required view by id in the inflated layout and casts it to the field's type, failing if one is
 * absent. unbind drops the target and nulls those fields so the views are no longer held.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class SpecialOffers_ViewBinding implements Unbinder {
  private SpecialOffers target;

  public SpecialOffers_ViewBinding(SpecialOffers target, View source) {
    this.target = target;

    target.list_data = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'list_data'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialOffers target = this.target;
    // A second unbind throws instead of doing nothing, because the first already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_data = null;
    target.pbProgress = null;
    target.no_data = null;
  }
}
