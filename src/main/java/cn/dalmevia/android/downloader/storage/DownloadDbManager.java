/*
 * Keeps a single store of DownloadInfo records in the SQLite database opened by DownloadDbHelper,
 * reached through ORMLite DAOs. Writes go through save, which inserts or updates a record or
 * deletes it when its status is DELETE, and through pauseAll and deleteById. The list queries sort
 * by cTime ascending and drop any record whose file path no longer exists before returning. SQL
 * errors are printed and turned into empty lists, null or zero rather than thrown.
 */
package cn.dalmevia.android.downloader.storage;

import android.content.Context;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.domain.DownloadStatus;
import cn.dalmevia.android.downloader.util.Logger2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * 保存下载记录
 ******************************************************************************/
public class DownloadDbManager {

	/**
	 * Lazily created by getInstance; the context passed on later calls is ignored.
	 */
	public static DownloadDbManager instance;
	private Context context;
	private DownloadDbHelper dbHelper;

	private DownloadDbManager(Context context) {
		super();
		this.context = context;
		// The helper gets the application context, so it is not tied to the lifetime of whatever
		// context the caller passed.
		this.dbHelper = new DownloadDbHelper(context.getApplicationContext());
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

	public static DownloadDbManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadDbManager(context);
		}
		return instance;
	}

	/****************************************************************************
	 * instance method
	 ***************************************************************************/
	public void save(DownloadInfo downloadInfo) {
		try {
			Dao<DownloadInfo, Integer> taskDao = dbHelper.getDao(DownloadInfo.class);
			// A record marked DELETE is removed by id rather than stored; any other status is
			// inserted, or updated when its id already exists.
			if (downloadInfo.getStatus() != DownloadStatus.DELETE) {
				taskDao.createOrUpdate(downloadInfo);
			} else {
				taskDao.deleteById(downloadInfo.getId());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除已删除的文件记录
	 */
	public void removeMissingFiles() {
		try {
			Dao<DownloadInfo, Integer> downloadDao = dbHelper.getDao(DownloadInfo.class);
			List<DownloadInfo> downloads = downloadDao.queryForAll();
			int len = downloads.size();
			for (int i = 0; i < len; i++) {
				// Each record whose file path doesn't exist on disk is deleted from the table;
				// records with existing files are left alone.
				File temp = new File(downloads.get(i).getPath());
				if (!temp.exists()) {
					downloadDao.delete(downloads.get(i));
					Logger2.logMessage("delete:" + downloads.get(i).getName() + ":" + downloads.get(i).getPath());
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将所有未下载完成的任务变成暂停状态
	 */
	public void pauseAll() {
		try {
			Dao<DownloadInfo, Integer> downloadDao = dbHelper.getDao(DownloadInfo.class);
			// One raw statement sets every record whose status isn't DONE to PAUSE; the quoted
			// literals must match how the status column stores its values.
			downloadDao.executeRaw("update DownloadInfo set status='PAUSE' where status != 'DONE'");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取所有未完成的任务
	 * 
	 * @return List<DownloadInfo>
	 */
	public List<DownloadInfo> getUnfinishedTasks() {
		return queryExcludingStatus(DownloadStatus.DONE);
	}
	
	/**
	 * Returns records whose status differs from the given one, oldest cTime first, after deleting
	 * those whose file is missing and querying again. E.g. three unfinished records with one file
	 * gone: that id is deleted and the second query returns two. On SQLException it returns an
	 * empty list.
	 */
	private List<DownloadInfo> queryExcludingStatus(DownloadStatus status) {
		List<DownloadInfo> downloads = null;
		ArrayList<Integer> removeDownloads = null;
		try {
			Dao<DownloadInfo, Integer> downDao = dbHelper.getDao(DownloadInfo.class);
			downloads = downDao.queryBuilder().orderBy("cTime", true).where().ne("status", status).query();
			int len;	
			if (downloads != null && downloads.size() > 0) {
				len = downloads.size();
				removeDownloads = new ArrayList<Integer>();
				for (int i = 0; i < len; i++) {
					DownloadInfo down = downloads.get(i);
					File temp = new File(down.getPath());
					if (!temp.exists()) {
						removeDownloads.add(down.getId());
					}
				}
			}

			if (removeDownloads != null && removeDownloads.size() > 0) {
				len = removeDownloads.size();
				for (int i = 0; i < len; i++) {
					downDao.deleteById(removeDownloads.get(i));
				}
				downloads = downDao.queryBuilder().orderBy("cTime", true).where().ne("status", status)
						.query();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			downloads = new ArrayList<DownloadInfo>();
		}
		return downloads;
	}

	/**
	 * 获取全部已完成任务
	 * 
	 * @return List<DownloadInfo>
	 */
	public List<DownloadInfo> getCompletedTasks() {
		// Same prune-and-requery pattern as queryExcludingStatus but for status DONE; any
		// exception, or no matching rows, yields a new empty list rather than null.
		List<DownloadInfo> downloads = null;
		try {
			Dao<DownloadInfo, Integer> downDao = dbHelper.getDao(DownloadInfo.class);
			downloads = downDao.queryBuilder().orderBy("cTime", true).where().eq("status", DownloadStatus.DONE).query();
			int len;
			ArrayList<Integer> removeDownloads = null;
			if (downloads != null && downloads.size() > 0) {
				len = downloads.size();
				removeDownloads = new ArrayList<Integer>();
				for (int i = 0; i < len; i++) {
					DownloadInfo down = downloads.get(i);
					File temp = new File(down.getPath());
					if (!temp.exists()) {
						removeDownloads.add(down.getId());
					}
				}
			}

			if (removeDownloads != null && removeDownloads.size() > 0) {
				len = removeDownloads.size();
				for (int i = 0; i < len; i++) {
					downDao.deleteById(removeDownloads.get(i));
				}
				downloads = downDao.queryBuilder().orderBy("cTime", true).where().eq("status", DownloadStatus.DONE)
						.query();
				return downloads;
			} else {
				if (downloads != null && downloads.size() > 0) {
					return downloads;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<DownloadInfo>();
	}
	
	/**
	 * 按商品和科目查询已下载完成的 mp4 视频
	 * 
	 * @param goodsId
	 * @param subjectId
	 * @return
	 */
	public List<DownloadInfo> queryCompletedVideos(int goodsId, int subjectId) {
		// The LIKE pattern %.mp4 matches urls ending in .mp4, so a url such as a/b.mp4 matches but
		// a/b.mp4?t=1 does not. Results are further limited to the given goodsId and subjectId,
		// then pruned of missing files like the other queries.
		List<DownloadInfo> downloads = null;
		try {
			Dao<DownloadInfo, Integer> downDao = dbHelper.getDao(DownloadInfo.class);
			downloads = downDao.queryBuilder().orderBy("cTime", true).where().eq("status", DownloadStatus.DONE)
					.and().like("url", "%.mp4").and().eq("goodsId", goodsId).and().eq("subjectId", subjectId).query();
			
			int len;
			ArrayList<Integer> removeDownloads = null;
			if (downloads != null && downloads.size() > 0) {
				len = downloads.size();
				removeDownloads = new ArrayList<Integer>();
				for (int i = 0; i < len; i++) {
					DownloadInfo down = downloads.get(i);
					File temp = new File(down.getPath());
					if (!temp.exists()) {
						removeDownloads.add(down.getId());
					}
				}
			}

			if (removeDownloads != null && removeDownloads.size() > 0) {
				len = removeDownloads.size();
				for (int i = 0; i < len; i++) {
					downDao.deleteById(removeDownloads.get(i));
				}
				downloads = downDao.queryBuilder().orderBy("cTime", true).where().eq("status", DownloadStatus.DONE)
						.and().like("url", "%.mp4").and().eq("goodsId", goodsId).and().eq("subjectId", subjectId).query();
				return downloads;
			} else {
				if (downloads != null && downloads.size() > 0) {
					return downloads;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<DownloadInfo>();
	}

	// 根据id查找已完成的下载记录
	public DownloadInfo findById(long id) {
		// Matches only a DONE record with this id and returns null when none matches or the query
		// fails; unlike the list queries it doesn't check the file.
		DownloadInfo download = null;
		try {
			Dao<DownloadInfo, Integer> downloads = dbHelper.getDao(DownloadInfo.class);

			download = downloads.queryBuilder().where().eq("id", id).and().eq("status", DownloadStatus.DONE)
					.queryForFirst();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return download;
	}

	/**
	 * 根据id删除下载记录
	 */
	public int deleteById(int downloadId) {
		// Deletes by id whatever the status and returns the number of rows removed, 0 when nothing
		// matched or the delete failed.
		int row = 0;
		try {
			Dao<DownloadInfo, Integer> downloadDao = dbHelper.getDao(DownloadInfo.class);
			DeleteBuilder<DownloadInfo, Integer> db = downloadDao.deleteBuilder();
			db.where().eq("id", downloadId);
			row = db.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return row;
	}

}
