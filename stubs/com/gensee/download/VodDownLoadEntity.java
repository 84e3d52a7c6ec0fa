// Stand-in for the Gensee download SDK: a download record; nothing downloads here, so it stays stopped at 0%.
package com.gensee.download;

public class VodDownLoadEntity {
    private String vodId;
    private String vodSubject;
    private int nPercent;
    private int nStatus = VodDownLoadStatus.STOP.getStatus();

    public VodDownLoadEntity() {
    }

    // no recording details arrive here, so the subject is the id
    VodDownLoadEntity(String vodId) {
        this.vodId = vodId;
        this.vodSubject = vodId;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    public int getnPercent() {
        return nPercent;
    }

    public int getnStatus() {
        return nStatus;
    }
}
