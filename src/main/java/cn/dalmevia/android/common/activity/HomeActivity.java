/*
 * Hosts the app's main screen, which has a bottom bar of four fragment tabs, and runs start-up
 * work. Creation publishes this instance into static fields of the settings and login screens.
 * View setup pushes cached user data into UserInfoManager, builds the tabs and starts an update
 * check. Data setup reads a remote log-upload config into FtpUploader and opens the pop-up ad
 * screen when ad data is present. Tab changes notify the fragment just shown, and destruction
 * calls release on UserInfoManager.
 */
package cn.dalmevia.android.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.FragmentTabHost;

import com.client.sdk.user.UserInfoManager;
import com.gensee.rtmpresourcelib.R;
import com.google.gson.Gson;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.PopAdActivity;
import com.draremex.android.draremex.activity.SettingActivity;
import com.draremex.android.draremex.domain.LogFtpInfo;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.domain.UserInfo;
import com.draremex.android.draremex.fragment.BaseFragment;
import com.draremex.android.draremex.fragment.CourseFragment;
import com.draremex.android.draremex.fragment.ExamFragment;
import com.draremex.android.draremex.fragment.LiveFragment;
import com.draremex.android.draremex.fragment.MeFragment;
import com.draremex.android.draremex.util.FtpUploader;
import com.litesuits.http.data.Consts;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseHttpActivity implements TabHost.OnTabChangeListener {

    int requestCode = 10034;
    private FragmentTabHost tabHost;
    /**
     * The three arrays are parallel by index: entry i gives the fragment class, icon and title of
     * tab i. They must keep the same length and order, because the loop in setupTabs is bounded by
     * fragmentClasses alone.
     */
    private Class fragmentClasses[] = {ExamFragment.class, CourseFragment.class, LiveFragment.class, MeFragment.class};
    private int tabIcons[] = {R.drawable.exam, R.drawable.course, R.drawable.live, R.drawable.me};
    private String tabTitles[] = {"题库", "视频", "直播", "我"};

    public HomeActivity() {
        // Reference the Nuwa Hack class for hotfix patching
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.activity_home);
        // Each new HomeActivity overwrites both static fields, so they refer to the most recently
        // created instance.
        SettingActivity.homeActivity = this;
        LoginActivity.homeActivity = this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 加载我的缓存数据
        loadUserInfo();
        // 设置底部Tab
        setupTabs();
        UmengUpdateAgent.update(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
    }

    /**
     * 加载我的缓存数据
     */
    private void loadUserInfo() {
        if (spUtils.getUserInfo() != null) {
            UserInfo.DataEntity userInfo = spUtils.getUserInfo();
            UserDetailInfo.DataEntity userDetail = spUtils.getUserDetail();
            try {
                JSONObject json = new JSONObject();
                json.put("avatar", userInfo.getHeadImageUrl());
                json.put("name", spUtils.getUserName());
                json.put("email", userInfo.getEmail());
                json.put("mobile", userInfo.getMobile());
                json.put("vip", userInfo.getVip());
                // With no cached detail, the JSON carries only the avatar, name, email, mobile and
                // vip keys.
                if (userDetail != null) {
                    json.put("gender", userDetail.getGendar());
                    json.put("provinceId", userDetail.getProvinceId());
                    json.put("province", userDetail.getProvince());
                    json.put("cityId", userDetail.getCityId());
                    json.put("city", userDetail.getCity());
                    json.put("nickName", userDetail.getNickName());
                    json.put("birthday", userDetail.getBirthday());
                }
                // Both the user-name argument and the "name" key come from spUtils.getUserName(),
                // not from the cached UserInfo entity.
                UserInfoManager.getInstance().setUserInfo(getApplicationContext(), spUtils.getUserName(), json);
            } catch (JSONException ex) {
                // A JSONException from any put skips setUserInfo, so no user info is handed to
                // UserInfoManager on that run.
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置底部Tab
     */
    private void setupTabs() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), com.draremex.app.android.DraremexAcademy.h4exam.R.id.realtabcontent);
        tabHost.getTabWidget().setDividerDrawable(null); // 去掉分隔符
        tabHost.setBackgroundColor(getResources().getColor(R.color.white_skin)); // 设置导航条颜色
        for (int i = 0; i < fragmentClasses.length; i++) { // 初始化数据
            // Each tab's tag is its title, so tab 0 is tagged "题库". onTabChanged receives this tag
            // and looks the fragment up by it, so renaming a title also changes the lookup key.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        loadOnlineConfig();
        if (Consts.popAdData != null) { // 启动时取到的弹出广告
            // Nothing here clears popAdData, so PopAdActivity opens on every run of initDatas
            // while it is set.
            toActivity(PopAdActivity.class);
        }
    }

    /**
     * 加载友盟在线参数
     */
    private void loadOnlineConfig() {
        // A null or empty parameter means no config was fetched. Otherwise the string is parsed as
        // JSON into LogFtpInfo.
        String logFtp = OnlineConfigAgent.getInstance().getConfigParams(getApplicationContext(), "logFtp");
        if (!TextUtils.isEmpty(logFtp)) {
            LogFtpInfo logFtpInfo = new Gson().fromJson(logFtp, LogFtpInfo.class);
            // Every branch writes the send-log flag, so a value stored on an earlier launch never
            // outlives a changed config.
            if (logFtpInfo.isShowSendButton()) {
                LogUtils.logDebug("get online log config success show send log button");
                spUtils.setShowSendLogButton(true);
                // ftp配置
                FtpUploader.ftpHost = logFtpInfo.getHost();
                FtpUploader.ftpPort = logFtpInfo.getPort();
                FtpUploader.ftpUser = logFtpInfo.getUsername();
                FtpUploader.ftpPassword = logFtpInfo.getPassword();
            } else {
                spUtils.setShowSendLogButton(false);
                LogUtils.logDebug("get online log config success not show send log button");
            }
        } else {
            spUtils.setShowSendLogButton(false);
            LogUtils.logDebug("get online log config fail not show send log button");
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListener() {
        super.initListener();
        // tabHost is assigned only in setupTabs, so this needs initViews to have run first, or it
        // throws a NullPointerException.
        tabHost.setOnTabChangedListener(this);
    }

    /**
     * 底部Tab的View view
     */
    private View createTabView(int position) {
        // Builds one tab indicator from the parallel arrays, so position must be below their
        // length.
        View view = View.inflate(getActivity(), com.draremex.app.android.DraremexAcademy.h4exam.R.layout.tab_item_view, null);
        ImageView imageView = (ImageView) view.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id.imageview);
        imageView.setImageResource(tabIcons[position]);
        TextView textView = (TextView) view.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id.textview);
        textView.setText(tabTitles[position]);
        return view;
    }

    /**
     * 切换Tab时通知当前fragment
     */
    @Override
    public void onTabChanged(String tabId) {
        // 查找出当前fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabId);
        // The result is null until a fragment has been added under that tag. A non-null result is
        // cast to BaseFragment, so every class in fragmentClasses must extend it.
        if (fragment != null) {
            ((BaseFragment) fragment).onVisible();
            LogUtils.logDebugWithArgs("current fragment:{}", fragment.getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the setUserInfo call made in loadUserInfo.
        UserInfoManager.getInstance().release(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
