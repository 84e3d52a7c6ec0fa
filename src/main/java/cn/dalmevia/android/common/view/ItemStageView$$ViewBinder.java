/*
 * Connects the five view fields of ItemStageView to views inside its inflated layout, and clears
 * them again. bind looks up and casts each required id, and fails with an error naming the field
 * if a view is missing. unbind sets the same fields back to null.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemStageView$$ViewBinder<T extends ItemStageView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id listed here must exist in the item_stage_test layout returned by
   * ItemStageView.getLayoutId.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvChapterTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_title, "field 'tvChapterTitle'"), R.id.tv_chapter_title, "field 'tvChapterTitle'");
    target.tvChapterHint1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_hint1, "field 'tvChapterHint1'"), R.id.tv_chapter_hint1, "field 'tvChapterHint1'");
    target.llChapterBottomBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_chapter_bottom_box, "field 'llChapterBottomBox'"), R.id.ll_chapter_bottom_box, "field 'llChapterBottomBox'");
    target.ivStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * After this runs, the fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.tvChapterTitle = null;
    target.tvChapterHint1 = null;
    target.llChapterBottomBox = null;
    target.ivStatus = null;
    target.tvStatus = null;
  }
}
