/*
 * Ties each view field of an ItemVideoDownloading to the child view with the matching resource id,
 * and clears them again. bind looks up every id in source through the finder and casts each result
 * to the field's type. unbind nulls the same eleven fields.
 */
package com.draremex.android.draremex.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * The type parameter is bounded by ItemVideoDownloading so the binder can assign that class's
 * package-private fields without reflection, which means those fields cannot be private.
 */
public class ItemVideoDownloading$$ViewBinder<T extends ItemVideoDownloading> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so item_download must contain each id used here; castView checks the view against the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.tv_header_info, "field 'tvHeaderInfo'");
    target.tvHeaderInfo = finder.castView(view, R.id.tv_header_info, "field 'tvHeaderInfo'");
    view = finder.findRequiredView(source, R.id.iv_header_check, "field 'ivHeaderCheck'");
    target.ivHeaderCheck = finder.castView(view, R.id.iv_header_check, "field 'ivHeaderCheck'");
    view = finder.findRequiredView(source, R.id.ll_download_header_box, "field 'llDownloadHeaderBox'");
    target.llDownloadHeaderBox = finder.castView(view, R.id.ll_download_header_box, "field 'llDownloadHeaderBox'");
    view = finder.findRequiredView(source, R.id.tv_download_title, "field 'tvDownloadTitle'");
    target.tvDownloadTitle = finder.castView(view, R.id.tv_download_title, "field 'tvDownloadTitle'");
    view = finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo'");
    target.tvDownloadInfo = finder.castView(view, R.id.tv_download_info, "field 'tvDownloadInfo'");
    view = finder.findRequiredView(source, R.id.iv_download_check, "field 'ivDownloadCheck'");
    target.ivDownloadCheck = finder.castView(view, R.id.iv_download_check, "field 'ivDownloadCheck'");
    // View-typed fields take the found view without a cast.
    view = finder.findRequiredView(source, R.id.vv_cut_line1, "field 'vvCutLine1'");
    target.vvCutLine1 = view;
    view = finder.findRequiredView(source, R.id.ll_download_header_root_box, "field 'llDownloadHeaderRootBox'");
    target.llDownloadHeaderRootBox = finder.castView(view, R.id.ll_download_header_root_box, "field 'llDownloadHeaderRootBox'");
    view = finder.findRequiredView(source, R.id.vv_header_cut_box, "field 'vvHeaderCutBox'");
    target.vvHeaderCutBox = view;
    view = finder.findRequiredView(source, R.id.vv_download_cut_line_box, "field 'vvDownloadCutLineBox'");
    target.vvDownloadCutLineBox = view;
  }

  /**
   * Resets every field that bind assigned to null, so the row no longer keeps its child views
   * reachable through them.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvHeaderInfo = null;
    target.ivHeaderCheck = null;
    target.llDownloadHeaderBox = null;
    target.tvDownloadTitle = null;
    target.tvDownloadInfo = null;
    target.ivDownloadCheck = null;
    target.vvCutLine1 = null;
    target.llDownloadHeaderRootBox = null;
    target.vvHeaderCutBox = null;
    target.vvDownloadCutLineBox = null;
  }
}
