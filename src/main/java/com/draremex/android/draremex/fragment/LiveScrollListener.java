/*
 * Keeps the live fragment's day title and calendar selection in step with the row at the top of
 * the list as the user scrolls.
 */
package com.draremex.android.draremex.fragment;

import android.widget.AbsListView;

import com.draremex.android.draremex.domain.LiveData;

class LiveScrollListener implements AbsListView.OnScrollListener {

    final LiveFragment fragment;

    LiveScrollListener(LiveFragment liveFragment) {
        fragment = liveFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a change of the first visible row updates the title and date. programmaticSelect is
        // cleared on every call, so after a selection made in code exactly one callback is
        // skipped.
        if (!fragment.programmaticSelect && (firstVisibleItem != fragment.pullOffset)) {
            fragment.pullOffset = firstVisibleItem;
            fragment.showDayTitle(firstVisibleItem);
            LiveData entity = (LiveData) fragment.liveAdapter.getData(firstVisibleItem);
            fragment.selectDate(entity.getDate());
        }
        fragment.programmaticSelect = false;
    }
}
