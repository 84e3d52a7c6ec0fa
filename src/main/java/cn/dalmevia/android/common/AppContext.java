/*
 * Sets up the application's shared services at startup and exposes them through static getters.
 * onCreate stores the application context and files directory first, because initDownloadDir reads
 * both. initDownloadDir sets appDir, which the database path and the patch directory are built
 * from. The database, push, VOD SDK, image loader and test agent are set up after that. Nuwa is
 * initialised in attachBaseContext, which runs before onCreate.
 */
package cn.dalmevia.android.common;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jiajixin.nuwa.Nuwa;
import cn.jpush.android.api.JPushInterface;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.common.util.LogUtils;

import com.gensee.vod.VodSite;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.StorageUtils;
import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.testin.agent.TestinAgent;

import java.io.File;
import java.util.List;

public class AppContext extends MultiDexApplication {
	/**
	 * These statics stay null until onCreate runs, so the getters return null, or throw on appDir,
	 * if called earlier.
	 */
	private static LiteOrm liteOrm;
	private static LiteHttp liteHttp;
	private static String filesDir;
	private static String appDir;
	private static Context context;
	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		filesDir=getFilesDir().getAbsolutePath();
		initDownloadDir();
		// Creating the database here depends on initDownloadDir having set appDir; getDbPath would
		// throw on a null appDir otherwise.
		getLiteOrm();
		com.draremex.android.draremex.AppInitializer.getInstance().init(getApplicationContext());
		initVod();
		initJPush();
		initBeforeImageLoader();
		initImageLoader();
        initAfterImageLoader();

		AppContextHolder.setContext(getApplicationContext());
		
		/**
		 * 云测
		 */
        TestinAgent.init(this, "YOUR_TESTIN_APP_KEY");
	}
	/**
	 * Picks the download root: with the external-card preference and at least two storage dirs it
	 * uses the second one (index 1); otherwise it uses the external storage path. It then ensures
	 * that filesDir/draremex3exam exists.
	 */
	public static void initDownloadDir() {

		AppPreferences appPreferences=AppPreferences.getInstance(getContext());
		if(appPreferences.isExternalCard()){
			List<File> storageDirs = StorageUtils.getStorageDirs(getContext());
			if(storageDirs.size()>=2){
				String absolutePath = storageDirs.get(1).getAbsolutePath();
				appPreferences.setDownloadRootPath(absolutePath);
				LogUtils.logDebugWithObject("save download dir:{}",absolutePath);
			}else{
				String innerCardPath = StorageUtils.getExternalStoragePath();
				LogUtils.logDebugWithObject("save download dir innerCardPath:{}",innerCardPath);
				appPreferences.setDownloadRootPath(innerCardPath);
			}
		}else{
			String innerCardPath = StorageUtils.getExternalStoragePath();
			LogUtils.logDebugWithObject("save download dir innerCardPath else:{}",innerCardPath);
			appPreferences.setDownloadRootPath(innerCardPath);
		}
		appDir=filesDir.concat("/draremex3exam");
		File file=new File(appDir);
		if(!file.exists()) {
			file.mkdirs();
		}
	}
	private void initVod() {
		VodSite.init(getApplicationContext(), null);
	}
	private void initBeforeImageLoader() {
	}
	private void initAfterImageLoader() {

	}
	private void initJPush() {
		JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(getContext());
	}
	private void initImageLoader() {
		File cacheDir = com.draremex.android.draremex.util.StorageUtils.getCacheDirectory(getApplicationContext());
		// Three loader threads served in FIFO order, and a 10 * 1024 * 1024 = 10,485,760-byte LRU
		// memory cache. The disk cache lives in the cache directory, with file names from hash
		// codes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(3)
				.threadPriority(3)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
				.memoryCacheSize(10 * 1024 * 1024).memoryCacheSizePercentage(13)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple()).writeDebugLogs().build();
		// 初始化图片加载参数
		ImageLoader.getInstance().init(config);
		
	}
	public static Context getContext() {
		return context;
	}
	/**
	 * Built once on first call: a cascade instance on appDir/draremex.db at schema version 1.
	 * Later calls return the same object.
	 */
	public static LiteOrm getLiteOrm() {
		if (liteOrm == null) {
			DataBaseConfig config=new DataBaseConfig(context);
			config.dbName=getDbPath();
			config.dbVersion=1;
			liteOrm = LiteOrm.newCascadeInstance(config);
			liteOrm.setDebugged(true);
		}
		return liteOrm;
	}

	/**
	 * Built lazily like the database, with network detection, statistics and timeouts of 2000 and
	 * 4000.
	 */
	public static LiteHttp getLiteHttp() {
		if (liteHttp == null) {
			HttpConfig config = new HttpConfig(getContext()).setDebugged(true).setDetectNetwork(true).setDoStatistics(true).setTimeOut(2000,4000);
			liteHttp = LiteHttp.newApacheHttpClient(config);
		}
		return liteHttp;
	}
	protected static String getDbPath() {
		return appDir.concat("/draremex.db");
	}
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate, so Nuwa is ready before any activity loads patches.
		Nuwa.init(this);
	}

	/**
	 * 获取热修复补丁文件路径
     */
	public static String getPatchDir() {
		// Creates appDir/patch on demand; it needs appDir, so it only works after onCreate.
		String path=appDir.concat("/patch");
		File file=new File(path);
		if(!file.exists()) {
			file.mkdirs();
		}
		return file.getAbsolutePath();
	}
}
