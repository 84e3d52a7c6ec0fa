// Replacement for litesuits-orm: a raw SQL query whose rows are mapped onto a class.
package com.litesuits.orm.db.assit;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.TableMapper;

import java.util.ArrayList;

public class SQLStatement {
    private final String sql;
    private final Object[] args;

    public SQLStatement(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public <T> ArrayList<T> query(SQLiteDatabase db, Class<T> clazz) {
        TableMapper.ensureTable(db, clazz);
        return TableMapper.query(db, sql, TableMapper.args(args), clazz);
    }
}
