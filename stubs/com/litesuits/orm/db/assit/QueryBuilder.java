// Replacement for litesuits-orm: builds SELECT <columns|*> FROM table [WHERE ...] [ORDER BY ...].
package com.litesuits.orm.db.assit;

import android.text.TextUtils;

import com.litesuits.orm.db.TableMapper;

public class QueryBuilder<T> {
    private final Class<T> clazz;
    private String[] columns;
    private String where;
    private Object[] whereArgs;
    private final StringBuilder order = new StringBuilder();

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public QueryBuilder<T> columns(String[] columns) {
        this.columns = columns;
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        return appendOrder(column + " ASC");
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        return appendOrder(column + " DESC");
    }

    private QueryBuilder<T> appendOrder(String term) {
        order.append(order.length() > 0 ? ", " : "").append(term);
        return this;
    }

    /** Used by LiteOrm.query. */
    public SQLStatement createStatement() {
        StringBuilder sql = new StringBuilder("SELECT ")
                .append(columns == null || columns.length == 0 ? "*" : TextUtils.join(", ", columns))
                .append(" FROM ").append(TableMapper.quote(TableMapper.tableName(clazz)));
        if (!TextUtils.isEmpty(where)) {
            sql.append(" WHERE ").append(where);
        }
        if (order.length() > 0) {
            sql.append(" ORDER BY ").append(order);
        }
        return new SQLStatement(sql.toString(), whereArgs);
    }

    public Class<T> getQueryClass() {
        return clazz;
    }
}
