/*
 * Handles a pull-to-refresh reload of live data. A successful, non-empty reply moves the calendar
 * start to the first entry's start time, keeps the end date stored by the first load, and rebinds
 * the list. The refresh indicator is finished whatever the outcome.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import com.draremex.android.draremex.domain.Live;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.util.LogUtils;

import java.util.Date;

class LiveRefreshListener extends SimpleHttpListener<Live> {

    final LiveFragment fragment;

    LiveRefreshListener(LiveFragment liveFragment, LiteHttpFragment liteHttpFragment) {
        super(liteHttpFragment);
        fragment = liveFragment;
    }

    @Override
    public void handleSuccess(Live live, Response<Live> response) {
        super.handleSuccess(live, response);
        if (isSuccess(live) && live.getData() != null && live.getData().size() > 0) {
            fragment.showDayTitle(0);
            LogUtils.logDebug("get live data success");
            Live.DataEntity data2 = live.getData().get(0);
            fragment.lastLiveTime = data2.getStartTime();
            // calcView and calendar are set by LiveDataListener, so this path needs that first
            // load to have run.
            fragment.calcView.init(new Date(fragment.lastLiveTime), fragment.calendar.getTime());
            fragment.include_no_exam_view_root.setVisibility(View.GONE);
            fragment.ll_root_no_download.setVisibility(View.GONE);
            fragment.bindLiveList(live.getData());
        }
        fragment.refreshView.refreshFinish(0);
    }
}
