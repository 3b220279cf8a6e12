/*
 * Looks up OurTeamActivity's toolbar, recycler view and no-data text by id, assigns them to its
 * fields, and nulls them again on unbind.
 */
package com.belrivex.modules.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * Assigns the views of OurTeamActivity by id, as ButterKnife's generated binding would.
 */
public class OurTeamActivity_ViewBinding implements Unbinder {
  private OurTeamActivity target;

  public OurTeamActivity_ViewBinding(OurTeamActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OurTeamActivity_ViewBinding(OurTeamActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    OurTeamActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recycler_view = null;
    target.no_data = null;
  }
}
