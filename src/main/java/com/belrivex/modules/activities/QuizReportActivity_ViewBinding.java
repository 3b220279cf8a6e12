/*
 * Connects the quiz report screen's views to the matching fields of a QuizReportActivity and
 * releases them again. The constructor looks up eight views by id under the window's decor view,
 * unless another root is given, and assigns each with its expected type. unbind drops the activity
 * reference and nulls the same eight fields.
 */
package com.belrivex.modules.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.belrivex.R;

public class QuizReportActivity_ViewBinding implements Unbinder {
  private QuizReportActivity target;

  public QuizReportActivity_ViewBinding(QuizReportActivity target) {
    // With no root given, lookups search the whole window, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuizReportActivity_ViewBinding(QuizReportActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.no_internet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'no_internet'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    QuizReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw at the check above instead of
    // clearing again.
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.no_data = null;
    target.item_list = null;
    target.loading = null;
    target.no_internet = null;
    target.retry = null;
    target.mAdView = null;
  }
}
