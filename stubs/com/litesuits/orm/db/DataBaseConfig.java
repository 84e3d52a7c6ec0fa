// Replacement for litesuits-orm: where the database lives (dbName may be an absolute path).
package com.litesuits.orm.db;

import android.content.Context;

public class DataBaseConfig {
    public final Context context;
    public String dbName = "liteorm.db";
    public int dbVersion = 1;

    public DataBaseConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
