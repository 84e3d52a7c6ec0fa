// Replacement for litesuits-orm: a WHERE clause with ? args for LiteOrm.delete.
package com.litesuits.orm.db.assit;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.TableMapper;

public class WhereBuilder {
    private final Class<?> clazz;
    private String where;
    private Object[] whereArgs;

    public WhereBuilder(Class<?> clazz) {
        this.clazz = clazz;
    }

    public WhereBuilder where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    /** Used by LiteOrm.delete; returns the number of rows deleted. */
    public int delete(SQLiteDatabase db) {
        TableMapper.ensureTable(db, clazz);
        TableMapper.log("DELETE FROM " + TableMapper.tableName(clazz) + " WHERE " + where);
        return db.delete(TableMapper.quote(TableMapper.tableName(clazz)), where, TableMapper.args(whereArgs));
    }
}
