/*
 * Logs the on-demand site's callbacks. When a VOD object is ready, it posts a message to the
 * handler given at construction; all other callbacks only log.
 */
package cn.dalmevia.android.common.activity;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;

import java.util.List;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 点播事件回调
 */
class VodEventListener implements VodSite.OnVodListener {
    final LiveActivity activity;
    final Handler handler;

    VodEventListener(LiveActivity activity,Handler handler) {
        this.activity = activity;
        this.handler = handler;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onChatHistory(String s, List<ChatMsg> list, int i, boolean b) {
        // list.size() is read directly, so a null list would throw.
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
        LogUtils.logDebugWithObject("init download success:{}",liveId);
        // The message has what 0 and carries activity.downloadLiveId, not the liveId passed in.
        // sendToTarget queues it, so it is handled later on the handler's thread.
        Message message = handler.obtainMessage(0,activity.downloadLiveId);
        message.sendToTarget();
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
        LogUtils.logDebugWithObject("vod onVodDetail:{}",vodObject);
    }
}
