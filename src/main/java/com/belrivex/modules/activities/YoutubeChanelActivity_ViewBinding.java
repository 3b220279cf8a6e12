/*
 * Fills YoutubeChanelActivity's toolbar and RecyclerView fields by id and nulls them on unbind.
 * The one-argument constructor searches the window's decor view; the two-argument one searches any
 * root it is given.
 */
package com.belrivex.modules.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * Assigns the views of YoutubeChanelActivity by id, as ButterKnife's generated binding would.
 */
public class YoutubeChanelActivity_ViewBinding implements Unbinder {
  private YoutubeChanelActivity target;

  public YoutubeChanelActivity_ViewBinding(YoutubeChanelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubeChanelActivity_ViewBinding(YoutubeChanelActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class under it, throws IllegalStateException that quotes
    // this field text.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YoutubeChanelActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recycler_view = null;
  }
}
