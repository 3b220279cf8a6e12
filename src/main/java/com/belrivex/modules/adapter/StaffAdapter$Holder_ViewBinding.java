/*
 * Each lookup finds a view by id and casts it, to ImageView for the photo and TextView for the
 * rest. If either step fails it throws with the quoted field name. unbind may be called once: it
 * drops the holder reference and then nulls all four fields.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * Fills the StaffAdapter Holder's view fields from staff_row.
 */
public class StaffAdapter$Holder_ViewBinding implements Unbinder {
  private StaffAdapter.Holder target;

  public StaffAdapter$Holder_ViewBinding(StaffAdapter.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designation'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffAdapter.Holder target = this.target;
    // target is already null after a first unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.designation = null;
    target.mobile = null;
  }
}
