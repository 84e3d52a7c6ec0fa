// Stand-in for the Gensee live SDK: the live player's callback interface.
package com.gensee.player;

import com.gensee.entity.UserInfo;

public interface OnPlayListener {
    void onJoin(int result);

    void onLeave(int reason);

    void onErr(int errCode);

    void onCaching(boolean caching);

    void onReconnecting();

    void onPublish(boolean publishing);

    void onSubject(String subject);

    void onPageSize(int pos, int width, int height);

    void onDocSwitch(int docType, String docName);

    void onPublicMsg(long userId, String msg);

    void onRosterTotal(int total);

    void onAudioLevel(int level);

    void onUserJoin(UserInfo user);

    void onUserLeave(UserInfo user);

    void onUserUpdate(UserInfo user);

    void onVideoBegin();

    void onVideoEnd();
}
