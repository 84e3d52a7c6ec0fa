/*
 * Fills the three view fields of PPTDownloadingAdapter.ViewHolder from a source view by resource
 * id, and clears them again. bind looks up each id through the ButterKnife finder and casts the
 * result to the field's type. unbind sets every field back to null, so the holder no longer keeps
 * those views.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class PPTDownloadingAdapter$ViewHolder$$ViewBinder<T extends PPTDownloadingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public PPTDownloadingAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is missing from the source; the quoted field text names the
    // field in that error.
    target.tvDownloadTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_download_title, "field \'tvDownloadTitle\'"), R.id.tv_download_title, "field \'tvDownloadTitle\'");
    target.tvDownloadInfo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_download_info, "field \'tvDownloadInfo\'"), R.id.tv_download_info, "field \'tvDownloadInfo\'");
    target.ivDownloadCheck = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_download_check, "field \'ivDownloadCheck\'"), R.id.iv_download_check, "field \'ivDownloadCheck\'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be collected once only the holder remains.
    target.tvDownloadTitle = null;
    target.tvDownloadInfo = null;
    target.ivDownloadCheck = null;
  }
}
