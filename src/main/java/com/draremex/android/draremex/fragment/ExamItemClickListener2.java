/*
 * Item click handler for the true exam history fragment that calls examClick and then onExamClick
 * with the same tapped position, always in that order. The parent, view and id are not used, and
 * taps are not debounced.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;

class ExamItemClickListener2 implements AdapterView.OnItemClickListener {

    final TrueExamHistoryFragment$$ViewBinder binder;
    final TrueExamHistoryFragment fragment;

    ExamItemClickListener2(TrueExamHistoryFragment$$ViewBinder trueExamHistoryFragment$$ViewBinder, TrueExamHistoryFragment trueExamHistoryFragment) {
        binder = trueExamHistoryFragment$$ViewBinder;
        fragment = trueExamHistoryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.examClick(position);

        fragment.onExamClick(position);
    }
}
