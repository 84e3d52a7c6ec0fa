// Stand-in for the Gensee SDK: join parameters for a live room or VOD; only the room/recording id is kept
// (the VOD stand-in answers with it), the rest is dropped.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    private String liveId;

    public void setDomain(String domain) {
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setNickName(String nickName) {
    }

    public void setJoinPwd(String joinPwd) {
    }

    public void setServiceType(ServiceType serviceType) {
    }
}
