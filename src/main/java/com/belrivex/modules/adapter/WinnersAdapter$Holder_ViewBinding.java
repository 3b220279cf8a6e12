/*
 * Attaches the rank, photo, name, username and amount views of a winner row to a
 * WinnersAdapter.Holder, then detaches them. The constructor fails on any view that is missing or
 * has the wrong type, and unbind clears all five fields once.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class WinnersAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Kept only to be cleared later; set to null once unbind has run.
   */
  private WinnersAdapter.Holder target;

  public WinnersAdapter$Holder_ViewBinding(WinnersAdapter.Holder target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    WinnersAdapter.Holder target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.user_image = null;
    target.name = null;
    target.username = null;
    target.amount = null;
  }
}
