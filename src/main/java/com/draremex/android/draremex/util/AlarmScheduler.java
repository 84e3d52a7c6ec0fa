/*
 * Schedules a daily reminder that opens WelcomeActivity at a chosen time. Scheduling and
 * cancelling both go through getAlarmPendingIntent, and because it always builds the same request
 * code and intent, the system treats them as one alarm, so a new schedule replaces the old one.
 */
package com.draremex.android.draremex.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.dalmevia.android.common.WelcomeActivity;

import java.util.Calendar;

/**
 * 每日学习提醒：每天定时打开应用
 */
public class AlarmScheduler {

    /**
     * 提醒的 PendingIntent，设置和取消用同一个
     */
    public static PendingIntent getAlarmPendingIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // The activity is started from outside any existing task, which needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 从下一个 hour:minute 起每天提醒一次
     */
    public static void scheduleDailyAlarm(Context context, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: asked for 08:30 at 09:00, today's 08:30 has passed, so the first alarm is
        // tomorrow at 08:30; at 07:00 it is today. An exactly equal time is also moved a day
        // ahead.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device; from API 19 repeating alarms are inexact, so delivery may
        // drift from the set minute.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getAlarmPendingIntent(context));
    }
}
