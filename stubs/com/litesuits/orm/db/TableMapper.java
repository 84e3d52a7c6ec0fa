// Replacement for litesuits-orm: maps classes to SQLite tables by reflection. Columns are the
// non-static, non-transient, non-@Ignore fields (class and superclasses), named like the field;
// numbers/booleans (0/1) as INTEGER/REAL, String as TEXT, any other object as TEXT holding Gson JSON.
package com.litesuits.orm.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableMapper {
    private static final int INTEGER = 0, BOOLEAN = 1, REAL = 2, TEXT = 3, JSON = 4;

    public static boolean debugged;

    // @Ignore fields are left out of JSON too (Exam.examRecord <-> ExamRecord.exam would loop)
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<Class<?>, List<Field>>();

    private TableMapper() {
    }

    public static String tableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        return table != null ? table.value() : clazz.getSimpleName();
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<Field>();
            Set<String> names = new HashSet<String>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || !names.add(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    /** The @PrimaryKey field, else a field named "id", else null (rows are only appended). */
    public static Field keyField(Class<?> clazz) {
        Field id = null;
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
            if (id == null && f.getName().equals("id")) {
                id = f;
            }
        }
        return id;
    }

    private static int kind(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == Integer.class
                || t == Long.class || t == Short.class || t == Byte.class) {
            return INTEGER;
        }
        if (t == boolean.class || t == Boolean.class) {
            return BOOLEAN;
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return REAL;
        }
        return t == String.class ? TEXT : JSON;
    }

    public static String quote(String name) {
        return "\"" + name + "\"";
    }

    public static void ensureTable(SQLiteDatabase db, Class<?> clazz) {
        Field key = keyField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(tableName(clazz))).append(" (");
        String sep = "";
        for (Field f : fields(clazz)) {
            int kind = kind(f.getType());
            sql.append(sep).append(quote(f.getName()))
                    .append(kind <= BOOLEAN ? " INTEGER" : kind == REAL ? " REAL" : " TEXT");
            if (f == key) {
                sql.append(" PRIMARY KEY");
            }
            sep = ", ";
        }
        db.execSQL(sql.append(")").toString());
    }

    /** INSERT OR REPLACE of one object; returns the row id. */
    public static long insertOrReplace(SQLiteDatabase db, Object entity) {
        List<Field> fields = fields(entity.getClass());
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO ").append(quote(tableName(entity.getClass()))).append(" (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(quote(fields.get(i).getName()));
            marks.append(i > 0 ? ", ?" : "?");
        }
        sql.append(") VALUES (").append(marks).append(")");
        log(sql.toString());
        SQLiteStatement st = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Object v = f.get(entity);
                int kind = kind(f.getType());
                if (v == null) {
                    st.bindNull(i + 1);
                } else if (kind == INTEGER) {
                    st.bindLong(i + 1, ((Number) v).longValue());
                } else if (kind == BOOLEAN) {
                    st.bindLong(i + 1, (Boolean) v ? 1 : 0);
                } else if (kind == REAL) {
                    st.bindDouble(i + 1, ((Number) v).doubleValue());
                } else {
                    st.bindString(i + 1, kind == TEXT ? (String) v : GSON.toJson(v, f.getGenericType()));
                }
            }
            return st.executeInsert();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            st.close();
        }
    }

    /** Where/query args as strings; booleans as 1/0 like they are stored. */
    public static String[] args(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] ret = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            ret[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
        }
        return ret;
    }

    /** Runs a query and makes one new T per row from the columns it returns. */
    public static <T> ArrayList<T> query(SQLiteDatabase db, String sql, String[] args, Class<T> clazz) {
        log(sql);
        ArrayList<T> list = new ArrayList<T>();
        Cursor c = db.rawQuery(sql, args);
        try {
            Constructor<T> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T entity = ctor.newInstance();
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) {
                        continue;
                    }
                    Object v = read(c, i, f);
                    if (v != null || !f.getType().isPrimitive()) {
                        f.set(entity, v);
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    private static Object read(Cursor c, int i, Field f) {
        if (c.isNull(i)) {
            return null;
        }
        Class<?> t = f.getType();
        switch (kind(t)) {
            case INTEGER:
                if (t == long.class || t == Long.class) {
                    return c.getLong(i);
                }
                if (t == short.class || t == Short.class) {
                    return c.getShort(i);
                }
                return t == byte.class || t == Byte.class ? (Object) (byte) c.getInt(i) : (Object) c.getInt(i);
            case BOOLEAN:
                return c.getInt(i) != 0;
            case REAL:
                return t == float.class || t == Float.class ? (Object) c.getFloat(i) : (Object) c.getDouble(i);
            case TEXT:
                return c.getString(i);
            default:
                return GSON.fromJson(c.getString(i), f.getGenericType());
        }
    }

    public static void log(String sql) {
        if (debugged) {
            Log.d("LiteOrm", sql);
        }
    }
}
