/*
 * Binds the video cache screen's views and clicks through ButterKnife, on top of what the
 * BaseTitleActivity binder binds. bind runs the parent first. It then looks up the two title menus
 * with their titles and indicators, the downloaded and downloading lists, the download box and
 * controller, and the empty-state view. It attaches listeners for the two menus, cancel-edit and
 * remove. unbind mirrors this: the parent clears its fields, then each field set here is nulled,
 * while the click listeners stay on their views.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class VideoCacheActivity$$ViewBinder<T extends VideoCacheActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        // The parent binder runs first so its fields are ready before this class binds its own;
        // unbind keeps the same order.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        target.tvNaviTitleLeft = finder.castView(view, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
        // Assigned directly without castView, since the field holds a plain View.
        target.tvNaviIndicateLeft = view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both; the same view then receives LeftMenuClickListener2 with this binder and the
        // target.
        view = finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
        target.rlLeftMenu = finder.castView(view, R.id.rl_left_menu, "field 'rlLeftMenu'");
        view.setOnClickListener(new LeftMenuClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        target.tvNaviTitleRight = finder.castView(view, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
        target.tvNaviIndicateRight = view;
        // Same pattern as the left menu: the view is stored as a field and also gets
        // RightMenuClickListener2.
        view = finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
        target.rlRightMenu = finder.castView(view, R.id.rl_right_menu, "field 'rlRightMenu'");
        view.setOnClickListener(new RightMenuClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.lv_downloaded, "field 'lvDownloaded'");
        target.lvDownloaded = finder.castView(view, R.id.lv_downloaded, "field 'lvDownloaded'");
        view = finder.findRequiredView(source, R.id.lv_downloading, "field 'lvDownloading'");
        target.lvDownloading = finder.castView(view, R.id.lv_downloading, "field 'lvDownloading'");
        view = finder.findRequiredView(source, R.id.ll_download_box, "field 'llDownloadBox'");
        target.llDownloadBox = finder.castView(view, R.id.ll_download_box, "field 'llDownloadBox'");
        view = finder.findRequiredView(source, R.id.ll_download_controller, "field 'llDownloadController'");
        target.llDownloadController = finder.castView(view, R.id.ll_download_controller, "field 'llDownloadController'");
        view = finder.findRequiredView(source, R.id.include_no_download_view, "field 'no_download_view'");
        // Also kept as a plain View with no cast, like the two indicator views.
        target.no_download_view = view;
        // The cancel-edit and remove views only get listeners. No field holds them, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_cancel_edit, "method 'tv_cancel_edit'");
        view.setOnClickListener(new CancelEditClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_remove, "method 'tv_remove'");
        // tv_remove uses an inline debouncing listener, while the other clicks use named listener
        // classes; each ends in a method on the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tv_remove(p0);
            }
        });
    }

    /**
     * Nulls every field bind assigned, after the parent clears its own.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.tvNaviTitleLeft = null;
        target.tvNaviIndicateLeft = null;
        target.rlLeftMenu = null;
        target.tvNaviTitleRight = null;
        target.tvNaviIndicateRight = null;
        target.rlRightMenu = null;
        target.lvDownloaded = null;
        target.lvDownloading = null;
        target.llDownloadBox = null;
        target.llDownloadController = null;
        target.no_download_view = null;
    }
}
