/*
 * Fills the three VideoDownloadingAdapter.ViewHolder fields for ButterKnife. bind finds each
 * required view by id in source, casts it to the field's type and assigns it, failing with the
 * quoted field name when the id is absent. unbind sets all three back to null.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class VideoDownloadingAdapter$ViewHolder$$ViewBinder<T extends VideoDownloadingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDownloadTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_download_title, "field 'tvDownloadTitle'"), R.id.tv_download_title, "field 'tvDownloadTitle'");
    target.tvDownloadInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo'"), R.id.tv_download_info, "field 'tvDownloadInfo'");
    target.ivDownloadCheck = finder.castView((View) finder.findRequiredView(source, R.id.iv_download_check, "field 'ivDownloadCheck'"), R.id.iv_download_check, "field 'ivDownloadCheck'");
  }

  /**
   * Clearing drops the holder's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.tvDownloadTitle = null;
    target.tvDownloadInfo = null;
    target.ivDownloadCheck = null;
  }
}
