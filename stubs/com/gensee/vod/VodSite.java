// Stand-in for the Gensee VOD SDK: no Gensee service here; every recording the app asks for (its id comes from the
// app's backend) is taken to exist, so getVodObject answers onVodObject with that id. No chat, Q&A or details arrive.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

public class VodSite {

    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);

        void onVodDetail(VodObject vodObject);

        void onVodErr(int errCode);

        void onVodObject(String vodId);
    }

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    // The second argument (an SDK callback) is always passed null by the app.
    public static void init(Context context, Object callback) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(final InitParam param) {
        final OnVodListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onVodObject(param.getLiveId());
            }
        });
    }
}
