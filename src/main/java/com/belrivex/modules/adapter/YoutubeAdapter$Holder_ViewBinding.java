/*
 * Fills a YoutubeAdapter.Holder's four view fields from a row view and clears them again. The
 * constructor looks up each id inside the given view and casts it to the field's type. unbind
 * nulls the fields, drops the holder, and may run only once.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class YoutubeAdapter$Holder_ViewBinding implements Unbinder {
  private YoutubeAdapter.Holder target;

  public YoutubeAdapter$Holder_ViewBinding(YoutubeAdapter.Holder target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoutubeAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.title = null;
    target.description = null;
    target.product_image = null;
  }
}
