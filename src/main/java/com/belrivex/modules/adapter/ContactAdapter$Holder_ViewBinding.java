/*
 * Looks up a contact row's name and number TextViews by id for its holder and nulls them again on
 * unbind. A row without either id throws IllegalStateException at binding.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class ContactAdapter$Holder_ViewBinding implements Unbinder {
  private ContactAdapter.Holder target;

  public ContactAdapter$Holder_ViewBinding(ContactAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.name = null;
    target.number = null;
  }
}
