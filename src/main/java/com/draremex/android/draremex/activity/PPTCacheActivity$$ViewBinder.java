/*
 * Binds the PPTCacheActivity layout to the activity's fields and click methods through
 * ButterKnife's Finder. bind first lets the base title binder bind its own views, then looks up
 * each view by id, casts it to the field type and assigns it, and attaches click listeners that
 * forward to the activity's handler methods. unbind reverses only the field assignments, after the
 * base binder clears its own. The activity's fields are usable only between bind and unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class PPTCacheActivity$$ViewBinder<T extends PPTCacheActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the title-bar views it owns are bound before this class
        // adds the cache-screen views.
        super.bind(finder, target, source);
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the layout, so a layout missing any of these views fails at bind time rather than later
        // with a null field.
        target.tvNaviTitleLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'"), R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        target.tvNaviIndicateLeft = (View) finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
        // This one lookup serves both the field and the click handler, so the description names
        // both.
        View rlLeftMenu =(View) finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
        target.rlLeftMenu = (RelativeLayout)finder.castView(rlLeftMenu, R.id.rl_left_menu, "field 'rlLeftMenu'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap on the tab runs rl_left_menu once.
        rlLeftMenu.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.rl_left_menu(p0);
            }

        });

        target.tvNaviTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'"), R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        target.tvNaviIndicateRight = (View) finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
        View rlRightMenu = (View) finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
        target.rlRightMenu = (RelativeLayout) finder.castView(rlRightMenu, R.id.rl_right_menu, "field 'rlRightMenu'");
        rlRightMenu.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.rl_right_menu(p0);
          }

      });

        target.lvDownloaded = finder.castView((View) finder.findRequiredView(source, R.id.lv_downloaded, "field 'lvDownloaded'"), R.id.lv_downloaded, "field 'lvDownloaded'");
        target.lvDownloading = finder.castView((View) finder.findRequiredView(source, R.id.lv_downloading, "field 'lvDownloading'"), R.id.lv_downloading, "field 'lvDownloading'");
        target.llDownloadBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_download_box, "field 'llDownloadBox'"), R.id.ll_download_box, "field 'llDownloadBox'");
        target.llDownloadController = finder.castView((View) finder.findRequiredView(source, R.id.ll_download_controller, "field 'llDownloadController'"), R.id.ll_download_controller, "field 'llDownloadController'");
        target.no_download_view = (View) finder.findRequiredView(source, R.id.include_no_download_view, "field 'no_download_view'");
        // The cancel and remove views are looked up only to attach click handlers; no field holds
        // them, so unbind has nothing to clear for them.
        View tvCancelEdit = (View) finder.findRequiredView(source, R.id.tv_cancel_edit, "method 'tv_cancel_edit'");
        tvCancelEdit.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.tv_cancel_edit(p0);
            }

        });

        View tvRemove =(View) finder.findRequiredView(source, R.id.tv_remove, "method 'tv_remove'");
        tvRemove.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.tv_remove(p0);
            }

        });

}

    @Override
    public void unbind(T target) {
        // Only the fields assigned in bind are nulled here; the click listeners set on the views
        // stay attached.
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
