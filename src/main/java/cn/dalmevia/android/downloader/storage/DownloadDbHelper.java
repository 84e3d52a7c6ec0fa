/*
 * Opens the download database at the path kept in app preferences, schema version 1, and maps
 * DownloadInfo records through ORMLite. On first creation it creates the DownloadInfo table. On a
 * version upgrade it rebuilds that table in one transaction: it renames the old table, creates the
 * current schema, copies over the columns the old table had and drops the renamed copy.
 * getColumnNames reads the old column list and execSql runs the raw statements.
 */
package cn.dalmevia.android.downloader.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.util.Logger2;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DownloadDbHelper extends OrmLiteSqliteOpenHelper {

	private ConnectionSource lastConnectionSource;

	public DownloadDbHelper(Context context) {
		super(context, AppPreferences.getInstance(context).getDbPath(), null, 1);
		LogUtils.logDebugWithObject("create 1 db:{}", AppPreferences.getInstance(context).getDbPath());
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			this.lastConnectionSource = connectionSource;
			TableUtils.createTableIfNotExists(connectionSource, DownloadInfo.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		rebuildTable(database, connectionSource, DownloadInfo.class);
	}

	/**
	 * Table names come from the class's simple name, so DownloadInfo is renamed to
	 * DownloadInfo_temp. The createTableIfNotExists call runs before the transaction so the rename
	 * has a table to act on even if none existed yet.
	 */
	private void rebuildTable(SQLiteDatabase db, ConnectionSource connectionSource, Class<?> clazz) {
		// 备份而后恢复数据
		boolean began = false;
		try {
			// 创建新表
			TableUtils.createTableIfNotExists(connectionSource, clazz);

			this.lastConnectionSource = connectionSource;
			db.beginTransaction();
			began = true;
			String tempTableName = clazz.getSimpleName() + "_temp";
			String sql;
			// 1.重命名旧表
			sql = "ALTER TABLE " + clazz.getSimpleName() + " RENAME TO " + tempTableName;

			execSql(db, sql, null);
			Logger2.logText("OrmDBHelper", "sql " + sql);

			// 2创建新表
			createTable(db, clazz);

			// 3.从旧表中查询出数据并导入到新表中
			String[] columns = getColumnNames(db, tempTableName);
			// Joins the old table's columns into a comma list, e.g. id, url, status gives
			// "id,url,status", used both as the insert target list and as the select list.
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < columns.length; i++) {
				// 如果希望能过滤掉原表中的一些列数据，就在这儿设置过滤条件
				stringBuilder.append(columns[i]);
				if (i != columns.length - 1) {
					stringBuilder.append(",");
				}
			}
			String columnsString = stringBuilder.toString();
			sql = "INSERT INTO " + clazz.getSimpleName() + " (" + columnsString + ")  SELECT " + columnsString + " FROM "
					+ tempTableName;
			Logger2.logText("OrmDBHelper", "sql " + sql);

			execSql(db, sql, null);

			// 4.删除旧表
			execSql(db, "DROP TABLE IF EXISTS " + tempTableName, null);
			Logger2.logText("OrmDBHelper", "sql " + sql);

			// Any exception thrown earlier skips this call, so endTransaction rolls the
			// transaction back instead of committing it.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Logger2.logText("OrmDBHelper", "database upgrade error");
			e.printStackTrace();
		} finally {
			if (began) {
				db.endTransaction();
			}
		}
	}

	/**
	 * 查询表中的字段
	 */
	String[] getColumnNames(SQLiteDatabase db, String tableName) {
		String[] columnNames = null;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
			if (null != cursor) {
				int columnIndex = cursor.getColumnIndex("name");
				if (-1 == columnIndex) {
					return columnNames;
				}

				int index = 0;
				columnNames = new String[cursor.getCount()];
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
					columnNames[index] = cursor.getString(columnIndex);
					index++;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return columnNames;
	}

	private void createTable(SQLiteDatabase db, Class<?> clazz) {
		try {
			TableUtils.createTable(connectionSource, clazz);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null argument array runs the statement without bindings; every caller in this class passes
	 * null.
	 */
	private void execSql(SQLiteDatabase db, String sql, Object[] arr) {
		if (arr != null) {
			db.execSQL(sql, arr);
		} else {
			db.execSQL(sql);
		}
	}

}
