/*
 * Looks up ItemHistoryView's title text, hint text and two LinearLayout containers by id in the
 * source and assigns them to its fields; unbind clears them. Each lookup uses findRequiredView, so
 * a layout lacking any of the four ids fails when bind runs. castView converts each view to its
 * field's declared type, and the quoted field name appears in failure messages.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemHistoryView$$ViewBinder<T extends cn.dalmevia.android.common.view.ItemHistoryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chapter_title, "field 'tvChapterTitle'");
    target.tvChapterTitle = finder.castView(view, R.id.tv_chapter_title, "field 'tvChapterTitle'");
    view = finder.findRequiredView(source, R.id.tv_chapter_hint1, "field 'tvChapterHint1'");
    target.tvChapterHint1 = finder.castView(view, R.id.tv_chapter_hint1, "field 'tvChapterHint1'");
    view = finder.findRequiredView(source, R.id.ll_part_bottom_box, "field 'llPartBottomBox'");
    target.llPartBottomBox = finder.castView(view, R.id.ll_part_bottom_box, "field 'llPartBottomBox'");
    view = finder.findRequiredView(source, R.id.ll_part_root_box, "field 'llPartRootBox'");
    target.llPartRootBox = finder.castView(view, R.id.ll_part_root_box, "field 'llPartRootBox'");
  }

  /**
   * Nulling the four fields releases the view references, and they stay unusable until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.tvChapterTitle = null;
    target.tvChapterHint1 = null;
    target.llPartBottomBox = null;
    target.llPartRootBox = null;
  }
}
