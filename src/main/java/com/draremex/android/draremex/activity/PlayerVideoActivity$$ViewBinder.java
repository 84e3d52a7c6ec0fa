/*
 * Binds the player screen's views from a layout source into fields of a PlayerVideoActivity and
 * attaches their click handlers. bind finds each view by resource id, casts it to its field's type
 * and stores it on the target. For views that react to taps, it also hands the view a listener
 * object built from this binder and the target. unbind later clears those same fields. Views are
 * looked up in a fixed order, so if a required view is missing, every field bound before it stays
 * set while none after it is touched.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * Keeps no fields of its own. All state lives in the target activity, so one binder instance can
 * bind and unbind any number of targets.
 */
public class PlayerVideoActivity$$ViewBinder<T extends PlayerVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Only touches the Hack class. It sets up nothing that bind or unbind use.
   */
  public PlayerVideoActivity$$ViewBinder() {
    Class<Hack> c = Hack.class;
  }

  /**
   * Works on source, which is the object views are looked up in, through finder. It writes 40 view
   * fields onto target and attaches 17 click listeners and one item-click listener. The target
   * must already have its content laid out, or the first lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener. That way the single lookup
    // result can be cast into the field and then given its handler.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent.
    // The quoted description names the field and method in that error, so a layout missing this id
    // stops binding right here.
    view = finder.findRequiredView(source, R.id.tv_video_code_rate_normal, "field 'tvVideoCodeRateNormal' and method 'tv_video_code_rate_normal'");
    // castView casts to the type inferred from the target field. If the layout's widget is of
    // another class, it fails with a message that uses the field description.
    target.tvVideoCodeRateNormal = finder.castView(view, R.id.tv_video_code_rate_normal, "field 'tvVideoCodeRateNormal'");
    // The listener is built with both the binder and the target, so the tap can be routed back to
    // the activity. Every tappable view below gets its own listener instance in the same way.
    view.setOnClickListener(
      new PlayerRateNormalClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_video_code_rate_height, "field 'tvVideoCodeRateHeight' and method 'tv_video_code_rate_height'");
    target.tvVideoCodeRateHeight = finder.castView(view, R.id.tv_video_code_rate_height, "field 'tvVideoCodeRateHeight'");
    view.setOnClickListener(
      new PlayerRateHeightClickListener(this,target));
    // Views that take no listener are found and cast in one expression, with no need for the
    // shared local. The same description text is passed to both calls, so either failure names the
    // field.
    target.llCodeRateBox = finder.castView(finder.findRequiredView(source, R.id.ll_code_rate_box, "field 'llCodeRateBox'"), R.id.ll_code_rate_box, "field 'llCodeRateBox'");
    view = finder.findRequiredView(source, R.id.tv_video_speed_normal, "field 'tvVideoSpeedNormal' and method 'tv_video_speed_normal'");
    target.tvVideoSpeedNormal = finder.castView(view, R.id.tv_video_speed_normal, "field 'tvVideoSpeedNormal'");
    view.setOnClickListener(
      new PlayerSpeedNormalClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_video_speed_1, "field 'tvVideoSpeed1' and method 'tv_video_speed_1'");
    target.tvVideoSpeed1 = finder.castView(view, R.id.tv_video_speed_1, "field 'tvVideoSpeed1'");
    view.setOnClickListener(
      new PlayerSpeed1ClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_video_speed_2, "field 'tvVideoSpeed2' and method 'tv_video_speed_2'");
    target.tvVideoSpeed2 = finder.castView(view, R.id.tv_video_speed_2, "field 'tvVideoSpeed2'");
    view.setOnClickListener(
      new PlayerSpeed2ClickListener(this,target));
    target.llSpeedBox = finder.castView(finder.findRequiredView(source, R.id.ll_speed_box, "field 'llSpeedBox'"), R.id.ll_speed_box, "field 'llSpeedBox'");
    view = finder.findRequiredView(source, R.id.tv_video_speed, "field 'tvVideoSpeed' and method 'tv_video_speed'");
    target.tvVideoSpeed = finder.castView(view, R.id.tv_video_speed, "field 'tvVideoSpeed'");
    view.setOnClickListener(
      new PlayerSpeedClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_video_mask, "field 'llVideoMask' and method 'll_video_mask'");
    target.llVideoMask = finder.castView(view, R.id.ll_video_mask, "field 'llVideoMask'");
    view.setOnClickListener(
      new PlayerVideoMaskClickListener(this,target));
    target.rlVideoInfoBox = finder.castView(finder.findRequiredView(source, R.id.rl_video_info_box, "field 'rlVideoInfoBox'"), R.id.rl_video_info_box, "field 'rlVideoInfoBox'");
    view = finder.findRequiredView(source, R.id.iv_close_download_info, "field 'ivCloseDownloadInfo' and method 'iv_close_download_info'");
    target.ivCloseDownloadInfo = finder.castView(view, R.id.iv_close_download_info, "field 'ivCloseDownloadInfo'");
    view.setOnClickListener(
      new PlayerCloseDownloadInfoClickListener(this,target));
    target.tvBeginDownloadInfo = finder.castView(finder.findRequiredView(source, R.id.tv_begin_download_info, "field 'tvBeginDownloadInfo'"), R.id.tv_begin_download_info, "field 'tvBeginDownloadInfo'");
    view = finder.findRequiredView(source, R.id.ll_download_root_box, "field 'llDownloadRootBox' and method 'll_download_root_box'");
    target.llDownloadRootBox = finder.castView(view, R.id.ll_download_root_box, "field 'llDownloadRootBox'");
    view.setOnClickListener(
      new PlayerDownloadRootBoxClickListener(this,target));
    target.llSelectCourseBox = finder.castView(finder.findRequiredView(source, R.id.ll_select_course_box, "field 'llSelectCourseBox'"), R.id.ll_select_course_box, "field 'llSelectCourseBox'");
    target.ll_menu_controller = finder.castView(finder.findRequiredView(source, R.id.ll_menu_controller, "field 'll_menu_controller'"), R.id.ll_menu_controller, "field 'll_menu_controller'");
    view = finder.findRequiredView(source, R.id.tv_video_header_height, "field 'tv_video_header_height' and method 'tv_video_header_height'");
    target.tv_video_header_height = finder.castView(view, R.id.tv_video_header_height, "field 'tv_video_header_height'");
    view.setOnClickListener(
      new PlayerHeaderHeightClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'iv_next'");
    target.iv_next = finder.castView(view, R.id.iv_next, "field 'iv_next'");
    view.setOnClickListener(
      new PlayerNextClickListener(this,target));
    target.videoView = finder.castView(finder.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new PlayerBackClickListener(this,target));
    target.tvVideoTitle = finder.castView(finder.findRequiredView(source, R.id.tv_video_title, "field 'tvVideoTitle'"), R.id.tv_video_title, "field 'tvVideoTitle'");
    target.ivDownload = finder.castView(finder.findRequiredView(source, R.id.iv_download, "field 'ivDownload'"), R.id.iv_download, "field 'ivDownload'");
    target.tvDownloadInfo = finder.castView(finder.findRequiredView(source, R.id.tv_download_info, "field 'tvDownloadInfo'"), R.id.tv_download_info, "field 'tvDownloadInfo'");
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.tvTimeInfo = finder.castView(finder.findRequiredView(source, R.id.tv_time_info, "field 'tvTimeInfo'"), R.id.tv_time_info, "field 'tvTimeInfo'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'iv_play'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view.setOnClickListener(
      new PlayerPlayClickListener(this,target));
    // Both descriptions name the method 'iv_play', yet this view gets its own
    // PlayerPlayAltClickListener rather than sharing the one built for ivPlay.
    view = finder.findRequiredView(source, R.id.iv_play1, "field 'ivPlay1' and method 'iv_play'");
    target.ivPlay1 = finder.castView(view, R.id.iv_play1, "field 'ivPlay1'");
    view.setOnClickListener(
      new PlayerPlayAltClickListener(this,target));
    target.sk = finder.castView(finder.findRequiredView(source, R.id.sk, "field 'sk'"), R.id.sk, "field 'sk'");
    target.tvCurrentProgress = finder.castView(finder.findRequiredView(source, R.id.tv_current_progress, "field 'tvCurrentProgress'"), R.id.tv_current_progress, "field 'tvCurrentProgress'");
    target.tvLiveTime = finder.castView(finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime'"), R.id.tv_live_time, "field 'tvLiveTime'");
    target.llPlayControllBox = finder.castView(finder.findRequiredView(source, R.id.ll_play_controll_box, "field 'llPlayControllBox'"), R.id.ll_play_controll_box, "field 'llPlayControllBox'");
    view = finder.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'iv_full_screen'");
    target.ivFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'");
    view.setOnClickListener(
      new PlayerFullScreenClickListener(this,target));
    target.llControll = finder.castView(finder.findRequiredView(source, R.id.ll_controll, "field 'llControll'"), R.id.ll_controll, "field 'llControll'");
    target.rlVideoBox = finder.castView(finder.findRequiredView(source, R.id.rl_video_box, "field 'rlVideoBox'"), R.id.rl_video_box, "field 'rlVideoBox'");
    target.tvPlayInfoTitle = finder.castView(finder.findRequiredView(source, R.id.tv_play_info_title, "field 'tvPlayInfoTitle'"), R.id.tv_play_info_title, "field 'tvPlayInfoTitle'");
    target.tvPlayInfoCount = finder.castView(finder.findRequiredView(source, R.id.tv_play_info_count, "field 'tvPlayInfoCount'"), R.id.tv_play_info_count, "field 'tvPlayInfoCount'");
    view = finder.findRequiredView(source, R.id.ll_box_download, "field 'llBoxDownload' and method 'll_box_download'");
    target.llBoxDownload = finder.castView(view, R.id.ll_box_download, "field 'llBoxDownload'");
    view.setOnClickListener(
      new PlayerBoxDownloadClickListener(this,target));
    target.llTestTagBox = finder.castView(finder.findRequiredView(source, R.id.ll_test_tag_box, "field 'llTestTagBox'"), R.id.ll_test_tag_box, "field 'llTestTagBox'");
    target.llTestTagRootBox = finder.castView(finder.findRequiredView(source, R.id.ll_test_tag_root_box, "field 'llTestTagRootBox'"), R.id.ll_test_tag_root_box, "field 'llTestTagRootBox'");
    target.tvExamHint = finder.castView(finder.findRequiredView(source, R.id.tv_exam_hint, "field 'tvExamHint'"), R.id.tv_exam_hint, "field 'tvExamHint'");
    // The course list's description names 'onVideoListClick', which reacts to item taps rather
    // than plain view clicks.
    view = finder.findRequiredView(source, R.id.lv_course, "field 'lvCourse' and method 'onVideoListClick'");
    // The view is first cast to the field's type through castView, and then plainly cast to
    // AdapterView below. If the layout widget is not an AdapterView, that second cast throws
    // ClassCastException without the descriptive message.
    target.lvCourse = finder.castView(view, R.id.lv_course, "field 'lvCourse'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new PlayerVideoListItemClickListener(this,target));
  }

  /**
   * Sets to null, in the same order, each of the 40 fields that bind assigned. It removes no
   * listeners, so the views themselves keep their handlers; only the target's references to them
   * are dropped.
   */
  @Override public void unbind(T target) {
    target.tvVideoCodeRateNormal = null;
    target.tvVideoCodeRateHeight = null;
    target.llCodeRateBox = null;
    target.tvVideoSpeedNormal = null;
    target.tvVideoSpeed1 = null;
    target.tvVideoSpeed2 = null;
    target.llSpeedBox = null;
    target.tvVideoSpeed = null;
    target.llVideoMask = null;
    target.rlVideoInfoBox = null;
    target.ivCloseDownloadInfo = null;
    target.tvBeginDownloadInfo = null;
    target.llDownloadRootBox = null;
    target.llSelectCourseBox = null;
    target.ll_menu_controller = null;
    target.tv_video_header_height = null;
    target.iv_next = null;
    target.videoView = null;
    target.ivBack = null;
    target.tvVideoTitle = null;
    target.ivDownload = null;
    target.tvDownloadInfo = null;
    target.llTitle = null;
    target.tvTimeInfo = null;
    target.ivPlay = null;
    target.ivPlay1 = null;
    target.sk = null;
    target.tvCurrentProgress = null;
    target.tvLiveTime = null;
    target.llPlayControllBox = null;
    target.ivFullScreen = null;
    target.llControll = null;
    target.rlVideoBox = null;
    target.tvPlayInfoTitle = null;
    target.tvPlayInfoCount = null;
    target.llBoxDownload = null;
    target.llTestTagBox = null;
    target.llTestTagRootBox = null;
    target.tvExamHint = null;
    target.lvCourse = null;
  }
}
