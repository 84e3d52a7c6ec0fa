/*
 * Replacement for the Testin agent's shared configuration: the static state the in-repo report
 * classes read (application context, app key and channel, the nanoTime base of action records,
 * and the two collectors whose snapshots go into each action record).
 */
package com.testin.agent.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AgentConfig {

    /** The app key and channel a report is filed under. */
    public static final class Settings {
        private final String appKey;
        private final String appChannel;

        public Settings(String appKey, String appChannel) {
            this.appKey = appKey;
            this.appChannel = appChannel;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppChannel() {
            return appChannel;
        }
    }

    /**
     * Snapshot of the pairs valid at an action (<target, action> resp. <window, handler>).
     * Nothing in this app registers such pairs, so a snapshot is an empty list.
     */
    public static final class Collector {
        public List collect(long nanoTime) {
            return new ArrayList();
        }
    }

    /** Set when the agent starts; null before. */
    public static Context context;
    public static Settings settings;
    public static long baseNanoTime = System.nanoTime();
    public static Collector tacsCollector = new Collector();
    public static Collector iacsCollector = new Collector();

    private AgentConfig() {
    }
}
