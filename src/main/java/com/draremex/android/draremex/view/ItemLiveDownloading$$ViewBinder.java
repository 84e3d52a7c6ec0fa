/*
 * Ties the five download-row views of ItemLiveDownloading to their fields and clears them again.
 * bind needs source to already contain the row layout, since every lookup is done by id inside it.
 * unbind nulls the same fields in the same order.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemLiveDownloading$$ViewBinder<T extends com.draremex.android.draremex.view.ItemLiveDownloading> implements ButterKnife.ViewBinder<T> {

    public ItemLiveDownloading$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Every view is required: a missing id or a view of another class throws, and the quoted field
     * name shows which one failed. rlDownloadController is cast to RelativeLayout, so the layout
     * must use that class for rl_download_controller.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvDownloadTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_download_title, "field 'tvDownloadTitle'"), R.id.tv_download_title, "field 'tvDownloadTitle'");
        target.tvDownloadInfo = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo'"), R.id.tv_download_info, "field 'tvDownloadInfo'");
        target.ivDownloadCheck = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_download_check, "field 'ivDownloadCheck'"), R.id.iv_download_check, "field 'ivDownloadCheck'");
        target.ivDownloadController = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_download_controller, "field 'ivDownloadController'"), R.id.iv_download_controller, "field 'ivDownloadController'");
        target.rlDownloadController = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_download_controller, "field 'rlDownloadController'"), R.id.rl_download_controller, "field 'rlDownloadController'");
    }

    /**
     * After this the row no longer refers to its views, and a later setData call would fail on the
     * null fields.
     */
    @Override public void unbind(T target) {
        target.tvDownloadTitle = null;
        target.tvDownloadInfo = null;
        target.ivDownloadCheck = null;
        target.ivDownloadController = null;
        target.rlDownloadController = null;
    }
}
