/*
 * Connects the five view fields of ItemStageVideoListView to views inside its inflated row, and
 * clears them again. bind finds each id with findRequiredView, which fails with an error naming
 * the field if the layout lacks that view, then casts it to the field's type with castView. unbind
 * sets the same five fields back to null, so they may only be used between a bind and the matching
 * unbind.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemStageVideoListView$$ViewBinder<T extends ItemStageVideoListView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup searches source for the id; the quoted text only labels the field in the error
   * raised when a view is missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.ivCourseSelect = finder.castView((View) finder.findRequiredView(source, R.id.iv_course_select, "field 'ivCourseSelect'"), R.id.iv_course_select, "field 'ivCourseSelect'");
    // The id is spelled with a capital C, and the layout must declare it exactly that way or this
    // lookup fails.
    target.tvCourseSelect = finder.castView((View) finder.findRequiredView(source, R.id.tv_Course_select, "field 'tvCourseSelect'"), R.id.tv_Course_select, "field 'tvCourseSelect'");
    target.ivCourseCheck = finder.castView((View) finder.findRequiredView(source, R.id.iv_course_check, "field 'ivCourseCheck'"), R.id.iv_course_check, "field 'ivCourseCheck'");
    target.tvSecondtitleIsdownload = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'"), R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
    target.rlDownloadController = finder.castView((View) finder.findRequiredView(source, R.id.rl_download_controller, "field 'rlDownloadController'"), R.id.rl_download_controller, "field 'rlDownloadController'");
  }

  /**
   * After this runs, any method of the row that touches these fields will throw a
   * NullPointerException until bind is called again.
   */
  @Override public void unbind(T target) {
    target.ivCourseSelect = null;
    target.tvCourseSelect = null;
    target.ivCourseCheck = null;
    target.tvSecondtitleIsdownload = null;
    target.rlDownloadController = null;
  }
}
