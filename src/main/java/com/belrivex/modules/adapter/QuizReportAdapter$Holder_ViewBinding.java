/*
 * Binds quiz_report_row's question, given_answer and right_answer TextViews to
 * QuizReportAdapter.Holder by id, and can release them once. A missing or wrongly typed view makes
 * the lookup throw with the field's name in the message.
 */
package com.belrivex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class QuizReportAdapter$Holder_ViewBinding implements Unbinder {
  private QuizReportAdapter.Holder target;

  public QuizReportAdapter$Holder_ViewBinding(QuizReportAdapter.Holder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.given_answer = Utils.findRequiredViewAsType(source, R.id.given_answer, "field 'given_answer'", TextView.class);
    target.right_answer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'right_answer'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizReportAdapter.Holder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.given_answer = null;
    target.right_answer = null;
  }
}
