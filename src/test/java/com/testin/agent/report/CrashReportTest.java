/*
 * Runs the agent's report code under Robolectric. A crash record is turned into JSON, written to
 * the crash table together with the device values, and read back. A full report and a performance
 * report are built and their JSON is checked, and the action trail is capped. Before each test,
 * startAgent sets AgentConfig's static context and settings. The reports and device values take
 * the app key and channel from there.
 */
package com.testin.agent.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BatteryManager;
import android.provider.Settings;

import com.testin.agent.core.AgentConfig;
import com.testin.agent.storage.CrashDbHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Testin reports built from the device's values, and the crash store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {
    private Application app;

    /** What the agent's start sets up: its context and the app key and channel. */
    @Before
    public void startAgent() {
        app = RuntimeEnvironment.getApplication();
        AgentConfig.context = app;
        // This key and channel come back as ak in the full report and as chid in the device
        // values.
        AgentConfig.settings = new AgentConfig.Settings("KEY", "channel-1");
    }

    @Test
    public void aCrashRecordWithTheDeviceValuesIsStoredAndReadBackUntilTheStoreIsUpgraded() throws Exception {
        ActionRecordList actions = new ActionRecordList();
        actions.addRecord("tap login");
        CrashRecord crash = new CrashRecord();
        crash.setAction("LoginActivity");
        crash.setType("java.lang.NullPointerException");
        crash.setLog("at LoginActivity.onClick(LoginActivity.java:42)");
        crash.setUuid("c-1");
        crash.setCount(2);
        crash.setCsc(actions.toJsonArray());
        // The record's JSON uses short keys: act, ty, log, uuid, ct and csc. The row below copies
        // them into the table's columns, with ty going into the type column.
        JSONObject json = crash.toJson();

        // This opens version 1 of the store. Opening the same name at version 2 later is expected
        // to give an empty table.
        SQLiteDatabase db = new CrashDbHelper(app, "testin.db", 1).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("act", json.getString("act"));
        row.put("type", json.getString("ty"));
        row.put("log", json.getString("log"));
        row.put("uuid", json.getString("uuid"));
        row.put("ct", json.getInt("ct"));
        row.put("csc", json.getJSONArray("csc").toString());
        // The device values are stored as a single JSON text, which is parsed back later to check
        // the package name and the channel.
        row.put("dei", DeviceInfo.getInstance(app).toJson());
        db.insert("crashtable", null, row);
        db.close();

        db = new CrashDbHelper(app, "testin.db", 1).getReadableDatabase();
        // The column order here fixes the cursor indexes used below, so type is last, at index 6.
        Cursor c = db.rawQuery("SELECT act, log, uuid, ct, csc, dei, type FROM crashtable", null);
        assertTrue(c.moveToFirst());
        assertEquals("LoginActivity", c.getString(0));
        assertEquals("java.lang.NullPointerException", c.getString(6));
        assertEquals("at LoginActivity.onClick(LoginActivity.java:42)", c.getString(1));
        assertEquals("c-1", c.getString(2));
        assertEquals(2, c.getInt(3));
        // The action trail is stored as JSON array text, and each action's name is under nm.
        assertEquals("tap login", new JSONArray(c.getString(4)).getJSONObject(0).getString("nm"));
        JSONObject device = new JSONObject(c.getString(5));
        assertEquals(app.getPackageName(), device.getString("pgn"));
        assertEquals("channel-1", device.getString("chid"));
        c.close();
        db.close();

        // a new store version starts empty
        db = new CrashDbHelper(app, "testin.db", 2).getReadableDatabase();
        c = db.rawQuery("SELECT * FROM crashtable", null);
        assertEquals(0, c.getCount());
        c.close();
        db.close();
    }

    @Test
    public void aReportCarriesTheAppKeyTheDeviceIdAndTheBattery() throws Exception {
        // This sticky battery broadcast gives level 40 on a scale of 50 while charging. The report
        // is expected to render it as 80% followed by charging.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        FullReport report = new FullReport("u1001", 1234L);
        report.setTacs("{\"t\":\"LoginActivity\"}");

        JSONObject json = new JSONObject(report.toJson());
        assertEquals("KEY", json.getString("ak"));
        assertEquals("u1001", json.getString("ac"));
        assertEquals(1234L, json.getLong("tm"));
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The device id in und is the settings' ANDROID_ID, or NA when that is null or empty. The
        // test therefore holds whichever value the environment gives.
        assertEquals(androidId == null || androidId.length() == 0 ? "NA" : androidId,
                json.getJSONObject("dei").getString("und"));
        assertEquals("80%,charging", json.getJSONObject("mach").getJSONArray("pow").getString(0));
        // The tacs text set above ends up parsed into the tac array. No iac key appears because
        // none was set on this report.
        JSONObject acs = json.getJSONObject("data").getJSONObject("acs");
        assertEquals("LoginActivity", acs.getJSONArray("tac").getJSONObject(0).getString("t"));
        assertFalse(acs.has("iac"));
    }

    @Test
    public void performanceDataIsCompletedToAnArrayAndSplitIntoRequestsAndMethods() throws Exception {
        PerfReport report = new PerfReport("u1001", 1L);
        // The input is a run of comma-separated objects with a trailing comma, not an array.
        // parseApmJson completes it into an array and sorts the entries by key: entries with url
        // go under apm.url and entries with mnm go under apm.mnm.
        assertTrue(report.parseApmJson("{\"url\":\"http://api.coursehub.example/login.do\",\"tm\":80},"
                + "{\"mnm\":\"onCreate\",\"tm\":12},"));
        JSONObject apm = new JSONObject(report.toJson()).getJSONObject("data").getJSONObject("apm");
        assertEquals(80, apm.getJSONArray("url").getJSONObject(0).getInt("tm"));
        assertEquals("onCreate", apm.getJSONArray("mnm").getJSONObject(0).getString("mnm"));

        // Text that cannot be parsed makes parseApmJson return false.
        assertFalse(report.parseApmJson("{broken"));
    }

    @Test
    public void theActionTrailKeepsTheLastHundredActions() throws Exception {
        ActionRecordList actions = new ActionRecordList();
        // The loop adds 101 actions, 0 through 100. Only the last hundred are kept, so action 0 is
        // dropped, action 1 comes first and action 100 comes last.
        for (int i = 0; i <= 100; i++) {
            actions.addRecord("action " + i);
        }
        JSONArray trail = actions.toJsonArray();
        assertEquals(100, trail.length());
        assertEquals("action 1", trail.getJSONObject(0).getString("nm"));
        assertEquals("action 100", trail.getJSONObject(99).getString("nm"));
    }
}
