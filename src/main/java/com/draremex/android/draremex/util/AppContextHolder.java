/*
 * Receives analytics event names and writes each one to the debug log through LogUtils; setContext
 * keeps nothing, so its call order does not matter.
 */
package com.draremex.android.draremex.util;

import android.content.Context;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 统计事件入口：showToast 收到的是事件名（如 "设置页_退出登录"），不是提示文字。
 * 友盟统计在此无法上报，事件只记入日志。
 */
public class AppContextHolder {

    public static void setContext(Context context) {
        // 友盟统计需要的 Context；替身不上报，无需保存
    }

    public static void showToast(String eventId) {
        LogUtils.logDebugWithObject("event:{}", eventId);
    }
}
