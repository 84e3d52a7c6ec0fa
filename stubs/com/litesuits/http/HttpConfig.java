// Replacement for litesuits-http: settings of a LiteHttp client.
package com.litesuits.http;

import android.content.Context;

public class HttpConfig {
    final Context context;
    boolean debugged;
    boolean detectNetwork;
    boolean doStatistics;
    int connectTimeout = 10000;
    int readTimeout = 20000;

    public HttpConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HttpConfig setDebugged(boolean debugged) {
        this.debugged = debugged;
        return this;
    }

    /** Fail at once with "Network Is Not Avilable" when the device has no connection. */
    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        this.detectNetwork = detectNetwork;
        return this;
    }

    public HttpConfig setDoStatistics(boolean doStatistics) {
        this.doStatistics = doStatistics;
        return this;
    }

    public HttpConfig setTimeOut(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        return this;
    }
}
