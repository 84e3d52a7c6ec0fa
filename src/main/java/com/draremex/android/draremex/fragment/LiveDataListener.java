/*
 * Builds the live schedule for the live fragment from a live-data reply. On a successful,
 * non-empty reply it replaces any earlier CalcView with a new one covering 80 days back to 10 days
 * ahead. It sends the new view's touch and date-select events to the fragment, hides both
 * empty-state views and binds the list. Otherwise it shows the no-download placeholder. The start
 * time and end calendar stored here are read again by LiveRefreshListener.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.view.CalcView;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class LiveDataListener extends SimpleHttpListener<Live> {

    final LiveFragment fragment;

    LiveDataListener(LiveFragment liveFragment, LiteHttpFragment liteHttpFragment) {
        super(liteHttpFragment);
        fragment = liveFragment;
    }

    @Override
    public void handleSuccess(Live live, Response<Live> response) {
        super.handleSuccess(live, response);
        if (isSuccess(live) && live.getData() != null && live.getData().size() > 0) {
            fragment.showDayTitle(0);
            LogUtils.logDebug("get live data success");
            // The previous calendar is removed first so that a repeat reply does not leave a
            // second calendar in ll_calc_box.
            if (fragment.calcView != null) {
                fragment.ll_calc_box.removeView(fragment.calcView);
            }
            fragment.calcView = new CalcView(fragment.getActivity());
            Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
            // lastLiveTime is set to now minus 80 days, while fragment.calendar keeps now plus 10
            // days as the end of the range.
            startCalendar.add(Calendar.DAY_OF_MONTH, -80);
            Date startDate = startCalendar.getTime();
            fragment.lastLiveTime = startDate.getTime();
            fragment.calendar = Calendar.getInstance(Locale.getDefault());
            fragment.calendar.add(Calendar.DAY_OF_MONTH, 10);
            Date endDate = fragment.calendar.getTime();
            fragment.calcView.init(startDate, endDate);
            fragment.adjustCalendarHeight();
            // Index 0 puts the calendar before the other children of ll_calc_box.
            fragment.ll_calc_box.addView(fragment.calcView, 0);

            fragment.calcView.setOnTouchListener(fragment);
            fragment.calcView.setOnDateSelectListener(fragment);

            fragment.include_no_exam_view_root.setVisibility(View.GONE);

            fragment.ll_root_no_download.setVisibility(View.GONE);

            fragment.bindLiveList(live.getData());

            if (fragment.preferences.needShowGestureGuide()) {
                fragment.openGestureGuide();
            }
        } else {
            // A failed or empty reply also hides the no-exam view, so only the no-download
            // placeholder is visible.
            fragment.include_no_exam_view_root.setVisibility(View.GONE);
            fragment.ll_root_no_download.setVisibility(View.VISIBLE);
            LogUtils.logDebugWithArgs("get live data fail:{},{}", live.getS(), live.getM());
        }
    }
}
