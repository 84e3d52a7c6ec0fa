/*
 * Binds a PPTDownloadAdapter row holder to its layout: bind looks up the required download title,
 * download info and check icon views by id in the row and casts each into the holder's field, and
 * unbind sets all three fields back to null. A layout missing one of these ids fails the lookup
 * with a message naming the field.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class PPTDownloadAdapter$ViewHolder$$ViewBinder<T extends PPTDownloadAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_download_title, "field 'tvDownloadTitle'");
    target.tvDownloadTitle = finder.castView(view, R.id.tv_download_title, "field 'tvDownloadTitle'");
    view = finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo'");
    target.tvDownloadInfo = finder.castView(view, R.id.tv_download_info, "field 'tvDownloadInfo'");
    view = finder.findRequiredView(source, R.id.iv_download_check, "field 'ivDownloadCheck'");
    target.ivDownloadCheck = finder.castView(view, R.id.iv_download_check, "field 'ivDownloadCheck'");
  }

  @Override public void unbind(T target) {
    target.tvDownloadTitle = null;
    target.tvDownloadInfo = null;
    target.ivDownloadCheck = null;
  }
}
