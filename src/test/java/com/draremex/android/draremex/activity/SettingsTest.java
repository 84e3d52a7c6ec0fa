/*
 * Exercises the settings screen reached from the 我 tab, and the cache settings screen beyond it,
 * under Robolectric. openSettings stores the HomeActivity in the home field before opening
 * settings, because the logout test later checks that home is finishing. settingsFrom is static
 * and package-visible so other test classes can open settings from a home screen they built.
 * Assertions read the app preferences through prefs(), Robolectric shadows for alarms and
 * drawables, and the server's answer to getUserInfo for a session key through status.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** The settings page opened from the 我 tab, and the cache settings behind it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    /**
     * Set only by openSettings; tests that launch their own HomeActivity leave it unset.
     */
    private HomeActivity home;

    @Test
    public void theLiveHintTogglesAndTheStudyReminderSetsAndCancelsADailyAlarm() throws Exception {
        SettingActivity setting = openSettings();
        // The starting state is read first so the test holds whichever way the preference begins.
        boolean liveHint = prefs().isLiveHintOn();

        click(setting.ivLiveHint);
        assertEquals(!liveHint, prefs().isLiveHintOn());
        // drawable() returns the resource id the image was loaded from, so the icon is checked by
        // id rather than by pixels.
        assertEquals(liveHint ? R.drawable.switch_off : R.drawable.switch_on, drawable(setting.ivLiveHint));

        click(setting.iv_study_hint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker time = (TimePicker) dialog.findViewById(R.id.dp_date);
        // The 7:30 chosen on the dialog's picker must reappear in the preferences and as the hour
        // and minute of the next scheduled alarm, which repeats every AlarmManager.INTERVAL_DAY.
        time.setHour(7);
        time.setMinute(30);
        click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(prefs().isStudyHintOn());
        assertEquals(7, prefs().getAlarmHour());
        assertEquals(30, prefs().getAlarmMinute());
        assertEquals(R.drawable.switch_on, drawable(setting.iv_study_hint));
        // getNextScheduledAlarm returns the earliest pending alarm on the shadow; after the second
        // click it returns null, so the reminder's alarm was cancelled.
        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // A second click on the same switch turns the reminder off with no dialog.
        click(setting.iv_study_hint);
        assertFalse(prefs().isStudyHintOn());
        assertNull(shadowOf(alarms()).getNextScheduledAlarm());
    }

    @Test
    public void aboutAndMessagesOpenTheirPagesAndTheMessagesComeFromTheServer() throws Exception {
        final SettingActivity setting = openSettings();

        click(setting.findViewById(R.id.rl_about_us));
        next(setting, AboutUsActivity.class);

        click(setting.findViewById(R.id.rl_message_hint));
        final MessageActivity messages = next(setting, MessageActivity.class);
        // The messages load from the server in the background, so the test waits until the adapter
        // has rows before reading the first one.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return messages.lvMessage.getAdapter().getCount() > 0;
            }
        });
        View first = messages.lvMessage.getAdapter().getView(0, null, messages.lvMessage);
        assertEquals("您本周的学习进度落后于计划，请抓紧时间观看基础精讲。",
                ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals(5, messages.lvMessage.getAdapter().getCount());
    }

    @Test
    public void logoutEndsTheServerSessionAndOpensTheLoginForm() throws Exception {
        SettingActivity setting = openSettings();
        // The session key is captured before logout, since logout clears the login state; status 0
        // confirms the server still serves it.
        String sk = prefs().getSk();
        assertEquals(0, status(sk));

        click(setting.bt_login);
        // Clicking bt_login shows logoutDialog, and its confirm button performs the logout.
        click(setting.logoutDialog.findViewById(R.id.tv_dialog_confirm));

        assertFalse(prefs().isLogin());
        assertEquals(-1, prefs().getUserId());
        assertTrue(home.isFinishing());
        assertTrue(setting.isFinishing());
        LoginActivity login = next(setting, LoginActivity.class);
        // The getBooleanExtra default is true, so this passes only if the login form was started
        // with the flag extra explicitly set to false.
        assertFalse(login.getIntent().getBooleanExtra("flag", true));
        // The server ends the session in the background, so status is polled until the old key
        // answers -1.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return status(sk) == -1;
            }
        });
    }

    @Test
    public void aLoggedOutUserIsSentToLogInForTheProfileAndMessagesAndHasNoLogout() throws Exception {
        // No login is set up here, unlike openMeTab, so the tabs act for a logged-out user; only
        // the first launch is marked done.
        prefs().markFirstLaunchDone();
        HomeActivity loggedOut = launch(HomeActivity.class);
        ((TabHost) loggedOut.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // idle() runs after the tab switch so queued work finishes before the profile image is
        // clicked.
        idle();
        click(loggedOut.findViewById(R.id.profile_image));
        next(loggedOut, LoginActivity.class);
        SettingActivity setting = settingsFrom(loggedOut);

        // A logged-out user gets no logout button, and the messages row sends them to the login
        // form instead of the message list.
        assertEquals(View.GONE, setting.bt_login.getVisibility());
        click(setting.findViewById(R.id.rl_message_hint));
        next(setting, LoginActivity.class);
    }

    @Test
    public void cacheSettingsChooseTheNetworkAndTheCardAndClearTheExamCache() throws Exception {
        SettingActivity setting = openSettings();
        // An empty Exam and an empty ExamRecord are saved so the shown cache size is not
        // formatFileSize(0) and the clear step has rows to delete.
        setting.orm.save(new Exam());
        setting.orm.save(new ExamRecord());
        click(setting.findViewById(R.id.rl_cache_seeting));
        CacheSettingActivity cache = next(setting, CacheSettingActivity.class);
        assertFalse(FormatUtils.formatFileSize(0).equals(cache.tvVersionCode.getText().toString()));

        // The two network rows act as a pair: rlWifi turns mobile caching off and swaps the check
        // icons, and rl234Wifi turns it back on.
        click(cache.rlWifi);
        assertFalse(prefs().isAllowMobileCache());
        assertEquals(R.drawable.check, drawable(cache.ivWifi));
        assertEquals(R.drawable.uncheck, drawable(cache.iv234Wifi));
        click(cache.rl234Wifi);
        assertTrue(prefs().isAllowMobileCache());
        assertEquals(R.drawable.check, drawable(cache.iv234Wifi));

        boolean sd = prefs().isCacheToSdCard();
        // As with the live hint, the SD-card choice is compared with its starting value.
        click(cache.iv_cache_sd);
        assertEquals(!sd, prefs().isCacheToSdCard());

        click(cache.rlVersionCode);
        // Confirming the clear dialog closes it, empties both tables and resets the shown size to
        // formatFileSize(0).
        click(cache.clearCacheDialog.findViewById(R.id.tv_dialog_confirm));
        assertFalse(cache.clearCacheDialog.isShowing());
        assertEquals(0, cache.orm.queryCount(Exam.class));
        assertEquals(0, cache.orm.queryCount(ExamRecord.class));
        assertEquals(FormatUtils.formatFileSize(0), cache.tvVersionCode.getText().toString());
    }

    private SettingActivity openSettings() throws Exception {
        home = openMeTab();
        return settingsFrom(home);
    }

    /**
     * Static so other test classes in this package can open settings from a HomeActivity they
     * built themselves.
     */
    static SettingActivity settingsFrom(HomeActivity home) throws Exception {
        click(home.findViewById(R.id.rl_setting));
        return next(home, SettingActivity.class);
    }

    private static AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static int drawable(ImageView view) {
        // getCreatedFromResId is the resource id Robolectric recorded when the drawable was
        // loaded.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The server's answer status to a session key: 0 served, -1 not logged in. */
    private static int status(String sk) throws IOException {
        // A real HTTP request to the getUserInfo endpoint, with the session key as the sk query
        // parameter.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://api.coursehub.example/customer/getUserInfo.do?sk=" + sk).openConnection();
        InputStream in = connection.getInputStream();
        try {
            String answer = new String(readAll(in), "UTF-8");
            // Any body containing "s":-1 counts as not logged in, and everything else as served;
            // for example, {"s":-1} gives -1.
            return answer.contains("\"s\":-1") ? -1 : 0;
        } finally {
            in.close();
        }
    }
}
