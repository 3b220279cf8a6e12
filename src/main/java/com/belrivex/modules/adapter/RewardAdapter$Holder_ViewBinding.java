/*
 * Looks up reward_image, name and date_time in the row view, casting each to ImageView or
 * TextView, and stores them in RewardAdapter.Holder. unbind reverses this once: it clears its
 * holder reference before nulling the fields, so a repeat call throws.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/** Binds a reward_row's views to RewardAdapter.Holder by id. */
public class RewardAdapter$Holder_ViewBinding implements Unbinder {
  private RewardAdapter.Holder target;

  public RewardAdapter$Holder_ViewBinding(RewardAdapter.Holder target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the id is missing or has
    // another type.
    target.reward_image = Utils.findRequiredViewAsType(source, R.id.reward_image, "field 'reward_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reward_image = null;
    target.name = null;
    target.date_time = null;
  }
}
