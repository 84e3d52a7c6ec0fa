// Stand-in for the Gensee live SDK: no live service here; join answers "joined", but no video, document or chat
// ever arrives (nothing plays).
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSImplChatView;
import com.gensee.view.GSVideoView;

public class Player {

    // 6: joined (the code the app's PlayListener reads as "加入成功")
    private static final int JOINED = 6;

    public void join(Context context, InitParam param, final OnPlayListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onJoin(JOINED);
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
