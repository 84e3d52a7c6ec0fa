/*
 * Fills a CourseFragment's view fields and click handlers from its layout, after the parent binder
 * has bound the base fragment's views. bind looks up each required view by resource id, casts it
 * to the field's widget type and stores it on the target. Where a handler is needed, bind attaches
 * a listener that holds both this binder and the target. unbind later nulls every field set here,
 * so bind must run before the fields are read.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullDownLinearLayoutView;

/**
 * The bound T extends CourseFragment lets the same binder serve CourseFragment subclasses, which
 * inherit these fields.
 */
public class CourseFragment$$ViewBinder<T extends CourseFragment> extends BaseNotLoginFragment$$ViewBinder<T> {
  public CourseFragment$$ViewBinder() {
    // Reference to the Nuwa Hack class
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Calling the parent first binds the base fragment's views before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // In ButterKnife, findRequiredView fails with an exception naming the description if the id is
    // absent, and castView fails in the same way if the view is not the field's type, so a layout
    // change shows up at bind time.
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = (PullDownLinearLayoutView) finder.castView(view, R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.ev_course, "field 'evCourse'");
    target.evCourse = (ExpandableListView) finder.castView(view, R.id.ev_course, "field 'evCourse'");
    // The description names both the field and the method because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.tv_try_again, "field 'tv_try_again' and method 'tv_try_again'");
    target.tv_try_again = (TextView) finder.castView(view, R.id.tv_try_again, "field 'tv_try_again'");
    // The listener goes on the same view object just stored in tv_try_again.
    view.setOnClickListener(new TryAgainClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_continue_watch_title, "field 'tv_continue_watch_title'");
    target.tv_continue_watch_title = (TextView) finder.castView(view, R.id.tv_continue_watch_title, "field 'tv_continue_watch_title'");
    // lvModelVideo is a ListView, hence an AdapterView, so it gets an item-click listener rather
    // than a plain click listener.
    view = finder.findRequiredView(source, R.id.lv_model_video, "field 'lvModelVideo' and method 'onModuleVideoClick'");
    target.lvModelVideo = (ListView) finder.castView(view, R.id.lv_model_video, "field 'lvModelVideo'");
    ((AdapterView<?>) view).setOnItemClickListener(new ModuleVideoItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_box1_hint1, "field 'tv_box1_hint1'");
    target.tv_box1_hint1 = (TextView) finder.castView(view, R.id.tv_box1_hint1, "field 'tv_box1_hint1'");
    view = finder.findRequiredView(source, R.id.rl_root_no_course, "field 'rl_root_no_course'");
    target.rl_root_no_course = (RelativeLayout) finder.castView(view, R.id.rl_root_no_course, "field 'rl_root_no_course'");
    view = finder.findRequiredView(source, R.id.ll_last_watch_box, "field 'll_last_watch_box' and method 'll_last_watch_box'");
    target.ll_last_watch_box = (LinearLayout) finder.castView(view, R.id.ll_last_watch_box, "field 'll_last_watch_box'");
    view.setOnClickListener(new LastWatchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_root_no_download, "field 'll_root_no_download'");
    target.ll_root_no_download = (LinearLayout) finder.castView(view, R.id.ll_root_no_download, "field 'll_root_no_download'");
    view = finder.findRequiredView(source, R.id.tv_box2_hint1, "field 'tv_box2_hint1'");
    target.tv_box2_hint1 = (TextView) finder.castView(view, R.id.tv_box2_hint1, "field 'tv_box2_hint1'");
    view = finder.findRequiredView(source, R.id.tv_box2_hint2, "field 'tv_box2_hint2'");
    target.tv_box2_hint2 = (TextView) finder.castView(view, R.id.tv_box2_hint2, "field 'tv_box2_hint2'");
    view = finder.findRequiredView(source, R.id.tv_box3_hint1, "field 'tv_box3_hint1'");
    target.tv_box3_hint1 = (TextView) finder.castView(view, R.id.tv_box3_hint1, "field 'tv_box3_hint1'");
    view = finder.findRequiredView(source, R.id.tv_box3_hint2, "field 'tv_box3_hint2'");
    target.tv_box3_hint2 = (TextView) finder.castView(view, R.id.tv_box3_hint2, "field 'tv_box3_hint2'");
    // The included no-network layout is stored as a plain View, so no cast is needed and any root
    // widget type fits.
    view = finder.findRequiredView(source, R.id.include_no_network_view, "field 'no_network_view'");
    target.no_network_view = view;
    view = finder.findRequiredView(source, R.id.iv_box1, "field 'iv_box1'");
    target.iv_box1 = (ImageView) finder.castView(view, R.id.iv_box1, "field 'iv_box1'");
    // These four views get only a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.rl_test_root_box, "method 'rl_test_root_box'");
    view.setOnClickListener(new TestRootClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_test_ranking, "method 'rl_test_ranking'");
    view.setOnClickListener(new TestRankingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_box1_container, "method 'rl_box1_container'");
    view.setOnClickListener(new Box1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_buy_course, "method 'tv_buy_course'");
    view.setOnClickListener(new CourseBuyClickListener(this, target));
  }

/**
 * Only field references are cleared here; listeners set in bind stay attached to their views.
 */
@Override public void unbind(T target) {
		// The parent clears the base fragment's fields first, mirroring the order used in bind.
		super.unbind(target);
		target.plv = null;
		target.refreshView = null;
		target.evCourse = null;
		target.tv_try_again = null;
		target.tv_continue_watch_title = null;
		target.lvModelVideo = null;
		target.tv_box1_hint1 = null;
		target.rl_root_no_course = null;
		target.ll_last_watch_box = null;
		target.ll_root_no_download = null;
		target.tv_box2_hint1 = null;
		target.tv_box2_hint2 = null;
		target.tv_box3_hint1 = null;
		target.tv_box3_hint2 = null;
		target.no_network_view = null;
		target.iv_box1 = null;
	}
}
