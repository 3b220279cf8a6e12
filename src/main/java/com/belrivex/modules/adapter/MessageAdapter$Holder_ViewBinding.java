/*
 * Connects a message row holder's row, bubble, text and time views to the inflated row and clears
 * them on unbind. The view with id text goes into the field named message, so renaming either side
 * must keep the pair matched.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/** ButterKnife binder of MessageAdapter's rows. */
public class MessageAdapter$Holder_ViewBinding implements Unbinder {
  private MessageAdapter.Holder target;

  public MessageAdapter$Holder_ViewBinding(MessageAdapter.Holder target, View source) {
    this.target = target;

    // Row and bubble are both taken as LinearLayout: the adapter sets gravity on the row and a
    // background colour on the bubble.
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", LinearLayout.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.text, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.row = null;
    target.bubble = null;
    target.message = null;
    target.time = null;
  }
}
