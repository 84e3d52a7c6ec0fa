/*
 * Creates and upgrades the SQLite database that stores crash rows in crashtable and app-start rows
 * in starttable. onCreate runs both CREATE TABLE IF NOT EXISTS statements. onUpgrade drops both
 * tables and recreates them, so any version change discards stored rows. SQL errors are logged,
 * not rethrown.
 */
package com.testin.agent.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.jiajixin.nuwa.Hack;

import com.testin.agent.core.ErrorLogger;

public class CrashDbHelper extends SQLiteOpenHelper {

    public CrashDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
        // 引用热修复的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Many column names match the JSON keys used by the report classes (dei, mach, oti,
            // msg, nwt, act, et, log, csc, uuid, ct), alongside the crashed_num and max_upload_num
            // counters.
            db.execSQL("CREATE TABLE IF NOT EXISTS crashtable (_id integer primary key autoincrement, type varchar(4), time varchar(64), tag varchar(32), dei text, pro varchar(32), mach text, oti text, msg text, nwt varchar(64), act varchar(64), et text, log text, csc text, cpun varchar(32), uuid varchar(128), crashed_num integer, max_upload_num integer, ct integer);");
            db.execSQL("CREATE TABLE IF NOT EXISTS starttable (_id integer primary key autoincrement, post text, max_upload_num integer);");
        } catch (SQLException e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL("DROP TABLE IF EXISTS crashtable");
            db.execSQL("DROP TABLE IF EXISTS starttable");
            onCreate(db);
        } catch (SQLException e) {
            ErrorLogger.log(e);
        }
    }
}
