/*
 * Records the tapped date row as the CalcAdapter's selection and redraws the list. It then passes
 * the row's date and position to the adapter's dateSelectListener, if one is set.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import java.util.Date;

class DateClickListener implements View.OnClickListener {

    final CalcAdapter adapter;
    final int position;
    final Date date;

    DateClickListener(CalcAdapter adapter, int position, Date date) {
        this.adapter = adapter;
        this.position = position;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        if(adapter.dateSelectListener != null) {
            adapter.dateSelectListener.onDateSelect(date, position);
        }
    }

}
