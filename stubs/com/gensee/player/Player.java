// Stand-in for the Gensee live SDK: no live service here; join always answers "join failed", nothing plays.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSImplChatView;
import com.gensee.view.GSVideoView;

public class Player {

    // 8: join failed (the code the app's PlayListener reads as "连接失败")
    private static final int JOIN_FAILED = 8;

    public void join(Context context, InitParam param, final OnPlayListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onJoin(JOIN_FAILED);
            }
        });
    }

    public void leave() {
    }

    public void release(Context context) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSVideoView(GSVideoView view) {
    }

    public void setGSChatView(GSImplChatView view) {
    }
}
