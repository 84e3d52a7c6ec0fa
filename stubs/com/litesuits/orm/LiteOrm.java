// Replacement for litesuits-orm: a small reflection mapper over android.database.sqlite
// (see db.TableMapper); tables are created on first use, save is insert-or-replace on the key.
package com.litesuits.orm;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.TableMapper;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;

public class LiteOrm {
    private final SQLiteDatabase db;

    private LiteOrm(DataBaseConfig config) {
        File file = config.dbName.startsWith(File.separator)
                ? new File(config.dbName) : config.context.getDatabasePath(config.dbName);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Only records the new version; litesuits-orm also calls the config's update listener on a
        // change.
        if (db.getVersion() != config.dbVersion) {
            db.setVersion(config.dbVersion);
        }
    }

    /**
     * Not cascading here: object fields become JSON text, not related rows as in litesuits-orm's
     * cascade instance.
     */
    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    public void setDebugged(boolean debugged) {
        TableMapper.debugged = debugged;
    }

    public SQLiteDatabase getReadableDatabase() {
        return db;
    }

    /** Inserts or replaces one row; returns its row id. */
    public synchronized long save(Object entity) {
        TableMapper.ensureTable(db, entity.getClass());
        return TableMapper.insertOrReplace(db, entity);
    }

    /** Saves all in one transaction; returns the number saved. */
    public synchronized <T> int save(Collection<T> collection) {
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (save(entity) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        return builder.createStatement().query(db, builder.getQueryClass());
    }

    public synchronized <T> T queryById(String id, Class<T> clazz) {
        TableMapper.ensureTable(db, clazz);
        Field key = TableMapper.keyField(clazz);
        if (key == null) {
            return null;
        }
        ArrayList<T> list = TableMapper.query(db, "SELECT * FROM " + TableMapper.quote(TableMapper.tableName(clazz))
                + " WHERE " + TableMapper.quote(key.getName()) + "=?", new String[] {id}, clazz);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized long queryCount(Class<?> clazz) {
        TableMapper.ensureTable(db, clazz);
        return DatabaseUtils.queryNumEntries(db, TableMapper.quote(TableMapper.tableName(clazz)));
    }

    public synchronized int delete(WhereBuilder where) {
        return where.delete(db);
    }

    public synchronized boolean dropTable(String tableName) {
        TableMapper.log("DROP TABLE " + tableName);
        db.execSQL("DROP TABLE IF EXISTS " + TableMapper.quote(tableName));
        return true;
    }

    public SQLStatement createSQLStatement(String sql, Object[] args) {
        return new SQLStatement(sql, args);
    }
}
