/*
 * Handles one download per message: the message's URL starts a download on the LiveActivity. The
 * activity's download index is then advanced and handed back to downloadPlayback together with its
 * downloadHandler.
 */
package cn.dalmevia.android.common.activity;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

class DownloadHandler extends Handler{
    final LiveActivity activity;
    DownloadHandler(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message.what is ignored; obj must be a String or null, or the cast throws
        // ClassCastException.
        String url = (String)msg.obj;
        LogUtils.logDebugWithObject("create download:{}",url);
        activity.downloadFile(url);
        activity.downloadIndex ++;
        activity.downloadPlayback(activity.downloadIndex,activity.downloadHandler);

    }
}
