/*
 * Connects the six view fields of ItemVideoChildView to views inside its inflated layout, and
 * clears them again. bind uses findRequiredView, which fails with an error naming the field if a
 * view is missing, and castView, which casts it to the field's type. unbind nulls the same fields.
 * The status id tv_secondtitle_isdownload is also bound by the binder of ItemStageVideoListView,
 * so both row layouts must provide it.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoChildView$$ViewBinder<T extends ItemVideoChildView> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text only labels the field in the error raised when a lookup or cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvSecondtitleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_title, "field 'tvSecondtitleTitle'"), R.id.tv_secondtitle_title, "field 'tvSecondtitleTitle'");
    target.tvSecondtitleHint1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_hint1, "field 'tvSecondtitleHint1'"), R.id.tv_secondtitle_hint1, "field 'tvSecondtitleHint1'");
    target.tvSecondtitleHint2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_hint2, "field 'tvSecondtitleHint2'"), R.id.tv_secondtitle_hint2, "field 'tvSecondtitleHint2'");
    target.tvSecondtitleHint3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_hint3, "field 'tvSecondtitleHint3'"), R.id.tv_secondtitle_hint3, "field 'tvSecondtitleHint3'");
    target.llSecondtitleBottomBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_secondtitle_bottom_box, "field 'llSecondtitleBottomBox'"), R.id.ll_secondtitle_bottom_box, "field 'llSecondtitleBottomBox'");
    target.tvSecondtitleIsdownload = finder.castView((View) finder.findRequiredView(source, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'"), R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
  }

  /**
   * After this runs, setData or refresh would throw a NullPointerException until bind is called
   * again.
   */
  @Override public void unbind(T target) {
    target.tvSecondtitleTitle = null;
    target.tvSecondtitleHint1 = null;
    target.tvSecondtitleHint2 = null;
    target.tvSecondtitleHint3 = null;
    target.llSecondtitleBottomBox = null;
    target.tvSecondtitleIsdownload = null;
  }
}
