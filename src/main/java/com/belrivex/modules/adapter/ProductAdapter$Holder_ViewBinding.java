/*
 * Looks up product_row's image, name, amount, detail and buy views by id and stores them in
 * ProductAdapter.Holder, typed as ImageView or TextView. A missing id or a view of another type
 * makes findRequiredViewAsType throw, naming the field from the description string.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class ProductAdapter$Holder_ViewBinding implements Unbinder {
  private ProductAdapter.Holder target;

  public ProductAdapter$Holder_ViewBinding(ProductAdapter.Holder target, View source) {
    this.target = target;

    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.Holder target = this.target;
    // target is cleared first, so the holder's five fields are released once and a repeated unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_image = null;
    target.name = null;
    target.amount = null;
    target.detail = null;
    target.buy = null;
  }
}
