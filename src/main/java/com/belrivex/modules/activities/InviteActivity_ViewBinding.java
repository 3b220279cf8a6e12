package com.belrivex.modules.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * Assigns the views of InviteActivity by id, as ButterKnife's generated binding would.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.refer_message = Utils.findRequiredViewAsType(source, R.id.refer_message, "field 'refer_message'", TextView.class);
    target.refer_code = Utils.findRequiredViewAsType(source, R.id.refer_code, "field 'refer_code'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.refer_message = null;
    target.refer_code = null;
    target.share = null;
  }
}
