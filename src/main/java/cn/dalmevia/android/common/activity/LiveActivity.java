/*
 * Hosts one Gensee class session: from the intent's live data and the current time it either joins
 * a running webcast with Player, shows a countdown for a session not yet started, or plays a
 * recording with VODPlayer, using a local cached path when one is stored under the id. The shared
 * fields liveId and vodPwd must be set before buildInitParam is called, because the parameters
 * take their values at that moment. Taps on the document view toggle sliding title and control
 * bars, the full-screen and back buttons toggle orientation, and playback entries can be queued
 * for download through VodDownLoader, with its result codes shown as toasts.
 */
package cn.dalmevia.android.common.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.gensee.download.VodDownLoader;
import com.gensee.entity.InitParam;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.GSDocView;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSImplChatView;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;
import com.draremex.android.draremex.activity.ZXActivity;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Also listens for taps on the document view; the AdapterView item-click callback has an empty
 * body.
 */
public class LiveActivity extends GenseeBaseActivity implements AdapterView.OnItemClickListener, GSDocView.OnDocViewEventListener {
    /**
     * Intent extra "data"; null means the recording named by the "videoId" extra is played
     * directly, otherwise its start and end times choose live, upcoming or replay mode.
     */
    Live.DataEntity liveData;
    // 点播对象，可以用来获取点播器以及对点播的设置
    private VodSite vodSite;
    // 点播播放器，管理当前视频的播放
    VODPlayer vodPlayer;
    // 直播播放器
    private Player player;
    private VodDownLoader downloader;


    @Bind(R.id.imGlDocView)
    GSDocViewGx imGlDocView;// 文档
    @Bind(R.id.imvideoview)
    GSVideoView imvideoview;// 视频
    String downloadLiveId;//用于下载的liveId
    /**
     * Index into the playback list passed to downloadPlayback; reset to 0 on each download tap.
     */
    int downloadIndex = 0;
    Handler downloadHandler = new DownloadHandler(this);
    Handler liveHandler = new PlaybackHandler(this);
    private List dataList = new ArrayList<>();
    boolean prepared = false;
    // 0: 播放中, 1: 已暂停
    int playState = 0;
    private String docPath = "/sdcard/q.pdf";
    /**
     * Built at construction from the fields as they are then, and rebuilt in initDatas after
     * liveId and vodPwd change, because an InitParam keeps the values it was given when built.
     */
    private InitParam initParam = buildInitParam();
    /**
     * Set by the play button: false after a pause, true after a resume; onPause pauses playback
     * only when it is true.
     */
    boolean playing = false;
    Handler vodHandler = new DownloadStatusHandler(this);
    Handler statusHandler = new JoinHandler(this);
    /**
     * Gates leave and release of the live Player in onDestroy; cleared there so that teardown runs
     * once.
     */
    boolean joined = false;
    @Bind(R.id.iv_play) ImageView ivPlay;
    @Bind(R.id.ll_controll) LinearLayout llControll;
    @Bind(R.id.iv_download) ImageView ivDownload;
    @Bind(R.id.iv_full_screen) ImageView ivFullScreen;
    @Bind(R.id.tv_live_time) TextView tvLiveTime;
    @Bind(R.id.ll_left_box) RelativeLayout llLeftBox;
    @Bind(R.id.ll_right_box) LinearLayout llRightBox;
    @Bind(R.id.tv_download_info) TextView tvDownloadInfo;
    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.ll_title) LinearLayout llTitle;
    @Bind(R.id.tv_navi_title_left) TextView tvNaviTitleLeft;
    @Bind(R.id.tv_navi_title_right) TextView tvNaviTitleRight;
    @Bind(R.id.tv_navi_indicate_left) View tvNaviIndicateLeft;
    @Bind(R.id.tv_navi_indicate_right) View tvNaviIndicateRight;
    @Bind(R.id.tv_current_progress) TextView tvCurrentProgress;
    @Bind(R.id.sk) SeekBar sk;
    @Bind(R.id.tv_time_info) TextView tvTimeInfo;

    @Bind(R.id.ll_root_no_download) LinearLayout ll_root_no_download;
    @Bind(R.id.ll_play_controll_box) LinearLayout llPlayControllBox;
    @Bind(R.id.tv_video_title) TextView tvVideoTitle;
    @Bind(R.id.ll_play_mask) LinearLayout ll_play_mask;
    @Bind(R.id.ll_not_live) LinearLayout ll_not_live;
    @Bind(R.id.tv_play_time) TextView tvPlayTime;
    @Bind(R.id.impchatview) GSImplChatView impchatview;//聊天

    /**
     * Set when Back is pressed in portrait, so onPause does not pause, and later resume, a player
     * whose activity is closing.
     */
    private boolean exitRequested;
    private CountDownTimer hideTimer;
    private TranslateAnimation titleSlideInAnim;
    private TranslateAnimation controlSlideInAnim;
    private TranslateAnimation controlSlideOutAnim;
    private TranslateAnimation titleSlideOutAnim;
    private boolean returnResultOnFinish;
    /**
     * Set by onPause only after it has paused vodPlayer, so onResume resumes exactly what was
     * paused and vodPlayer is non-null at that point.
     */
    private boolean resumeNeeded;
    /**
     * Video box heights: portrait comes from the d_215 dimension, landscape from the screen width
     * read once in initViews.
     */
    private int portraitVideoHeight;
    private int landscapeVideoHeight;
    /**
     * True in upcoming, replay and plain-recording modes and false only while the session is live;
     * updateDownloadBar reads it.
     */
    private boolean notLiveNow;
    private String videoName;
    @Bind(R.id.rl_video_box) RelativeLayout rl_video_box;
    @Bind(R.id.rl_left_menu) RelativeLayout rlLeftMenu;
    @Bind(R.id.rl_right_menu) RelativeLayout rlRightMenu;
    @Bind(R.id.iv_zx) ImageView iv_zx;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置屏幕保持长亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live);
    }

    @Override protected void initViews() {
        super.initViews();

        portraitVideoHeight = getResources().getDimensionPixelSize(R.dimen.d_215);
        // Read once; if read in portrait, the screen width is the side that becomes the height
        // after rotation, and setLandscapeLayout uses it as the video box height.
        landscapeVideoHeight = ScreenUtils.getScreenWidth(getActivity());
        // iv_zx is shown only when isTMCustomer() returns true; otherwise it keeps the visibility
        // set by its layout.
        if (spUtils.getUserInfo().isTMCustomer()) {
            iv_zx.setVisibility(View.VISIBLE);
        }

    }

    @Override protected void initListener() {
        super.initListener();

        imGlDocView.setOnDocViewClickedListener(this);
        sk.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    @Override protected void initDatas() {
        super.initDatas();
        nickName = spUtils.getUserInfo().getNickName();

        // 从live传入的数据, 为null时直接播放传入的videoId
        liveData = getIntent().getParcelableExtra("data");
        videoName = getIntent().getStringExtra("name");
        liveId = getIntent().getStringExtra("videoId");


        // No live data: play the "videoId" recording at once, with liveId taken from the extra and
        // vodPwd left unchanged.
        if (null == liveData) {
            tvVideoTitle.setText(videoName);
            notLiveNow = true;
            playVod(null);
            showPlayControls();
        } else {
            tvVideoTitle.setText(liveData.getLiveName());

            // 回放列表去重
            if (liveData.getPlayBackList() != null && liveData.getPlayBackList().size() > 1) {
                int playBackSize = liveData.getPlayBackList().size();
                List<Live.DataEntity.PlayBackListEntity> playBackEntitys = new ArrayList<>();
                for (int i = 0; i < playBackSize; i++) {
                    if (!playBackEntitys.contains(liveData.getPlayBackList().get(i))) {
                        playBackEntitys.add(liveData.getPlayBackList().get(i));
                    }
                }

                liveData.setPlayBackList(playBackEntitys);
            }

            long nowTime = System.currentTimeMillis();
            // The window is inclusive, so a current time equal to either the start or the end
            // counts as live; before the start a countdown is shown, and after the end the replay
            // branch runs.
            if (nowTime >= liveData.getStartTime() && nowTime <= liveData.getEndTime()) {
                //当前正在直播
                notLiveNow = false;
                liveId = liveData.getWebcastId();
                vodPwd = liveData.getToken();
                tvTimeInfo.setText(getString(R.string.live_time, TimeUtils.formatTime(liveData.getStartTime()), TimeUtils.formatTime(liveData.getEndTime())));
                tvTimeInfo.setVisibility(View.VISIBLE);
                llPlayControllBox.setVisibility(View.GONE);
                player = new Player();
                // Rebuilt here because liveId and vodPwd were just replaced with the webcast id
                // and token.
                initParam = buildInitParam();
                player.setGSDocViewGx(imGlDocView);
                player.setGSVideoView(imvideoview);
                player.setGSChatView(impchatview);
                // Document, video and chat views are attached to the player before join is called.
                player.join(getApplicationContext(), initParam, new PlayListener(this));
            } else if (nowTime < liveData.getStartTime()) {
                //没有播放的课程显示的信息 llTitle 白色背景　->透明
                llTitle.setBackground(null);
                //没有播放的课程显示的信息 显示 ll_play_mask
                ll_play_mask.setVisibility(View.VISIBLE);
                // The countdown shows the remaining milliseconds until the start, formatted once;
                // nothing here refreshes it.
                tvPlayTime.setText(getString(R.string.play_time, TimeUtils.formatDuration(liveData.getStartTime() - System.currentTimeMillis())));
                ll_not_live.setVisibility(View.VISIBLE);
                //没有播放的课程显示的信息　隐藏播放窗口 imvideoview
                imvideoview.setVisibility(View.GONE);
                notLiveNow = true;
            } else {
                notLiveNow = true;
                //查看当前直播有没有回放
                List<Live.DataEntity.PlayBackListEntity> playBackList = liveData.getPlayBackList();
                // With no playback entries, liveId stays as the "videoId" extra.
                if (playBackList != null && playBackList.size() > 0) {
                    //取第一个回放
                    liveId = playBackList.get(0).getWebcastId();
                    vodPwd = playBackList.get(0).getToken();
                }
                // spUtils maps a webcast id to a cached local path; an empty value means nothing
                // is cached, so the VOD object is fetched first and VodSyncListener receives the
                // result.
                if (TextUtils.isEmpty(spUtils.getString(liveId))) {
                    //没有本地缓存时获取点播对象
                    initParam = buildInitParam();

                    vodSite = new VodSite(this);
                    vodSite.setVodListener(new VodSyncListener(this));
                    vodSite.getVodObject(initParam);
                } else {
                    // A cached path exists, so playback starts immediately from it.
                    playVod(null);
                }

                showPlayControls();
                //初始化下载
                initDownloader();
            }
        }
        // Animations must exist before imGlDocView(null), which starts them through showControls
        // or hideControls; startAnimation cannot run with a null animation.
        initAnimations();
        // Toggles the control bars once, based on whatever visibility the layout gave llControll.
        imGlDocView(null);
        updateDownloadBar();
        // Selects the left tab as the starting tab.
        rl_left_menu(null);
    }

    private void showPlayControls() {
        llPlayControllBox.setVisibility(View.VISIBLE);
        tvTimeInfo.setVisibility(View.GONE);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Shows ll_root_no_download in every non-live mode and hides it while live; the right tab
     * hides it regardless of mode.
     */
    private void updateDownloadBar() {
        if (notLiveNow) {
            //隐藏下载栏
            ll_root_no_download.setVisibility(View.VISIBLE);
        } else {
            ll_root_no_download.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new VODPlayer on each call and plays getPlayUrl(), so liveId must already point at
     * the wanted recording; a message with what 100 is then posted to vodHandler.
     */
    void playVod(String url) {
        vodPlayer = new VODPlayer();
        vodPlayer.setGSDocViewGx(imGlDocView);
        vodPlayer.setGSVideoView(imvideoview);
        LiveOLPlayListener vodOLPlayListener = new LiveOLPlayListener(this);
        String vodPath = getPlayUrl();
        vodPlayer.play(vodPath, vodOLPlayListener, "");

        vodHandler.sendMessage(vodHandler.obtainMessage(100, null));
    }

    /**
     * Creates the downloader in the user's download directory, keyed by user id, and starts it
     * only when a network is connected or the cache switch is on, then posts message 4 to
     * statusHandler.
     */
    private void initDownloader() {
        String directory = spUtils.getDownloadUserDir();
        LogUtils.logDebugWithObject("download live path:{}", directory);
        downloader = VodDownLoader.instance(this, String.valueOf(spUtils.getUserId()), new LiveDownloadListener(this), directory);
        //判断,初始化下载
        if (NetworkUtil.isNetworkConnected(getActivity()) || spUtils.isCacheOn()) {
            downloader.download();
            statusHandler.sendEmptyMessage(4);
        }
    }

    /**
     * Stops and releases the VOD player before the activity finishes; the live Player is released
     * separately in onDestroy.
     */
    @Override public void finish() {
        if (returnResultOnFinish) {
            setResult(Activity.RESULT_OK);
        }
        releasePlayer();
        super.finish();
    }

    final void showPauseIcon() {
        ivPlay.setImageResource(R.drawable.live_pause);
    }

    @NonNull
    private InitParam buildInitParam() {
        InitParam param = new InitParam();
        param.setDomain(domain);
        param.setLiveId(liveId);
        param.setNickName(nickName);
        param.setJoinPwd(vodPwd);
        param.setServiceType(serviceType);
        return param;
    }

    // 有本地缓存时播放缓存，否则播放liveId
    private String getPlayUrl() {
        // Example: with no stored value for liveId "x" this returns "x"; with a stored path it
        // returns that path.
        String localPath = spUtils.getString(liveId);
        return TextUtils.isEmpty(localPath) ? liveId : localPath;
    }

    @Override protected void onDestroy() {
        // Only a joined Player is left and released, and joined is reset so that a repeat call
        // does nothing.
        if (player != null && joined) {
            player.leave();
            player.release(this);
            joined = false;
        }
        super.onDestroy();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape receives the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeLayout();
        } else {
            setPortraitLayout();
        }
    }

    @Override public boolean onDoubleClicked(GSDocView gsDocView) {
        return false;
    }

    /**
     * A single tap on the document toggles the control bars.
     */
    @Override public boolean onSingleClicked(GSDocView gsDocView) {
        imGlDocView(null);
        return false;
    }

    @Override public boolean onEndHDirection(GSDocView gsDocView, int i) {
        return false;
    }

    private void setPortraitLayout() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clears the full-screen and no-limits window flags and restores the portrait box height.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            portraitVideoHeight);
        rl_video_box.setLayoutParams(layoutParams);
    }

    private void setLandscapeLayout() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets full screen and lets the window extend past the screen decor; the box height
        // becomes landscapeVideoHeight.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            landscapeVideoHeight);
        rl_video_box.setLayoutParams(layoutParams);
    }


    @OnClick(R.id.iv_full_screen) public void iv_full_screen(View view) {
        // isLandscape is true for portrait values, so this requests sensor landscape when in
        // portrait and sensor portrait otherwise, toggling the orientation.
        setRequestedOrientation(isLandscape(getResources().getConfiguration().orientation) ?
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @OnClick(R.id.iv_download) public void iv_download(View view) {
        downloadIndex = 0;
        AppContextHolder.showToast("直播_下载");
        LogUtils.logDebug("prepare download");
        // Download is allowed when a network is connected or the cache switch is on; otherwise a
        // toast is shown and the button stays enabled.
        if (NetworkUtil.isNetworkConnected(getActivity()) || spUtils.isCacheOn()) {
            downloadPlayback(downloadIndex, downloadHandler);
            ivDownload.setEnabled(false);
        } else {
            ToastUtils.showShortResToast(getActivity(), R.string.video_234g_off_disable);
        }
    }

    void downloadPlayback(int idx, Handler handler) {
        // An out-of-range index, missing live data or a missing list makes this call a no-op.
        if (liveData != null && liveData.getPlayBackList() != null && idx < liveData.getPlayBackList().size()) {
            Live.DataEntity.PlayBackListEntity playBackBean = liveData.getPlayBackList().get(idx);
            downloadLiveId = playBackBean.getWebcastId();
            LogUtils.logDebugWithObject("init download:{}", downloadLiveId);
            // Each entry uses its own webcast id and token rather than the liveId and vodPwd
            // fields; the VOD object result goes to VodEventListener together with the given
            // handler.
            InitParam pbInitParam = buildPlaybackParam(downloadLiveId, playBackBean.getToken());
            VodSite pbVod = new VodSite(this);
            pbVod.setVodListener(new VodEventListener(this, handler));
            pbVod.getVodObject(pbInitParam);
        }
    }

    private InitParam buildPlaybackParam(String docLiveId, String docVodPwd) {
        InitParam downloadInitParam = new InitParam();
        downloadInitParam.setDomain(domain);
        downloadInitParam.setLiveId(docLiveId);
        downloadInitParam.setNickName(nickName);
        downloadInitParam.setJoinPwd(docVodPwd);
        downloadInitParam.setServiceType(serviceType);

        return downloadInitParam;
    }

    @OnClick(R.id.tv_download_info) public void tv_download_info(View view) {

    }

    // 判断是否为竖屏方向
    private boolean isLandscape(int configuration) {
        // True when the value equals either portrait constant; callers pass the Configuration
        // orientation, so it is true in portrait.
        return configuration == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT || configuration == Configuration.ORIENTATION_PORTRAIT;
    }

    @OnClick(R.id.iv_back) public void iv_back(View view) {
        // In portrait, Back leaves the activity; in landscape it rotates to portrait instead.
        if (isLandscape(getResources().getConfiguration().orientation)) {
            AppContextHolder.showToast("播放页_视频区_返回按钮");
            finish();
        } else {
            iv_full_screen(null);
            AppContextHolder.showToast("全屏页_返回");
        }

    }

    private boolean isControlsVisible() {
        return llControll.getVisibility() == View.VISIBLE;
    }





    /**
     * Toggles by llControll's visibility: if visible the bars are hidden, otherwise they are
     * shown.
     */
    @OnClick(R.id.imGlDocView) public void imGlDocView(View view) {
        if (!isLandscape(getResources().getConfiguration().orientation)) {
            AppContextHolder.showToast("直播_播放页_全屏视频区");
        } else {
            AppContextHolder.showToast("直播_播放页_视频区");
        }
        if (isControlsVisible()) {
            hideControls();
        } else {
            showControls();
        }
    }

    private void initAnimations() {
        // Type 1 is RELATIVE_TO_SELF: the title slides in from one own height above (-1.0 to 0)
        // over 500 ms, decelerating.
        titleSlideInAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        titleSlideInAnim.setDuration(500);
        titleSlideInAnim.setInterpolator(new DecelerateInterpolator());
        titleSlideInAnim.setAnimationListener(new HideControlsAnimListener(this));

        // The title slides out upward, from 0 to -1.0 of its height, over 300 ms, accelerating.
        titleSlideOutAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        titleSlideOutAnim.setDuration(300);
        titleSlideOutAnim.setInterpolator(new AccelerateInterpolator());
        titleSlideOutAnim.setAnimationListener(new TitleOutAnimListener(this));

        // The controls slide in from one own height below (1.0 to 0) over 500 ms.
        controlSlideInAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        controlSlideInAnim.setDuration(500);
        controlSlideInAnim.setInterpolator(new DecelerateInterpolator());
        controlSlideInAnim.setAnimationListener(new ShowControlsAnimListener(this));

        // The controls slide out downward, from 0 to 1.0 of their height, over 300 ms.
        controlSlideOutAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        controlSlideOutAnim.setDuration(300);
        controlSlideOutAnim.setInterpolator(new AccelerateInterpolator());
        controlSlideOutAnim.setAnimationListener(new ControlOutAnimListener(this));
    }

    private void startHideTimer() {
        // Ten-second countdown with 1 s ticks; each show starts a new one and stores it so that
        // hideControls can cancel it.
        hideTimer = new AutoHideTimer(this, 10000L, 1000L).start();
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    final void hideControls() {
        // clearAnimation drops a running slide so the new one starts from its own start offset;
        // this method does not change visibility itself.
        llControll.clearAnimation();
        llControll.startAnimation(controlSlideOutAnim);
        llTitle.clearAnimation();
        llTitle.startAnimation(titleSlideOutAnim);
        cancelHideTimer();
    }

    final void showControls() {
        // The title and controls are made visible before their slide-in starts.
        startHideTimer();
        showTitle();
        llTitle.clearAnimation();
        llTitle.startAnimation(titleSlideInAnim);
        llControll.setVisibility(View.VISIBLE);
        llControll.clearAnimation();
        llControll.startAnimation(controlSlideInAnim);
    }

    final void showTitle() {
        llTitle.setVisibility(View.VISIBLE);
    }

    final void hideTitle() {
        llTitle.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_play) public void iv_play(View view) {
        if (vodPlayer != null) {
            // playState 0 pauses and 1 resumes; playState is not changed here, and without a
            // VODPlayer, as in live mode, the button does nothing.
            if (playState == 0) {
                vodPlayer.pause();
                playing = false;
                AppContextHolder.showToast("直播_暂停");
            } else if (playState == 1) {
                playing = true;
                vodPlayer.resume();
                AppContextHolder.showToast("直播_播放");
            }
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (vodPlayer != null && playing && !exitRequested) {
            vodPlayer.pause();
            resumeNeeded = true;
        }
    }

    @Override protected void onResume() {
        super.onResume();

        if (resumeNeeded) {
            resumeNeeded = false;
            // vodPlayer is non-null here because resumeNeeded is set only after pausing it.
            vodPlayer.resume();
        }
    }

    private void stopPlayer() {
        if (null != vodPlayer) {
            vodPlayer.stop();
        }
    }

    private void releasePlayer() {
        // Stops before releasing; both steps skip a null player, as in live or upcoming mode.
        stopPlayer();
        if (null != vodPlayer) {
            vodPlayer.release();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back in landscape rotates to portrait and consumes the key; in portrait it marks
            // exit and falls through to default handling.
            if (!isLandscape(getResources().getConfiguration().orientation)) {
                iv_full_screen(null);

                return true;
            }
            exitRequested = true;
        }

        return super.onKeyDown(keyCode, event);
    }

    final void downloadFile(String url) {
        // Auto-next is switched on before the url is queued.
        downloader.setAutoDownloadNext(true);
        int retCode = downloader.download(url);
        // Codes 0 to 6 map to: started, already queued, another task running, SD card error,
        // target missing, empty parameter and empty url; other codes show nothing.
        switch (retCode) {
            case 0:
                ToastUtils.showShortToast(this, "开始下载，您可以在[我-离线缓存-直播缓存]中查看");
                break;
            case 1:
                ToastUtils.showShortToast(this, "录制件已在下载队列中");
                break;
            case 2:
                ToastUtils.showShortToast(this, "当前已有下载任务 。目前的机制是单任务下载");
                break;
            case 3:
                ToastUtils.showShortToast(this, "SD卡异常");
                break;
            case 4:
                ToastUtils.showShortToast(this, "目标不存在");
                break;
            case 5:
                ToastUtils.showShortToast(this, "传入参数为空");
                break;
            case 6:
                ToastUtils.showShortToast(this, "下载地址为空");
                break;
        }
    }

    /**
     * Left tab: shows the left box and its indicator, highlights its title, then re-applies the
     * mode rule for ll_root_no_download.
     */
    @OnClick(R.id.rl_left_menu) public void rl_left_menu(View view) {
        llLeftBox.setVisibility(View.VISIBLE);
        llRightBox.setVisibility(View.GONE);
        tvNaviIndicateRight.setVisibility(View.INVISIBLE);
        tvNaviIndicateLeft.setVisibility(View.VISIBLE);
        tvNaviTitleLeft.setTextColor(getResources().getColor(R.color.tab_text_color_activity));
        tvNaviTitleRight.setTextColor(getResources().getColor(R.color.title_text_color_skin));
        updateDownloadBar();
        AppContextHolder.showToast("直播_聊天");
    }

    @OnClick(R.id.rl_right_menu) public void rl_right_menu(View view) {
        llLeftBox.setVisibility(View.GONE);
        llRightBox.setVisibility(View.VISIBLE);
        tvNaviIndicateLeft.setVisibility(View.INVISIBLE);
        tvNaviIndicateRight.setVisibility(View.VISIBLE);
        tvNaviTitleRight.setTextColor(getResources().getColor(R.color.tab_text_color_activity));
        tvNaviTitleLeft.setTextColor(getResources().getColor(R.color.title_text_color_skin));
        // The right tab hides ll_root_no_download in every mode.
        ll_root_no_download.setVisibility(View.GONE);
        AppContextHolder.showToast("直播-讲义");
    }

    @OnClick(R.id.iv_zx) public void iv_zx(View view) {
        // Opens ZXActivity; the button is reachable only when initViews made iv_zx visible.
        toActivity(ZXActivity.class);
    }



}
