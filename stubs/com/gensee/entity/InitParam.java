// Stand-in for the Gensee SDK: join parameters for a live room or VOD; nothing joins here, so they are dropped.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {

    public void setDomain(String domain) {
    }

    public void setLiveId(String liveId) {
    }

    public void setNickName(String nickName) {
    }

    public void setJoinPwd(String joinPwd) {
    }

    public void setServiceType(ServiceType serviceType) {
    }
}
