/*
 * Binds a chat-list row holder's avatar, name, last message, time and online-mark views from the
 * inflated row, and releases them on unbind.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class PersonAdapter$Holder_ViewBinding implements Unbinder {
  private PersonAdapter.Holder target;

  public PersonAdapter$Holder_ViewBinding(PersonAdapter.Holder target, View source) {
    this.target = target;

    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.last_message = Utils.findRequiredViewAsType(source, R.id.last_message, "field 'last_message'", TextView.class);
    target.last_time = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'last_time'", TextView.class);
    // The online mark is found as a plain View with no type check, since only its background is
    // ever changed.
    target.online = Utils.findRequiredView(source, R.id.online, "field 'online'");
  }

  @Override
  public void unbind() {
    PersonAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is cleared first.
    this.target = null;

    target.user_image = null;
    target.name = null;
    target.last_message = null;
    target.last_time = null;
    target.online = null;
  }
}
