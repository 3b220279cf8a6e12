/*
 * Binds MessageFragment's list_item and add_chat fields to views found by id in the given root,
 * throwing if one is missing or has another type, and sets them back to null on unbind.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", RecyclerView.class);
    target.add_chat = Utils.findRequiredViewAsType(source, R.id.add_chat, "field 'add_chat'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item = null;
    target.add_chat = null;
  }
}
