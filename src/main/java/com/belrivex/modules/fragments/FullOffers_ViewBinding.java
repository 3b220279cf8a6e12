/*
 * Assigns FullOffers' list, progress bar and empty-state text fields from the inflated view, and
 * nulls them again on unbind.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class FullOffers_ViewBinding implements Unbinder {
  private FullOffers target;

  public FullOffers_ViewBinding(FullOffers target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, and uses the field name in
    // the error message.
    target.list_data = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'list_data'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    FullOffers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw at the check above.
    this.target = null;

    target.list_data = null;
    target.pbProgress = null;
    target.no_data = null;
  }
}
