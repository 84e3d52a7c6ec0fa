/*
 * Binds the five child views of ItemVideoGroupView for ButterKnife and releases them. bind looks
 * up each view by its resource id in source, casts it to the field's type and stores it in the
 * matching package-visible field of target. unbind sets the same fields back to null.
 * ItemVideoGroupView.setData reads these fields without checks, so it depends on bind having run
 * first.
 */
package cn.dalmevia.android.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoGroupView$$ViewBinder<T extends ItemVideoGroupView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when source has no view with this id, so a layout missing any of
        // the five ids fails here at bind time. The quoted field name only feeds that error
        // message.
        target.tvFirsttitleTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_firsttitle_title, "field 'tvFirsttitleTitle'"), R.id.tv_firsttitle_title, "field 'tvFirsttitleTitle'");
        target.pbFirsttitle = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_firsttitle, "field 'pbFirsttitle'"), R.id.pb_firsttitle, "field 'pbFirsttitle'");
        target.tvFirsttitleHint1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_firsttitle_hint1, "field 'tvFirsttitleHint1'"), R.id.tv_firsttitle_hint1, "field 'tvFirsttitleHint1'");
        target.tvFirsttitleHint2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_firsttitle_hint2, "field 'tvFirsttitleHint2'"), R.id.tv_firsttitle_hint2, "field 'tvFirsttitleHint2'");
        target.ivFirsttitleDown = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_firsttitle_down, "field 'ivFirsttitleDown'"), R.id.iv_firsttitle_down, "field 'ivFirsttitleDown'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the target no longer holds its child views, so any later setData call on it
        // would dereference null fields.
        target.tvFirsttitleTitle = null;
        target.pbFirsttitle = null;
        target.tvFirsttitleHint1 = null;
        target.tvFirsttitleHint2 = null;
        target.ivFirsttitleDown = null;
    }
}
