// Stand-in for the statistics SDK: nothing is collected or sent.
package com.stats.sdk.core;

import android.content.Context;

public class StatsAgent {
    private static final StatsAgent INSTANCE = new StatsAgent();

    public static StatsAgent getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
    }
}
