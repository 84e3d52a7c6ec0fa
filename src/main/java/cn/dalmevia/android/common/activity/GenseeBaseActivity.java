/*
 * Holds the fields that a live or playback subclass sets before it joins a room; serviceType
 * defaults to WEBCAST.
 */
package cn.dalmevia.android.common.activity;

import com.gensee.common.ServiceType;

/**
 * 类说明: 直播和点播界面的基类, 保存进入直播间的参数
 */
public class GenseeBaseActivity extends BaseHttpActivity {
    protected String domain = "live.coursehub.example";
    protected String liveId;
    protected String nickName;
    protected String vodPwd;
    protected ServiceType serviceType = ServiceType.WEBCAST;
    /**
     * 拖动进度条后需要重新定位播放
     */
    boolean playbackFlag;
}
