/*
 * Connects the five widget fields of an ItemModelVideoListView to views in its inflated layout,
 * and detaches them again. bind looks up each id with findRequiredView, which throws when the id
 * is missing from the layout. It then casts the found view to the field's declared type. The
 * quoted field name labels the error message. unbind sets the same five fields back to null so
 * that the target no longer holds view references.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemModelVideoListView$$ViewBinder<T extends ItemModelVideoListView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup because every result is stored in its field
    // immediately.
    view = finder.findRequiredView(source, R.id.iv_course_select, "field 'ivCourseSelect'");
    target.ivCourseSelect = finder.castView(view, R.id.iv_course_select, "field 'ivCourseSelect'");
    view = finder.findRequiredView(source, R.id.tv_Course_select, "field 'tvCourseSelect'");
    target.tvCourseSelect = finder.castView(view, R.id.tv_Course_select, "field 'tvCourseSelect'");
    view = finder.findRequiredView(source, R.id.iv_course_check, "field 'ivCourseCheck'");
    target.ivCourseCheck = finder.castView(view, R.id.iv_course_check, "field 'ivCourseCheck'");
    view = finder.findRequiredView(source, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
    target.tvSecondtitleIsdownload = finder.castView(view, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
    view = finder.findRequiredView(source, R.id.rl_download_controller, "field 'rlDownloadController'");
    target.rlDownloadController = finder.castView(view, R.id.rl_download_controller, "field 'rlDownloadController'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any call on the target that touches these widgets throws a
    // NullPointerException until bind runs again.
    target.ivCourseSelect = null;
    target.tvCourseSelect = null;
    target.ivCourseCheck = null;
    target.tvSecondtitleIsdownload = null;
    target.rlDownloadController = null;
  }
}
