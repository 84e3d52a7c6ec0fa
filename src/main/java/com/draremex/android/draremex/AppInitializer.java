/*
 * Holds one eagerly created shared instance reached through getInstance; init takes a Context and
 * has an empty body.
 */
package com.draremex.android.draremex;

import android.content.Context;

/**
 * 应用启动时的初始化入口（AppContext.onCreate 调用）。
 * 已知的启动步骤（下载目录、数据库、视频、推送、图片加载、统计、云测）都由 AppContext 自己完成，这里没有别的事要做。
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
