/*
 * Starts playback from the on-demand site's callbacks: once a VOD object is ready, its id goes
 * straight to LiveActivity.playVod. Chat, Q&A, error and detail callbacks only log.
 */
package cn.dalmevia.android.common.activity;

import cn.jiajixin.nuwa.Hack;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;

import java.util.List;

import cn.dalmevia.android.common.util.LogUtils;

class VodSyncListener implements VodSite.OnVodListener {
    final LiveActivity activity;

    VodSyncListener(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onChatHistory(String s, List<ChatMsg> list, int i, boolean b) {
        // A null list would throw here, because size() is called on it directly.
        LogUtils.logDebugWithArgs("vod onChatHistory:{},{}",s,list.size());
    }

    @Override
    public void onQaHistory(String s, List<QAMsg> list, int i, boolean b) {
        LogUtils.logDebugWithArgs("vod onQaHistory:{},{}",s,list.size());
    }

    @Override
    public void onVodErr(int i) {
        LogUtils.logDebugWithObject("vod onVodErr:{}",i);
    }

    @Override
    public void onVodObject(String liveId) {
        // Unlike VodEventListener, nothing is posted to a handler, so playVod runs on whichever
        // thread delivers this callback.
        activity.playVod(liveId);
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
        LogUtils.logDebugWithObject("vod onVodDetail:{}",vodObject);
    }
}
