/*
 * Connects the six widget fields of an ItemModelVideoView, namely the title, three hint texts, a
 * bottom container and the download status text, to views in its inflated layout. bind finds each
 * id with findRequiredView, which throws if the layout lacks that id, and casts the result to the
 * field's type. The quoted field name is used only in error messages. unbind sets all six fields
 * to null again so that the row drops its view references.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemModelVideoView$$ViewBinder<T extends ItemModelVideoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids looked up here must exist in the layout that ItemModelVideoView returns from
    // getLayoutId.
    view = finder.findRequiredView(source, R.id.tv_secondtitle_title, "field 'tvSecondtitleTitle'");
    target.tvSecondtitleTitle = finder.castView(view, R.id.tv_secondtitle_title, "field 'tvSecondtitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_secondtitle_hint1, "field 'tvSecondtitleHint1'");
    target.tvSecondtitleHint1 = finder.castView(view, R.id.tv_secondtitle_hint1, "field 'tvSecondtitleHint1'");
    view = finder.findRequiredView(source, R.id.tv_secondtitle_hint2, "field 'tvSecondtitleHint2'");
    target.tvSecondtitleHint2 = finder.castView(view, R.id.tv_secondtitle_hint2, "field 'tvSecondtitleHint2'");
    view = finder.findRequiredView(source, R.id.tv_secondtitle_hint3, "field 'tvSecondtitleHint3'");
    target.tvSecondtitleHint3 = finder.castView(view, R.id.tv_secondtitle_hint3, "field 'tvSecondtitleHint3'");
    view = finder.findRequiredView(source, R.id.ll_secondtitle_bottom_box, "field 'llSecondtitleBottomBox'");
    target.llSecondtitleBottomBox = finder.castView(view, R.id.ll_secondtitle_bottom_box, "field 'llSecondtitleBottomBox'");
    view = finder.findRequiredView(source, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
    target.tvSecondtitleIsdownload = finder.castView(view, R.id.tv_secondtitle_isdownload, "field 'tvSecondtitleIsdownload'");
  }

  @Override
  public void unbind(T target) {
    // After this, calls such as setData or refresh on the target would dereference null widgets
    // until it is bound again.
    target.tvSecondtitleTitle = null;
    target.tvSecondtitleHint1 = null;
    target.tvSecondtitleHint2 = null;
    target.tvSecondtitleHint3 = null;
    target.llSecondtitleBottomBox = null;
    target.tvSecondtitleIsdownload = null;
  }
}
