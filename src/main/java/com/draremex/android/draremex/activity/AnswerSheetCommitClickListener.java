/*
 * Routes a click bound by AnswerSheetActivity's view binder to the activity's tv_commit_answer
 * handler, passing the clicked view along.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class AnswerSheetCommitClickListener extends DebouncingOnClickListener {
  final AnswerSheetActivity$$ViewBinder binder;
  final AnswerSheetActivity activity;

  AnswerSheetCommitClickListener(AnswerSheetActivity$$ViewBinder binder, AnswerSheetActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Butter Knife's debouncing base lets one click of a rapid burst through, so a double tap does
   * not invoke the handler twice.
   */
  @Override public void doClick(View view) {
    activity.tv_commit_answer(view);
  }
}
