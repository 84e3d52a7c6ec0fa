/*
 * Plays one course video at a time and records how long it was watched. At start the intent
 * carries either a single exam-point video, or a video plus its index into a shared static list
 * (stage entities or module entities, chosen by a flag) that fills the side list. setupVideo then
 * plays either a finished local download, which is decoded before playing and re-encoded when
 * left, or the remote URL. Player callbacks drive a one-second timer and the progress bar; each
 * video switch, quality change, completion and exit appends a WatchLog, and finish returns the
 * collected logs as the activity result. Orientation changes resize the video box, and a download
 * panel puts the list adapter into an edit mode so downloads can be queued.
 */
package com.draremex.android.draremex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.common.view.WrapContentListView;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.draremex.android.draremex.adapter.ModuleVideoListAdapter;
import com.draremex.android.draremex.adapter.VideoListAdapter;
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.domain.VideoInfoBuyExamPointInfo;
import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.android.draremex.domain.WatchLog;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.android.draremex.util.VideoUtils;
import com.draremex.android.draremex.view.ViewUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.http.request.StringRequest;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.xiaopan.android.widget.LinearLineWrapLayout;

/**
 * initListener registers the activity as the seek bar listener and as each player listener, so
 * player events arrive in the methods below and share state through the fields.
 */
public class PlayerVideoActivity extends BaseHttpActivity implements SeekBar.OnSeekBarChangeListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {

    /**
     * ivPlay and ivPlay1 are two play/pause buttons; showPauseIcon and pausePlayback set the same
     * icon on both, and ivPlay1 is the centre button shown only in portrait.
     */
    @Bind(R.id.iv_play) ImageView ivPlay;
    @Bind(R.id.iv_play1) ImageView ivPlay1;
    @Bind(R.id.tv_current_progress)
    TextView tvCurrentProgress;
    @Bind(R.id.sk) SeekBar sk;
    @Bind(R.id.tv_live_time) TextView tvLiveTime;
    @Bind(R.id.iv_full_screen) ImageView ivFullScreen;

    @Bind(R.id.rl_video_box) RelativeLayout rlVideoBox;
    /**
     * Positions and durations read from this view are in milliseconds, while resumePosition and
     * the positions stored in WatchLog are in seconds.
     */
    @Bind(R.id.videoView) VideoView videoView;
    @Bind(R.id.ll_video_mask) LinearLayout llVideoMask;

    /**
     * Quality and speed choice panels; while either is visible, a tap on the video closes them
     * instead of hiding the controls.
     */
    @Bind(R.id.ll_code_rate_box) LinearLayout llCodeRateBox;
    @Bind(R.id.ll_speed_box) LinearLayout llSpeedBox;

    @Bind(R.id.ll_controll) LinearLayout llControll;
    @Bind(R.id.ll_title) LinearLayout llTitle;

    @Bind(R.id.ll_test_tag_box) LinearLineWrapLayout llTestTagBox;
    @Bind(R.id.tv_video_title) TextView tvVideoTitle;
    @Bind(R.id.ll_box_download) LinearLayout llBoxDownload;
    @Bind(R.id.ll_test_tag_root_box) LinearLayout llTestTagRootBox;
    @Bind(R.id.tv_exam_hint) TextView tvExamHint;
    @Bind(R.id.tv_time_info) TextView tvTimeInfo;

    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.iv_download) ImageView ivDownload;
    @Bind(R.id.tv_play_info_count) TextView tvPlayInfoCount;
    @Bind(R.id.tv_play_info_title) TextView tvPlayInfoTitle;
    @Bind(R.id.ll_play_controll_box) LinearLayout llPlayControllBox;
    @Bind(R.id.rl_video_info_box) RelativeLayout rlVideoInfoBox;
    @Bind(R.id.ll_download_root_box) LinearLayout llDownloadRootBox;
    @Bind(R.id.iv_close_download_info) ImageView ivCloseDownloadInfo;
    @Bind(R.id.tv_begin_download_info) TextView tvBeginDownloadInfo;

    @Bind(R.id.lv_course) WrapContentListView lvCourse;
    @Bind(R.id.ll_select_course_box) LinearLayout llSelectCourseBox; // 动态展示或隐藏

    /**
     * Extra menu row that updateMenuVisibility shows only in landscape.
     */
    @Bind(R.id.ll_menu_controller) LinearLayout ll_menu_controller;

    /**
     * Doubles as the quality toggle; setupVideo and fetchNormalUrl disable it for local files and
     * for URLs that have no lower-quality variant.
     */
    @Bind(R.id.tv_video_header_height) TextView tv_video_header_height;
    @Bind(R.id.tv_video_speed) TextView tvVideoSpeed;
    @Bind(R.id.iv_next) ImageView iv_next;
    /**
     * Chooses stageVideo with the stage list and stageAdapter, or moduleVideo with the module list
     * and moduleAdapter; it is not read from the intent in exam-point mode and stays false.
     */
    private boolean isNewVideo; // 是否是最新的结构
    private VideoListAdapter stageAdapter;
    /**
     * Index of the playing item in the shared list; onVideoListClick stores it and iv_next
     * advances it. It defaults to 0, which is also its value in exam-point mode.
     */
    private int selectIndex;

    /**
     * moduleVideo and stageVideo feed setupVideo only when examPointData is null, and isNewVideo
     * decides which of the two is read.
     */
    private CourseModuleInfo.DataEntity moduleVideo;
    private VideosEntity stageVideo;

    /**
     * Non-null means exam-point mode: one video, no side list adapter, no resume position and no
     * exam-point tags.
     */
    private VideoInfoBuyExamPointInfo.DataEntity examPointData;

    /**
     * Pixel heights given to the video box and video view by setPortraitLayout and
     * setLandscapeLayout.
     */
    private int smallVideoHeight;
    private int fullVideoHeight;
    private DownloadManager downloader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // set layout file
        setContentView(R.layout.activity_player_video);

        // Called during onCreate, before the player view is used in initDatas; the result is not
        // checked.
        Vitamio.isInitialized(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fixed portrait height taken from a dimension resource.
        smallVideoHeight = getResources().getDimensionPixelSize(
                R.dimen.d_225);
        // Read once at start; if the activity starts in portrait, the screen width is the short
        // side, which becomes the screen height after rotating to landscape.
        fullVideoHeight = ScreenUtils.getScreenWidth(getActivity());
    }

    /**
     * These values come from the intent and are passed unchanged to whichever list adapter is
     * built.
     */
    private int parentId;
    private String parentName;
    private int goodsId;
    private int subjectId;

    @Override
    protected void initDatas() {
        super.initDatas();
        // Download manager used in setupVideo to look up finished downloads by video id.
        downloader = DownloadService.getDownloadManager(getActivity());

        Intent intent = getIntent();
        examPointData = intent.getParcelableExtra("examPointVideo");
        // A non-null exam-point video skips all list setup, so both adapters stay null in that
        // mode.
        if (examPointData == null) {
            isNewVideo = intent.getBooleanExtra("NEW_VIDEO", false); // 标记true的话走新的接口结构、界面
            selectIndex = intent.getIntExtra("SELECT_INDEX", 0);

            parentId = intent.getIntExtra("PARENT_ID", 0);
            goodsId = intent.getIntExtra("GOODS_ID", 0);
            subjectId = intent.getIntExtra("SUBJECT_ID", 0);
            parentName = intent.getStringExtra("PARENT_NAME");

            if (isNewVideo) {
                stageVideo = intent.getParcelableExtra("STAGE_VIDEO_DATA"); // 这一节的播放数据

                // 这里需要判断是否保存在静态变量的地方, 没有直接gone掉左侧（选择课程）选集RV
                if (Consts.STAGE_LIST_VIDEO_DATA == null || Consts.STAGE_LIST_VIDEO_DATA.size() <= 0) {
                    // Without a shared list there is nothing to pick or download, so both the side
                    // list and the download button are hidden.
                    llSelectCourseBox.setVisibility(View.GONE);
                    llBoxDownload.setVisibility(View.GONE);
                } else {
                    stageAdapter = new VideoListAdapter(getActivity(), parentId, parentName, goodsId, subjectId);
                    lvCourse.setAdapter(stageAdapter);
                    // The selected position is set before the data, so the adapter has the
                    // highlighted row when it first binds the rows.
                    stageAdapter.setSelectedPosition(selectIndex); // 选择课程的时候可以应该左侧展开想选择的课程
                    stageAdapter.setDatas(Consts.STAGE_LIST_VIDEO_DATA);

                    llSelectCourseBox.setVisibility(View.VISIBLE);
                    llBoxDownload.setVisibility(View.VISIBLE);
                }
            } else {
                moduleVideo = intent.getParcelableExtra("MODULE_VIDEO_DATA");

                // Same checks as the stage branch, but against the module list and with
                // ModuleVideoListAdapter.
                if (Consts.MODULE_LIST_VIDEO_DATA == null || Consts.MODULE_LIST_VIDEO_DATA.size() <= 0) {
                    llSelectCourseBox.setVisibility(View.GONE);
                    llBoxDownload.setVisibility(View.GONE);
                } else {
                    moduleAdapter = new ModuleVideoListAdapter(getActivity(), parentId, parentName, goodsId, subjectId);
                    lvCourse.setAdapter(moduleAdapter);
                    moduleAdapter.setSelectedPosition(selectIndex);
                    moduleAdapter.setDatas(Consts.MODULE_LIST_VIDEO_DATA);

                    llSelectCourseBox.setVisibility(View.VISIBLE);
                    llBoxDownload.setVisibility(View.VISIBLE);
                }
            }
        }

        // Order matters: setupVideo calls showControlls, which starts the animations built here,
        // and updateDownloadInfo fills the storage text shown by the download panel.
        initAnimations();
        setupVideo();
        updateDownloadInfo();
    }

    /**
     * Fills the download panel's storage line with available and total space of the download
     * directory plus a storage label; if the directory does not exist, the text is left as it was.
     */
    private void updateDownloadInfo() {
        String targetDir = spUtils.getDownloadDir();
        File targetFile = new File(targetDir);
        if (targetFile.exists()) {
            if (spUtils.isExternalStorage()) { // sd卡
                tvBeginDownloadInfo.setText(getString(R.string.begin_download_info,
                        DownloadUtils.formatAvailableSpace(targetDir), DownloadUtils.formatTotalSize(targetDir),
                        getString(R.string.ext_storage)));
            } else { // 内置sd
                tvBeginDownloadInfo.setText(getString(R.string.begin_download_info,
                        DownloadUtils.formatAvailableSpace(targetDir), DownloadUtils.formatTotalSize(targetDir),
                        getString(R.string.inner_storage)));
            }
        }
    }

    private TranslateAnimation titleShowAnim;
    private TranslateAnimation titleHideAnim;

    private TranslateAnimation controllShowAnim;
    private TranslateAnimation controllHideAnim;

    /**
     * Builds the four slide animations once. Title ones move between one own height above and the
     * resting place, controller ones between one own height below and the resting place; showing
     * takes 500 ms and slows down at the end, hiding takes 300 ms and speeds up.
     */
    private void initAnimations() {
        // 打开Title
        titleShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        titleShowAnim.setDuration(500);
        titleShowAnim.setInterpolator(new DecelerateInterpolator());
        // Each animation gets a listener holding this activity, which lets it call back into the
        // package-level methods below.
        titleShowAnim.setAnimationListener(new PlayerAnimationEndListener(this));

        // 关闭Title
        titleHideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        titleHideAnim.setDuration(300);
        titleHideAnim.setInterpolator(new AccelerateInterpolator());
        titleHideAnim.setAnimationListener(new PlayerTitleHideAnimationListener(this));

        // 打开Controller
        controllShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        controllShowAnim.setDuration(500);
        controllShowAnim.setInterpolator(new DecelerateInterpolator());
        controllShowAnim.setAnimationListener(new PlayerControlsAnimationListener(this));

        // 关闭Controller
        controllHideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        controllHideAnim.setDuration(300);
        controllHideAnim.setInterpolator(new AccelerateInterpolator());
        controllHideAnim.setAnimationListener(new PlayerControlsHideAnimationListener(this));
    }

    /**
     * 刚进入播放页面，初始化以及点击课程左侧列表进行的切换都用到该方法
     */
    private void setupVideo() {
        // showControlls also starts the auto-hide timer, so every new video starts with the
        // controls visible.
        showControlls();

        // Re-encodes the previous local file before localPath is overwritten below; without this
        // the last decoded file would stay decoded.
        clearLocalVideo(); // 清除上一次播放的视频

        // Stops the current playback and its progress timer before switching the source.
        if (videoView.isPlaying()) {
            pausePlayback();
        }

        DownloadInfo downloadInfo = null;
        // Exam-point videos are looked up by their own id, get a watch count of 0 and leave
        // resumePosition unchanged, so it keeps its initial value of 0 unless a quality switch has
        // already set it.
        if (examPointData != null) {
            downloadInfo = downloader.getFinishedInfo(examPointData.getVideoId());
            videoUrl = examPointData.getVideoUrl();
            showVideoInfo(examPointData.getVideoName(), 0);
            videoId = examPointData.getVideoId();
        } else {
            if (isNewVideo) {
                // Finished downloads are keyed by an id derived from the entity, not by the plain
                // video id stored in videoId.
                downloadInfo = downloader.getFinishedInfo(DownloadUtils.generateStageId(stageVideo)); // 查看是否下载过
                videoUrl = stageVideo.getVideoUrl();

                showVideoInfo(stageVideo.getVideoName(), stageVideo.getWatchedTimes());

                // getEnd is in seconds; onPrepared multiplies it by 1000, so an end of 90 seeks to
                // 90000 ms.
                resumePosition = stageVideo.getEnd(); // 记住最后一次播放秒数
                videoId = stageVideo.getId();

                List<VideosEntity.ExamPointsEntity> examPoints = stageVideo.getExamPoints();
                // With no exam points the whole tag row is hidden; otherwise the old tags are
                // removed first so tags from the previous video do not pile up.
                if (examPoints == null || examPoints.size() <= 0) {
                    llTestTagRootBox.setVisibility(View.GONE);
                } else {
                    llTestTagBox.removeAllViews(); // 删除小黄点
                    llTestTagRootBox.setVisibility(View.VISIBLE);
                    int examPointSize = examPoints.size();
                    for (int i = 0; i < examPointSize; i++) {
                        // Each tag gets its index i and a listener holding the full exam-point
                        // list, so the listener can find the point for the tapped tag.
                        llTestTagBox.addView(ViewUtils.getTestTagView(getActivity(), examPoints.get(i).getPointName(), i, new PlayerNewExamPointClickListener(this, examPoints)));
                    }
                }
            } else {
                downloadInfo = downloader.getFinishedInfo(DownloadUtils.generateCourseId(moduleVideo));
                videoUrl = moduleVideo.getVideoUrl();

                showVideoInfo(moduleVideo.getVideoName(), moduleVideo.getWatchedTimes());

                resumePosition = moduleVideo.getEnd(); // 记住最后一次播放秒数
                videoId = moduleVideo.getId();

                List<CourseModuleInfo.DataEntity.ExamPointsEntity> examPoints = moduleVideo.getExamPoints();
                if (examPoints == null || examPoints.size() <= 0) {
                    llTestTagRootBox.setVisibility(View.GONE);
                } else {
                    llTestTagBox.removeAllViews(); // 删除小黄点
                    llTestTagRootBox.setVisibility(View.VISIBLE);
                    int examPointSize = examPoints.size();
                    for (int i = 0; i < examPointSize; i++) {
                        // Same tag building as the stage branch, but with the module entity's exam
                        // points and listener type.
                        llTestTagBox.addView(ViewUtils.getTestTagView(getActivity(), examPoints.get(i).getPointName(), i, new PlayerOldExamPointClickListener(this, examPoints)));
                    }
                }
            }
        }

        // local direct
        if (downloadInfo != null) {
            localPath = downloadInfo.getPath();
            // The file is decoded in place before its path is given to the player; clearLocalVideo
            // encodes it again when this video is left or the activity finishes.
            VideoUtils.decodeVideo(localPath);
            videoView.setVideoURI(Uri.parse(downloadInfo.getPath()));

            // 播放离线视频，不提供清晰度转换
            tv_video_header_height.setEnabled(false);
        } else { // http direct
            // Clearing localPath means the next clearLocalVideo call skips encoding, since no
            // local file is in use.
            localPath = null;
            videoView.setVideoURI(Uri.parse(videoUrl));
            // Only remote playback can offer the lower-quality variant, so the variant URL is
            // looked up only here.
            fetchNormalUrl();
        }

        // Playback starts right away; the progress timer starts later in onPrepared, once the
        // duration is known.
        videoView.start();
        showPauseIcon();
    }

    private String localPath; // 本地离线视频路径

    /**
     * 清理之前的视频，并执行encode操作
     */
    private void clearLocalVideo() {
        // Does nothing when the current video is remote; it does not clear localPath, so
        // setupVideo overwrites it.
        if (localPath != null) {
            VideoUtils.encodeVideo(localPath);
            LogUtils.logDebugWithObject("encode video:{}", localPath);
        }
    }


    /**
     * Source URL for the higher quality; tv_video_code_rate_height switches back to it.
     */
    String videoUrl; // 当前正在播放的链接，动态更改

    private void fetchNormalUrl() {
        if (videoUrl != null) {
            // Only URLs containing the phone playlist suffix have a lower-quality variant;
            // lastIndexOf returning -1 means the suffix is absent.
            if (videoUrl.lastIndexOf("_phone.m3u8") != -1) {
                tv_video_header_height.setEnabled(true);
                normalUrl = VideoUtils.toLowQualityUrl(videoUrl); // 标清URL
                // The variant URL is requested in the background, and the response goes to
                // LowVideoHttpListener with this activity.
                http.executeAsync(new StringRequest(normalUrl).setHttpListener(new LowVideoHttpListener(this)));
            } else {
                // 没有标清、高清，禁用切换
                tv_video_header_height.setEnabled(false);
            }
        }
    }

    /**
     * Writes the name to both the info box and the player title, and the count through a formatted
     * string.
     */
    private void showVideoInfo(String videoName, int count) {
        tvPlayInfoTitle.setText(videoName);
        tvVideoTitle.setText(videoName);
        tvPlayInfoCount.setText(getString(R.string.course_play_count, count));
    }

    /**
     * Visibility of the controller bar is the only state used to decide whether the controls are
     * showing.
     */
    private boolean isControllShowing() {
        return llControll.getVisibility() == View.VISIBLE;
    }

    /**
     * showTitle and hideTitle are package-level so listener classes holding this activity can call
     * them.
     */
    final void showTitle() {
        llTitle.setVisibility(View.VISIBLE);
    }

    final void hideTitle() {
        llTitle.setVisibility(View.GONE);
    }

    /**
     * 点击播放界面视频显示控制面板，再点就是隐藏
     *
     * @param v
     */
    @OnClick(R.id.ll_video_mask)
    public void ll_video_mask(View v) {
        /**
         * 统计播放_视频区域
         */
        AppContextHolder.showToast("播放页_视频区域");

        // Each tap on the video mask flips the controls between shown and hidden.
        if (isControllShowing()) {
            hideControlls();
        } else {
            showControlls();
        }
    }

    /**
     * 隐藏控制面板
     */
    final void hideControlls() {
        // While a quality or speed panel is open, the first tap only closes the panels and
        // restarts the auto-hide countdown, leaving the controls visible.
        if (isCodeRatePanelShowing() || isSpeedPanelShowing()) {
            hideCodeRatePanel();
            hideSpeedPanel();
            startHideTimer();
        } else {
            // clearAnimation stops any running show animation so the hide animation starts from
            // the current state.
            llControll.clearAnimation();
            llControll.startAnimation(controllHideAnim);
            llTitle.clearAnimation();
            llTitle.startAnimation(titleHideAnim);

            // The controls are already going away, so the pending auto-hide countdown is
            // cancelled.
            cancelHideTimer();
        }
    }

    /**
     * 隐藏界面计时器
     */
    private CountDownTimer hideControllTimer;

    private void startHideTimer() {
        // Counts down 10000 ms with 1000 ms ticks, handled by PlayerCountdownTimer with this
        // activity; the new timer replaces the reference in hideControllTimer.
        hideControllTimer = new PlayerCountdownTimer(this, 10000, 1000).start();
    }

    final void updateProgress() {
        // Position in milliseconds, used both for the text and for the seek bar, whose maximum
        // onPrepared sets to the duration in milliseconds; at 65000 ms the bar progress is 65000.
        long position = videoView.getCurrentPosition();

        tvCurrentProgress.setText(TimeUtils.formatMs((int) position));
        sk.setProgress((int) position);
    }

    /**
     * 取消隐藏播放界面
     */
    private void cancelHideTimer() {
        // Safe to call before any timer was started, since a null timer is skipped.
        if (hideControllTimer != null) {
            hideControllTimer.cancel();
        }
    }

    private void showControlls() {
        // Each time the controls are shown, a fresh auto-hide countdown starts.
        startHideTimer();

        llTitle.setVisibility(View.VISIBLE);
        // The menu row is made visible first and then corrected for the orientation by
        // updateMenuVisibility at the end.
        ll_menu_controller.setVisibility(View.VISIBLE);
        llTitle.clearAnimation();
        llTitle.startAnimation(titleShowAnim);

        llControll.setVisibility(View.VISIBLE);
        llControll.clearAnimation();
        llControll.startAnimation(controllShowAnim);

        updateMenuVisibility();
    }

    final void updateMenuVisibility() {
        // Portrait hides the menu row and landscape shows it, using the same portrait test as the
        // rest of the activity.
        if (isPortrait(getResources().getConfiguration().orientation)) {
            ll_menu_controller.setVisibility(View.GONE);
        } else {
            ll_menu_controller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Player listeners are set on the view here, so they are in place for the start in
        // setupVideo.
        sk.setOnSeekBarChangeListener(this);

        videoView.setOnBufferingUpdateListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnSeekCompleteListener(this);
        videoView.setOnInfoListener(this);
    }

    /**
     * 拖动进度有变化
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * 拖动进度开始
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 拖动进度结束
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A drag only seeks while playing; while paused, the released position is not applied.
        if (videoView.isPlaying()) {
            seekTo(seekBar.getProgress());
        }
    }

    void seekTo(int position) {
        // Takes milliseconds, the same unit as the seek bar progress.
        videoView.seekTo(position);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        // percent取值 0 - 100
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returns false, so this listener does not mark the error as handled.
        return false;
    }

    private MediaPlayer mediaPlayer;

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Stored so applyPlaybackSpeed can change the speed after preparation; before the first
        // prepare it is null and speed changes wait until here.
        mediaPlayer = mp;
        applyPlaybackSpeed();

        // set video quality
        videoView.setVideoQuality(10);

        // show total time
        long duration = mp.getDuration(); // milliseconds
        // Duration in milliseconds is shown after a slash next to the current position text.
        tvLiveTime.setText("/" + TimeUtils.formatMs((int) duration));

        // set seekable length
        sk.setMax((int) duration);

        // check video resolution
        LogUtils.logDebugWithObject("video height:{}", mp.getVideoHeight());

        // player start at special seek
        if (resumePosition > 0) {
            // resumePosition is in seconds and the player seeks in milliseconds.
            videoView.seekTo(resumePosition * 1000);
        }

        // A fresh count starts on each prepare, which happens for a new video and for each quality
        // switch; the callers log the old count first.
        startProgressTimer(true);
    }

    /**
     * Indexed by speedIndex: 0 is 1.0, 1 is 1.2 and 2 is 1.5.
     */
    private static final float[] playbackSpeeds = new float[]{1.0f, 1.2f, 1.5f};

    private void applyPlaybackSpeed() {
        // Skipped before the first onPrepared; onPrepared applies the chosen speed once the player
        // exists.
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackSpeed(playbackSpeeds[speedIndex]);
        }
    }

    /**
     * Read into each WatchLog and reset only by startProgressTimer(true); finish logs an exit
     * entry only when it is above zero.
     */
    int watchedSeconds;
    private long startTime;

    private Timer progressTimer;
    private TimerTask progressTask; // 该任务不可以重用

    /**
     * 初始化开始计时，需要初始化缓存数据
     */
    private void startProgressTimer(boolean init) {
        if (init) {
            // Only a new preparation resets the start time and seconds; a resume after pause keeps
            // both, so one log covers pauses.
            startTime = System.currentTimeMillis();
            watchedSeconds = 0;
        }

        // A TimerTask that was scheduled or cancelled cannot be scheduled again, so a new task and
        // a new Timer are made on each start; the first run is after 1 s and then every 1 s.
        progressTask = new PlayerElapsedTimerTask(this);
        progressTimer = new Timer();
        progressTimer.schedule(progressTask, 1000, 1000);
    }

    /**
     * 视频播放完毕回调方法
     */
    @Override
    public void onCompletion(MediaPlayer arg0) {
        // The timer stops before logging so the count is fixed; the log uses the old videoId, and
        // only then does iv_next(null) switch videos, with null marking an automatic advance.
        stopProgressTimer();

        // add watch log
        addWatchLog((int) videoView.getCurrentPosition());

        // play next video
        iv_next(null);
    }

    private void stopProgressTimer() {
        // Cancels and clears both timer and task, so calling it twice or before any start is
        // harmless.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    /**
     * 点击下方播放按钮
     */
    @OnClick({R.id.iv_play, R.id.iv_play1})
    public void iv_play(View v) {
        AppContextHolder.showToast("播放页_视频区_暂停按钮");

        if (videoView != null) {
            // The play/pause buttons act on the playing state of the player, not on the playing
            // field.
            if (videoView.isPlaying()) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        }
    }

    private void resumePlayback() {
        videoView.start();
        showPauseIcon();

        // Passing false keeps the seconds already counted for this video.
        startProgressTimer(false);
    }

    private void showPauseIcon() {
        ivPlay.setImageResource(R.drawable.live_pause);
        ivPlay1.setImageResource(R.drawable.live_pause);
        // The playing field is what onPause checks, so it must follow every start and pause made
        // here.
        playing = true;
    }

    private void pausePlayback() {
        videoView.pause();
        ivPlay.setImageResource(R.drawable.live_play);
        ivPlay1.setImageResource(R.drawable.live_play);
        playing = false;

        // Pausing stops the per-second count, so paused time is not added to watchedSeconds.
        stopProgressTimer();
    }

    /**
     * Set only when onPause paused an active playback, so onResume does not restart a video the
     * user paused.
     */
    private boolean wasPlayingBeforePause;

    // invoke videoView.pause()
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if playing; a video the user paused stays paused after returning.
        if (videoView != null && playing) {
            pausePlayback();
            wasPlayingBeforePause = true;
        }
    }

    // invoke videoView.start()
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before resuming so a second onResume does not start playback again.
        if (wasPlayingBeforePause) {
            wasPlayingBeforePause = false;
            resumePlayback();
        }
    }

    private void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Pauses first and then stops the player.
     */
    private void stopVideo() {
        pauseVideo();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onBackPressed() {
        // Closing the download panel also exits the adapter's edit mode before the activity goes
        // away.
        hideDownloadPanel();
        stopVideo();

        super.onBackPressed();
    }

    /**
     * 点击课程列表
     *
     * @param position
     */
    @OnItemClick(R.id.lv_course)
    public void onVideoListClick(int position) {
        AppContextHolder.showToast("播放页_课程切换");

        // Ignored while the download panel is open, because ll_box_download hides the info box; in
        // that mode the list is used for picking downloads.
        if (rlVideoInfoBox.getVisibility() == View.VISIBLE) {
            stopProgressTimer();

            // Logged before the switch because the log reads videoId, resumePosition and
            // startTime, which setupVideo and onPrepared replace for the new video.
            addWatchLog((int) videoView.getCurrentPosition());

            if (isNewVideo) {
                // Picks the new item from the same shared list the adapter shows, using the
                // clicked position.
                stageVideo = Consts.STAGE_LIST_VIDEO_DATA.get(position);
            } else {
                moduleVideo = Consts.MODULE_LIST_VIDEO_DATA.get(position);
            }
            setupVideo();

            // The highlighted row is updated after setupVideo so the list marks the new video.
            this.selectIndex = position;
            if (isNewVideo) {
                stageAdapter.setSelectedPosition(selectIndex);
                stageAdapter.notifyDataSetChanged();
            } else {
                moduleAdapter.setSelectedPosition(selectIndex);
                moduleAdapter.notifyDataSetChanged();
            }
        }
    }

    private int resumePosition; // 播放后跳到哪里
    /**
     * Id of the playing video, written into each WatchLog.
     */
    private long videoId; // currently playing video id

    /**
     * Collected for the whole stay and returned in finish; it is never cleared here.
     */
    private ArrayList<WatchLog> watchLogs = new ArrayList<>();
    private void addWatchLog(int currentPosition) {
        // The position is turned into whole seconds; 125400 ms becomes 125.
        WatchLog log = new WatchLog(watchedSeconds, currentPosition / 1000, videoId, resumePosition, startTime);
        watchLogs.add(log);
    }

    //========================= 下载
    @Bind(R.id.tv_download_info) TextView tvDownloadInfo;

    @OnClick(R.id.iv_full_screen)
    public void iv_full_screen(View view) {
        // Requests the other orientation from the sensor; the layout change itself happens in
        // onConfigurationChanged.
        int orientation = getResources().getConfiguration().orientation;
        setRequestedOrientation(isPortrait(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    private boolean isPortrait(int orientation) {
        // A value of 7 is also treated as portrait, besides the portrait configuration value.
        return orientation == 7
                || orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Exit position in milliseconds, stored by savePosition and used by finish for the last log
     * entry.
     */
    private long savedPosition;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shows a fixed label toast for every key, not only for back.
        AppContextHolder.showToast("按键返回按钮");

        boolean isBackKey = KeyEvent.KEYCODE_BACK == keyCode;
        // In landscape the back key only rotates back to portrait and is consumed.
        if (isBackKey && !isPortrait(getResources().getConfiguration().orientation)) { // 横屏时先切回竖屏
            iv_full_screen(null);
            return true;
        }

        // The position is saved before the key goes on, since handling back leads to
        // onBackPressed, which stops playback.
        savePosition();
        return super.onKeyDown(keyCode, event);
    }

    private void savePosition() {
        // 记住退出位置
        savedPosition = videoView.getCurrentPosition();
    }

    @OnClick(R.id.iv_back)
    public void iv_back(View view) {
        // In landscape the back button returns to portrait; in portrait it saves the position and
        // finishes.
        if (!isPortrait(getResources().getConfiguration()
                .orientation)) { // 横屏时切回竖屏, 竖屏时退出
            AppContextHolder.showToast("播放页_视频区_返回");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            AppContextHolder.showToast("全屏页_返回按钮");
            savePosition();

            finish();
        }
    }

    //============================== 横竖屏切换
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape gets the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeLayout();
        } else {
            setPortraitLayout();
        }
    }

    private void setPortraitLayout() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears the fullscreen flag through the attributes and then drops the no-limits layout
        // flag that landscape added.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The box and the video view both get the small height, so the list and info area show
        // below.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, smallVideoHeight);
        rlVideoBox.setLayoutParams(params1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, smallVideoHeight);
        videoView.setLayoutParams(params);

        // The centre play button is for portrait only and the next button for landscape only.
        ivPlay1.setVisibility(View.VISIBLE); // 页面中间播放按钮
        iv_next.setVisibility(View.GONE); // 下一集按钮

        // Updated only when the controls show; otherwise showControlls applies the menu rule the
        // next time it runs.
        if (isControllShowing()) {
            updateMenuVisibility();
        }
    }

    private void setLandscapeLayout() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Adds the fullscreen and no-limits flags, mirroring what setPortraitLayout removes.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The video takes the full height measured at start in initViews.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullVideoHeight);
        rlVideoBox.setLayoutParams(params1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, fullVideoHeight);
        videoView.setLayoutParams(params);

        // Scrolls the course list back to its first row.
        lvCourse.setSelection(0);

        ivPlay1.setVisibility(View.GONE);
        iv_next.setVisibility(View.VISIBLE);

        if (isControllShowing()) {
            updateMenuVisibility();
        }
    }

    //=============== 缓存相关
    @OnClick(R.id.ll_box_download)
    public void ll_box_download(View v) {
        AppContextHolder.showToast("播放页_缓存按钮");
        // Hides tags and video info while the download panel shows; hideDownloadPanel reverses
        // this.
        llTestTagRootBox.setVisibility(View.GONE);
        rlVideoInfoBox.setVisibility(View.GONE);
        ivCloseDownloadInfo.setVisibility(View.VISIBLE);
        llDownloadRootBox.setVisibility(View.VISIBLE);

        // Refreshes the storage text because space may have changed since start.
        updateDownloadInfo();

        // Only the adapter that was built enters edit mode; in exam-point mode both are null and
        // nothing happens.
        if (isNewVideo) {
            if (stageAdapter != null) {
                stageAdapter.enterEditMode();
            }
        } else {
            if (moduleAdapter != null) {
                moduleAdapter.enterEditMode();
            }
        }
    }

    /**
     * 关闭下载面板
     *
     * @param v
     */
    @OnClick(R.id.iv_close_download_info)
    public void iv_close_download_info(View v) {
        AppContextHolder.showToast("下载页_取消");
        hideDownloadPanel();
    }

    /**
     * Also called from onBackPressed and after queuing downloads; it shows the tag row again.
     */
    private void hideDownloadPanel() {
        llTestTagRootBox.setVisibility(View.VISIBLE);
        rlVideoInfoBox.setVisibility(View.VISIBLE);
        ivCloseDownloadInfo.setVisibility(View.GONE);
        llDownloadRootBox.setVisibility(View.GONE);

        if (examPointData == null) { // 考点视频没有课程列表
            if (isNewVideo) {
                if (stageAdapter != null) {
                    stageAdapter.exitEditMode();
                }
            } else {
                if (moduleAdapter != null) {
                    moduleAdapter.exitEditMode();
                }
            }
        }
    }

    /**
     * 下载选定视频
     *
     * @param v
     */
    @OnClick(R.id.ll_download_root_box)
    public void ll_download_root_box(View v) {
        AppContextHolder.showToast("下载页_下载按钮");
        boolean existSelected = false; // 记录是否有被选中的
        if (isNewVideo) {
            List<VideosEntity> datas = stageAdapter.getDatas();
            for (int i = 0, count = datas.size(); i < count; i++) {
                // Only selected items that have a URL are queued; the network rule is checked at
                // the first of them.
                if (datas.get(i).isSelected() && datas.get(i).getVideoUrl() != null) {
                    // Without Wi-Fi, and with mobile downloads not allowed in settings, the method
                    // returns before queuing anything and leaves the panel open; the network state
                    // is read each time, but does not change within the loop.
                    if (!NetworkUtil.isWifiConnected(getActivity()) && !spUtils.isAllowMobileDownload()) {
                        ToastUtils.showShortResToast(getActivity(), R.string.video_234g_off_disable);
                        return;
                    }

                    stageAdapter.createDownload(datas.get(i));
                    existSelected = true;
                }
            }
        } else {
            List<CourseModuleInfo.DataEntity> datas = moduleAdapter.getDatas();
            for (int i = 0, count = datas.size(); i < count; i++) {
                if (datas.get(i).isSelected() && datas.get(i).getVideoUrl() != null) {
                    if (!NetworkUtil.isWifiConnected(getActivity()) && !spUtils.isAllowMobileDownload()) {
                        ToastUtils.showShortResToast(getActivity(), R.string.video_234g_off_disable);
                        return;
                    }

                    moduleAdapter.createDownload(datas.get(i));
                    existSelected = true;
                }
            }
        }

        // The hint toast shows only when at least one download was queued.
        if (existSelected) {
            ToastUtils.showShortToast(this, "开始下载，您可以在[我-离线缓存-课程缓存]中查看");
        }

        // After queuing, the panel closes and the adapter leaves edit mode.
        hideDownloadPanel();
    }

    @Override
    public void finish() {
        // Encodes the local file again before leaving, matching the decode in setupVideo.
        clearLocalVideo();

        // Only moduleAdapter is taken out of edit mode here.
        if (moduleAdapter != null) {
            moduleAdapter.exitEditMode();
        }

        // 有观看时长时记录退出时的位置
        if (watchedSeconds > 0) {
            // The exit entry uses savedPosition as last stored by savePosition, because playback
            // may already be stopped here.
            addWatchLog((int) savedPosition);
        }

        // send back watch data
        if (watchLogs.size() > 0) {
            // A result is set only when there are logs; with none, the result is left as it was.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", watchLogs);
            setResult(Activity.RESULT_OK, intent);
        }

        super.finish();
    }

    //============================ 课程列表子项点击后重置Adapter数据
    private ModuleVideoListAdapter moduleAdapter;

    /**
     * 返回课程列表View
     */
    public View getVideoListView() {
        // Gives callers the course list view.
        return lvCourse;
    }

    //===================================== 标清高清切换
    @Bind(R.id.tv_video_code_rate_normal) TextView tvVideoCodeRateNormal;
    @Bind(R.id.tv_video_code_rate_height) TextView tvVideoCodeRateHeight;

    /**
     * Starts true because setupVideo starts playback right away; showPauseIcon and pausePlayback
     * keep it in step.
     */
    private boolean playing = true;
    /**
     * 1 plays videoUrl and 0 plays normalUrl; updateCodeRateViews reads it.
     */
    private int codeRateMode = 1; // 0, 1

    private void toggleCodeRatePanel() {
        if (isCodeRatePanelShowing()) {
            hideCodeRatePanel();
        } else {
            llCodeRateBox.setVisibility(View.VISIBLE);

            updateCodeRateViews();
        }
    }

    private void hideCodeRatePanel() {
        llCodeRateBox.setVisibility(View.GONE);
    }

    private boolean isCodeRatePanelShowing() {
        return llCodeRateBox.getVisibility() == View.VISIBLE;
    }

    private void updateCodeRateViews() {
        // The current choice gets the dim colour and the other option the highlight colour, and
        // the header button shows the other quality's label.
        if (codeRateMode == 1) {
            dimOption(tvVideoCodeRateHeight);
            highlightOption(tvVideoCodeRateNormal);

            tv_video_header_height.setText(R.string.hight);
        } else {
            dimOption(tvVideoCodeRateNormal);
            highlightOption(tvVideoCodeRateHeight);

            tv_video_header_height.setText(R.string.normal);
        }
    }

    private void highlightOption(TextView textView) {
        // Shared colour helpers for the quality and speed options.
        textView.setTextColor(getResources().getColor(R.color.white_skin));
    }

    private void dimOption(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.chapter_hint1));
    }

    @OnClick(R.id.tv_video_header_height)
    public void tv_video_header_height(View v) {
        toggleCodeRatePanel();
    }

    /**
     * 更改播放倍速
     * @param v
     */
    @OnClick(R.id.tv_video_speed)
    public void tv_video_speed(View v) {
        toggleSpeedPanel();
    }

    private void toggleSpeedPanel() {
        AppContextHolder.showToast("全屏页_语速按钮");
        if (isSpeedPanelShowing()) {
            hideSpeedPanel();
        } else {
            llSpeedBox.setVisibility(View.VISIBLE);
            updateSpeedViews();
        }
    }

    private void updateSpeedViews() {
        // As with quality, the current speed gets the dim colour and the other two the highlight
        // colour.
        if (speedIndex == 0) {
            dimOption(tvVideoSpeedNormal);
            highlightOption(tvVideoSpeed1);
            highlightOption(tvVideoSpeed2);
            tvVideoSpeed.setText(R.string.normal_speed);

            AppContextHolder.showToast("原速");
        } else if (speedIndex == 1) {
            highlightOption(tvVideoSpeedNormal);
            dimOption(tvVideoSpeed1);
            highlightOption(tvVideoSpeed2);
            tvVideoSpeed.setText(R.string.speed_1_5);

            AppContextHolder.showToast("1.2");
        } else {
            highlightOption(tvVideoSpeedNormal);
            highlightOption(tvVideoSpeed1);
            dimOption(tvVideoSpeed2);
            tvVideoSpeed.setText(R.string.speed_2_0);

            AppContextHolder.showToast("1.5");
        }
    }

    private void hideSpeedPanel() {
        llSpeedBox.setVisibility(View.GONE);
    }

    private boolean isSpeedPanelShowing() {
        return llSpeedBox.getVisibility() == View.VISIBLE;
    }

    /**
     * 切换到标清视频
     */
    @OnClick(R.id.tv_video_code_rate_normal)
    public void tv_video_code_rate_normal(View v) {

        // Order matters: the timer stops and the old count is logged, then the current second is
        // saved, so the new source resumes there in onPrepared with a fresh count.
        codeRateMode = 0;
        stopProgressTimer();
        addWatchLog((int) videoView.getCurrentPosition());
        saveCurrentSeconds();
        // normalUrl comes from fetchNormalUrl; setting a new URI leads to a new onPrepared.
        videoView.setVideoURI(Uri.parse(normalUrl));
        hideCodeRatePanel();

        updateCodeRateViews();

        AppContextHolder.showToast("全屏页_标清按钮");
    }

    private void saveCurrentSeconds() {
        // Whole seconds are kept, so 83750 ms saves 83 and onPrepared seeks to 83000 ms.
        resumePosition = (int) (videoView.getCurrentPosition() / 1000); // 保存点击时的播放时长
    }



    /**
     * 切换到高清视频
     */
    @OnClick(R.id.tv_video_code_rate_height)
    public void tv_video_code_rate_height(View v) {
        // Same sequence as the lower-quality switch, but it returns to the original videoUrl.
        codeRateMode = 1;
        stopProgressTimer();
        addWatchLog((int) videoView.getCurrentPosition());
        saveCurrentSeconds();
        videoView.setVideoURI(Uri.parse(videoUrl));
        hideCodeRatePanel();
        updateCodeRateViews();

        AppContextHolder.showToast("全屏页_高清按钮");
    }

    private String normalUrl;

    //=============== 下一集
    @OnClick(R.id.iv_next)
    public void iv_next(View v) {
        AppContextHolder.showToast("全屏页_下一集按钮");

        // v is null when called from onCompletion, and the hint toasts show only in that case.
        if (isNewVideo) {
            if (stageAdapter != null) {
                // Advances only while a later item exists; with 5 items, index 4 is last and
                // nothing happens there.
                if (selectIndex < stageAdapter.getCount() - 1) {
                    selectIndex++;

                    // Going through onVideoListClick logs the current video and sets up the next
                    // one; it does nothing while the download panel is open.
                    onVideoListClick(selectIndex); // 播放页面发生变化

                    // 自动播放下一集时才提示toast
                    if (v == null) {
                        ToastUtils.showLongToast(getActivity(), getString(R.string.new_video_next_hint));
                    }
                }
            } else {
                // With no list adapter there is no next item, so an automatic advance only shows
                // the end hint.
                if (v == null) {
                    ToastUtils.showLongToast(getActivity(), getString(R.string.new_end_video_hint));
                }
            }
        } else {
            if (moduleAdapter != null) {
                if (selectIndex < moduleAdapter.getCount() - 1) {
                    selectIndex++;

                    onVideoListClick(selectIndex);

                    if (v == null) {
                        ToastUtils.showLongToast(getActivity(), getString(R.string.video_next_hint));
                    }
                }
            } else {
                if (v == null) {
                    ToastUtils.showLongToast(getActivity(), getString(R.string.end_video_hint));
                }
            }
        }
    }

    @Bind(R.id.tv_video_speed_normal) TextView tvVideoSpeedNormal;
    @Bind(R.id.tv_video_speed_1) TextView tvVideoSpeed1;
    @Bind(R.id.tv_video_speed_2) TextView tvVideoSpeed2;

    /**
     * Index into playbackSpeeds; it keeps its value across videos, so onPrepared applies it again
     * each time.
     */
    private int speedIndex = 0;

    @OnClick(R.id.tv_video_speed_normal)
    public void tv_video_speed_normal(View v) {
        // Each speed button sets the index, closes the panel, applies the speed to the prepared
        // player and refreshes the labels.
        speedIndex = 0;
        hideSpeedPanel();
        applyPlaybackSpeed();
        updateSpeedViews();
    }

    @OnClick(R.id.tv_video_speed_1)
    public void tv_video_speed_1(View v) {
        // Index 1 selects 1.2 from playbackSpeeds.
        speedIndex = 1;
        hideSpeedPanel();
        applyPlaybackSpeed();
        updateSpeedViews();
    }

    @OnClick(R.id.tv_video_speed_2)
    public void tv_video_speed_2(View v) {
        // Index 2 selects 1.5 from playbackSpeeds.
        speedIndex = 2;
        hideSpeedPanel();
        applyPlaybackSpeed();
        updateSpeedViews();
    }
}
