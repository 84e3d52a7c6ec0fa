/*
 * Binds LiveActivity's layout views into its fields, wires their click handlers, and clears the
 * fields again on unbind. bind looks up each view in turn by resource id and casts it to the
 * field's type where needed. Right after any view that also names a method, bind attaches a
 * listener. Four clicks go to listener objects built from this binder and the target. Five go to
 * anonymous debouncing listeners that call the target's method with the clicked view. The one
 * local view variable is reused for every lookup, so each listener must be attached before the
 * next lookup overwrites it.
 */
package cn.dalmevia.android.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * T lets the binder accept LiveActivity or any subclass of it; the final target parameter is what
 * the anonymous listeners capture.
 */
public class LiveActivity$$ViewBinder<T extends LiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source and uses the quoted text to name
    // the missing field and method. A layout that drops any of these ids therefore fails at bind
    // time, not later through a null field.
    view = finder.findRequiredView(source, R.id.imGlDocView, "field 'imGlDocView' and method 'imGlDocView'");
    // castView casts to the field's declared type and reports a wrong view class with the same
    // kind of message.
    target.imGlDocView = finder.castView(view, R.id.imGlDocView, "field 'imGlDocView'");
    // Clicks on this view go to a listener object that holds both the binder and the target.
    view.setOnClickListener(new DocViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.imvideoview, "field 'imvideoview'");
    target.imvideoview = finder.castView(view, R.id.imvideoview, "field 'imvideoview'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'iv_play'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view.setOnClickListener(new PlayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_controll, "field 'llControll'");
    target.llControll = finder.castView(view, R.id.ll_controll, "field 'llControll'");
    view = finder.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'iv_download'");
    target.ivDownload = finder.castView(view, R.id.iv_download, "field 'ivDownload'");
    // The debouncing base class filters rapid repeat clicks; doClick then passes the clicked view
    // on to the target's method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_download(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'iv_full_screen'");
    target.ivFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'");
    view.setOnClickListener(new FullScreenClickListener(this, target));
    // Fields bound without a method get no listener here.
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_live_time, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.ll_left_box, "field 'llLeftBox'");
    target.llLeftBox = finder.castView(view, R.id.ll_left_box, "field 'llLeftBox'");
    view = finder.findRequiredView(source, R.id.ll_right_box, "field 'llRightBox'");
    target.llRightBox = finder.castView(view, R.id.ll_right_box, "field 'llRightBox'");
    view = finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo' and method 'tv_download_info'");
    target.tvDownloadInfo = finder.castView(view, R.id.tv_download_info, "field 'tvDownloadInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tv_download_info(p0);
        }
      });
    // The back button goes through its own listener object, like the document, play and
    // full-screen buttons above.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
    target.tvNaviTitleLeft = finder.castView(view, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
    target.tvNaviTitleRight = finder.castView(view, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
    // Assigned without castView, so this field and tvNaviIndicateRight must be typed View or a
    // supertype of it for the assignment to compile.
    target.tvNaviIndicateLeft = view;
    view = finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
    target.tvNaviIndicateRight = view;
    view = finder.findRequiredView(source, R.id.tv_current_progress, "field 'tvCurrentProgress'");
    target.tvCurrentProgress = finder.castView(view, R.id.tv_current_progress, "field 'tvCurrentProgress'");
    view = finder.findRequiredView(source, R.id.sk, "field 'sk'");
    target.sk = finder.castView(view, R.id.sk, "field 'sk'");
    view = finder.findRequiredView(source, R.id.tv_time_info, "field 'tvTimeInfo'");
    target.tvTimeInfo = finder.castView(view, R.id.tv_time_info, "field 'tvTimeInfo'");
    view = finder.findRequiredView(source, R.id.ll_root_no_download, "field 'll_root_no_download'");
    target.ll_root_no_download = finder.castView(view, R.id.ll_root_no_download, "field 'll_root_no_download'");
    view = finder.findRequiredView(source, R.id.ll_play_controll_box, "field 'llPlayControllBox'");
    target.llPlayControllBox = finder.castView(view, R.id.ll_play_controll_box, "field 'llPlayControllBox'");
    view = finder.findRequiredView(source, R.id.tv_video_title, "field 'tvVideoTitle'");
    target.tvVideoTitle = finder.castView(view, R.id.tv_video_title, "field 'tvVideoTitle'");
    view = finder.findRequiredView(source, R.id.ll_play_mask, "field 'll_play_mask'");
    target.ll_play_mask = finder.castView(view, R.id.ll_play_mask, "field 'll_play_mask'");
    view = finder.findRequiredView(source, R.id.ll_not_live, "field 'll_not_live'");
    target.ll_not_live = finder.castView(view, R.id.ll_not_live, "field 'll_not_live'");
    view = finder.findRequiredView(source, R.id.tv_play_time, "field 'tvPlayTime'");
    target.tvPlayTime = finder.castView(view, R.id.tv_play_time, "field 'tvPlayTime'");
    view = finder.findRequiredView(source, R.id.impchatview, "field 'impchatview'");
    target.impchatview = finder.castView(view, R.id.impchatview, "field 'impchatview'");
    view = finder.findRequiredView(source, R.id.rl_video_box, "field 'rl_video_box'");
    target.rl_video_box = finder.castView(view, R.id.rl_video_box, "field 'rl_video_box'");
    // Both menu containers are clickable themselves; their handlers receive the container view.
    view = finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
    target.rlLeftMenu = finder.castView(view, R.id.rl_left_menu, "field 'rlLeftMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rl_left_menu(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
    target.rlRightMenu = finder.castView(view, R.id.rl_right_menu, "field 'rlRightMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rl_right_menu(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zx, "field 'iv_zx' and method 'iv_zx'");
    target.iv_zx = finder.castView(view, R.id.iv_zx, "field 'iv_zx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_zx(p0);
        }
      });
  }

  /**
   * Nulls all thirty fields that bind set, in the same order, so the activity stops referencing
   * its views. The listeners stay attached to the views themselves, and any field read after
   * unbind is null.
   */
  @Override public void unbind(T target) {
    target.imGlDocView = null;
    target.imvideoview = null;
    target.ivPlay = null;
    target.llControll = null;
    target.ivDownload = null;
    target.ivFullScreen = null;
    target.tvLiveTime = null;
    target.llLeftBox = null;
    target.llRightBox = null;
    target.tvDownloadInfo = null;
    target.ivBack = null;
    target.llTitle = null;
    target.tvNaviTitleLeft = null;
    target.tvNaviTitleRight = null;
    target.tvNaviIndicateLeft = null;
    target.tvNaviIndicateRight = null;
    target.tvCurrentProgress = null;
    target.sk = null;
    target.tvTimeInfo = null;
    target.ll_root_no_download = null;
    target.llPlayControllBox = null;
    target.tvVideoTitle = null;
    target.ll_play_mask = null;
    target.ll_not_live = null;
    target.tvPlayTime = null;
    target.impchatview = null;
    target.rl_video_box = null;
    target.rlLeftMenu = null;
    target.rlRightMenu = null;
    target.iv_zx = null;
  }
}
