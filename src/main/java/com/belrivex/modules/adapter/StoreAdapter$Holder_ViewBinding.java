/*
 * Attaches the image and name views of a store tile to a StoreAdapter.Holder, then detaches them.
 * A view that is missing or of the wrong type fails the constructor, and unbind is allowed only
 * once.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class StoreAdapter$Holder_ViewBinding implements Unbinder {
  private StoreAdapter.Holder target;

  public StoreAdapter$Holder_ViewBinding(StoreAdapter.Holder target, View source) {
    this.target = target;

    target.applet_image = Utils.findRequiredViewAsType(source, R.id.applet_image, "field 'applet_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreAdapter.Holder target = this.target;
    // A null target means the fields were already cleared, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applet_image = null;
    target.name = null;
  }
}
