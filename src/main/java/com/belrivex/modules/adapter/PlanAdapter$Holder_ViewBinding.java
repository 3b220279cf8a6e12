package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class PlanAdapter$Holder_ViewBinding implements Unbinder {
  private PlanAdapter.Holder target;

  public PlanAdapter$Holder_ViewBinding(PlanAdapter.Holder target, View source) {
    this.target = target;

    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.talktime = Utils.findRequiredViewAsType(source, R.id.talktime, "field 'talktime'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.validity = null;
    target.talktime = null;
    target.detail = null;
  }
}
