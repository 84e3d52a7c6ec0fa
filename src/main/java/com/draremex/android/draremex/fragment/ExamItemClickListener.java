/*
 * Item click handler for the exam history fragment that passes only the tapped row's position to
 * onExamClick and ignores the parent, view and id. Unlike the button handlers, it does not
 * debounce taps.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;

class ExamItemClickListener implements AdapterView.OnItemClickListener {

    final ExamHistoryFragment$$ViewBinder binder;
    final ExamHistoryFragment fragment;

    ExamItemClickListener(ExamHistoryFragment$$ViewBinder examHistoryFragment$$ViewBinder, ExamHistoryFragment examHistoryFragment) {
        binder = examHistoryFragment$$ViewBinder;
        fragment = examHistoryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onExamClick(position);
    }
}
