// Stand-in for the Gensee download SDK: download states (numbers follow the app's download handler codes).
package com.gensee.download;

public enum VodDownLoadStatus {
    STOP(3),
    FINISH(4);

    private final int status;

    VodDownLoadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
