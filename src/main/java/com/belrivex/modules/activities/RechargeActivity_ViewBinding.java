/*
 * Connects the recharge screen's views to the matching fields of a RechargeActivity and releases
 * them again. The constructor looks up thirteen views by id under a root view, the window's decor
 * view when no root is passed, and assigns each with its expected type. unbind clears the activity
 * reference and nulls those same fields. ButterKnife.bind(this) in RechargeActivity relies on this
 * binding, so the @BindView fields there and the lookups here must name the same ids and types.
 */
package com.belrivex.modules.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.belrivex.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Without an explicit root, lookups search the whole window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different class, so every one of these views is required in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wallet_amount = Utils.findRequiredViewAsType(source, R.id.wallet_amount, "field 'wallet_amount'", TextView.class);
    target.view_plan = Utils.findRequiredViewAsType(source, R.id.view_plan, "field 'view_plan'", RelativeLayout.class);
    target.select_circle_bg = Utils.findRequiredViewAsType(source, R.id.select_circle_bg, "field 'select_circle_bg'", RelativeLayout.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.select_operator = Utils.findRequiredViewAsType(source, R.id.select_operator, "field 'select_operator'", AppCompatSpinner.class);
    target.select_circle = Utils.findRequiredViewAsType(source, R.id.select_circle, "field 'select_circle'", AppCompatSpinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.no_internet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'no_internet'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind throw at the check above
    // rather than repeat the work.
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.wallet_amount = null;
    target.view_plan = null;
    target.select_circle_bg = null;
    target.mobile_number = null;
    target.amount = null;
    target.select_operator = null;
    target.select_circle = null;
    target.loading = null;
    target.no_internet = null;
    target.retry = null;
    target.mAdView = null;
  }
}
