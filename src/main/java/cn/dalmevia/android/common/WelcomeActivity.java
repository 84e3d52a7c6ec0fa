/*
 * Splash screen. On create it loads the stored hot patches for the current version code, shows the
 * layout, and asks the server for newer patches, which PatchInfoListener and PatchDownloadTask
 * fetch and load. initDatas sets up online config, the APK channel and statistics, then picks a
 * route. A first launch goes to navigation after 3000. Otherwise it requests ads and either
 * auto-logs in with saved credentials or waits to show the ad or home screen. Each route ends in a
 * timer callback that finishes this activity and opens the next one.
 */
package cn.dalmevia.android.common;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import cn.jiajixin.nuwa.Nuwa;
import cn.jpush.android.api.JPushInterface;
import cn.dalmevia.android.channel.ChannelReader;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.AppVersionUtils;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.activity.StartUpAdActivity;
import com.draremex.android.draremex.domain.HotPatch;
import com.draremex.android.draremex.params.AppAdvertiseParams;
import com.draremex.android.draremex.params.HotPatchParams;
import com.draremex.android.draremex.params.LoginParams;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.response.Response;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.List;

public class WelcomeActivity extends BaseHttpActivity{
    private Handler handler=new WelcomeHandler(this);

    private long splashDelay = 2500;
    /**
     * Filled by PatchInfoListener on the response, then read by PatchDownloadTask on its
     * background thread.
     */
    List<HotPatch> hotPatches;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orm= AppContext.getLiteOrm();
        try {
            // Only patches saved for the running version code are loaded. Any exception is printed
            // and startup continues to setContentView.
            List<HotPatch> dbPatches=ExamUtils.queryHotPatches(orm,Integer.valueOf(AppVersionUtils.getVersionCode(AppContext.getContext())));
            //first load old patch
            if(dbPatches!=null){
                for(int i=0;i<dbPatches.size();i++){
                    String path=dbPatches.get(i).getPath();
                    Nuwa.loadPatch(AppContext.getContext(),path);
                    LogUtils.logDebugWithArgs("load patch:{},{}",path,dbPatches.get(i).getPatchVersion());
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_main);
        //below download new patch and save to sqlite
        loadPatchFromServer();
    }

    private void loadPatchFromServer() {
        try {
            HotPatch hotPatch=ExamUtils.queryLatestHotPatch(orm,Integer.valueOf(AppVersionUtils.getVersionCode(AppContext.getContext())));
            // The request carries the version of the patch queryLatestHotPatch returns, or 0 when
            // none is stored for this version code.
            int currentPatchVersion=0; //default version if hotPatch==null
            if(hotPatch!=null) {
                currentPatchVersion=hotPatch.getPatchVersion();
            }
            http.executeAsync(new HotPatchParams(currentPatchVersion).setHttpListener(new PatchInfoListener(this)));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
	    initLaunchViews();
        initOnlineConfig();
        initStatistics();
        //是否首次进入app
        if (spUtils.isFirstLaunch()) {
	        ExamUtils.showServiceChat(spUtils.getCategoryName(), spUtils);
            TimeUtils.startDelayedCallback(3000, new ToNavigationCallback(this));
        } else {// 是否自动登录
            // The start time is marked only on this branch, before every callback that waits on
            // remainingDelay; the first-launch branch uses a fixed 3000.
            TimeUtils.markStartTime();
            // 启动页广告和首页弹出广告, 闪屏结束时 goToAdOrHome 使用
            http.executeAsync(new AppAdvertiseParams(spUtils.getCategoryId()).setHttpListener(new AdInfoListener()));
            if (spUtils.isLogin()) {
            	final String[]  users = spUtils.getUsers();
	            // Missing stored credentials fall back to the delayed home route instead of a
	            // login.
	            if(users == null){//fail
		            goToHome();
	            }else {
		            // The error activity is passed as the dialog context, and the credentials
		            // array is handed on for storing after success.
		            http.executeAsync(new LoginParams(users[0], users[1]).setHttpListener(new AutoLoginListener(this, getErrorActivity(), users)));
	            }
            } else {
	            TimeUtils.startDelayedCallback(TimeUtils.remainingDelay(), new ShowAdOrHomeCallback(this));
            }
        }
    }

	private void initLaunchViews() {
	}

	/**
	 * For each patch in order it downloads to patchDir/appVersion_patchVersion.apk (app version
	 * 12, patch 3 gives ".../patch/12_3.apk"), saves the path, then loads the patch.
	 */
	class PatchDownloadTask extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if(hotPatches!=null){
                    for(int i=0;i<hotPatches.size();i++){
                        HotPatch patch=hotPatches.get(i);
                        String path=AppContext.getPatchDir().concat("/").concat(String.valueOf(patch.getAppVersion())).concat("_").concat(String.valueOf(patch.getPatchVersion()).concat(".apk"));
                        Response<java.io.File> response=http.execute(new FileRequest(patch.getUrl(),path));
                        if(response.getResult()==null){
                            // A null result stops the loop, so the patches after a failed download
                            // are neither saved with a path nor loaded.
                            break;
                        }
                        patch.setPath(path);
                        // The patch is saved only after its path is set, so the next onCreate can
                        // load it from the database.
                        orm.save(patch);
                        LogUtils.logDebugWithArgs("download patch success:{},{}",path,patch.getPatchVersion());
                        Nuwa.loadPatch(AppContext.getContext(),patch.getPath());
                        LogUtils.logDebugWithArgs("load patch:{},{}",path,patch.getPatchVersion());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

    }

    final void goToAdOrHome(){
        // The ad screen opens only when Consts.adData holds a non-empty start-ad list; otherwise
        // HomeActivity opens.
        if(Consts.adData!=null && Consts.adData.getAppStartAdlist()!=null &&Consts.adData.getAppStartAdlist().size()>0) {
	        toActivityAfterFinishThis(StartUpAdActivity.class);
	        LogUtils.logDebug("show app start ad");
        }else{
	        toActivityAfterFinishThis(HomeActivity.class);
	        LogUtils.logDebug("show HomeActivity");
        }

    }


	private void initStatistics() {
		com.stats.sdk.core.StatsAgent.getInstance().init(getApplicationContext(), false);
	}

	private void initOnlineConfig() {
		OnlineConfigAgent.getInstance().updateOnlineConfig(getApplicationContext());
		OnlineConfigAgent.getInstance().setDebugMode(true);
		MobclickAgent.setDebugMode(true);//develp
		// The channel comes from the first APK entry whose name contains "channel"; on null the
		// analytics channel is left unset.
		String targetFileName=ChannelReader.readChannel(getApplicationInfo().sourceDir,"channel");
		if(targetFileName!=null){
			AnalyticsConfig.setChannel(targetFileName);
			LogUtils.logDebugWithObject("read channel for apk:{}",targetFileName);
		}
	}

	/**
	 * Waits the remaining splash delay, then ToHomeCallback opens HomeActivity.
	 */
	final void goToHome() {
        TimeUtils.startDelayedCallback(TimeUtils.remainingDelay(), new ToHomeCallback(this));
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below so JPush sees each resume and pause of this screen.
        JPushInterface.onResume(getActivity());
    }
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(getActivity());
    }

}
