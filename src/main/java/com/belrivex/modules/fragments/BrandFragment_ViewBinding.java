/*
 * Fills BrandFragment's loading, item_view and no_data fields from its view and clears them again.
 * The constructor looks up each id inside the given view and casts it to the field's type. unbind
 * nulls all three fields and throws if called a second time.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.item_view = null;
    target.no_data = null;
  }
}
