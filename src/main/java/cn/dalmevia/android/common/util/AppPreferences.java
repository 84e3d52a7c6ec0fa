/*
 * Keeps the app's settings, login state and per-screen positions in one private SharedPreferences
 * file, exposing typed getters with defaults and setters that write through commit() and return
 * whether the write succeeded. Several keys end with the stored user id, so setUserId changes
 * which stored value those methods read and write until it is called again. Gson turns user
 * records and arbitrary objects into JSON strings before storing them. Storage paths are built
 * from a stored root path plus the user id, and the folders are created on demand. Many alias
 * methods near the end delegate to earlier methods, so two names can share one stored value.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.annotation.NonNull;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.domain.UserInfo;

import java.io.File;

public class AppPreferences {

    private String devicesIdKey = "KEY_DEVICES_ID";
    private String skKey = "KEY_SK";
    private String loginKey = "KEY_LOGIN";
    private String cacheKey = "KEY_234_cache";
    private Context context;
    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        // The file is opened through the application context with a fixed name and MODE_PRIVATE,
        // so every instance reads and writes the same store.
        preferences = this.context.getApplicationContext().getSharedPreferences("draremex_accounting_life_sp_name",
                Context.MODE_PRIVATE);

        // 引用 Hack 类，供热修复框架使用
        Class<Hack> hackClass = Hack.class;
    }

    private static AppPreferences instance;

    /**
     * The first call creates the shared instance from its context; later calls ignore their
     * argument and return that same object.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * 是否是第一次启动
     */
    public boolean isFirstLaunch() {
        // Returns true until markFirstLaunchDone has stored false under the same key.
        return preferences.getBoolean("key_is_first", true);
    }

    /**
     * 首次启动isFirstLaunch返回true，使用该方法后，再次调用isFirstLaunch返回false
     */
    public boolean markFirstLaunchDone() {
        // commit() writes synchronously and reports success; the setters below follow this same
        // pattern.
        return preferences.edit().putBoolean("key_is_first", false).commit();
    }

    public boolean isFirstLaunchLb() {
        return preferences.getBoolean("KEY_IS_FIRST_LB", true);
    }

    public String getDevicesId() {
        // Returns null until setDevicesId has stored a value.
        return preferences.getString(devicesIdKey, null);
    }

    public boolean setDevicesId(String devicesId) {
        return preferences.edit().putString(devicesIdKey, devicesId).commit();

    }

    public String getSk() {
        // When nothing has been stored, the literal "sk" is returned rather than null.
        return preferences.getString(skKey, "sk");
    }

    public boolean setSk(String sk) {
        return preferences.edit().putString(skKey, sk).commit();

    }

    /**
     * The entity is stored as a JSON string under KEY_USER_INFO; getUserInfo parses it back into
     * the same type.
     */
    public boolean saveUserInfo(UserInfo.DataEntity userInfo) {
        Gson gson = new Gson();
        String userInfostr = gson.toJson(userInfo);
        return preferences.edit().putString("KEY_USER_INFO", userInfostr).commit();
    }

    public UserInfo.DataEntity getUserInfo() {
        // A missing key gives null, and parsing is skipped, so callers must handle a null user.
        String str = preferences.getString("KEY_USER_INFO", null);
        Gson gson = new Gson();
        UserInfo.DataEntity userInfo = null;
        if (str != null) {
            userInfo = gson.fromJson(str, UserInfo.DataEntity.class);
        }
        return userInfo;
    }

    public boolean setLogin(boolean login) {
        return preferences.edit().putBoolean(loginKey, login).commit();
    }

    public boolean isLogin() {
        return preferences.getBoolean(loginKey, false);

    }

    public boolean setExamCategoryIndex(int index) {
        // The key carries the user id, e.g. id 42 gives "KEY_EXAM_CATEGORY_INDEX42", and before
        // any setUserId it ends in "-1"; the same applies to the course, stage and model index
        // methods below.
        return preferences.edit().putInt("KEY_EXAM_CATEGORY_INDEX" + getUserId(), index).commit();

    }

    public int getExamCategoryIndex() {
        return preferences.getInt("KEY_EXAM_CATEGORY_INDEX" + getUserId(), 0);
    }

    public boolean setCourseSelectIndex(int index) {
        return preferences.edit().putInt("KEY_COURSE_SELECT_INDEX" + getUserId(), index).commit();
    }

    public int getCourseSelectIndex() {
        return preferences.getInt("KEY_COURSE_SELECT_INDEX" + getUserId(), 0);
    }

    public int getCourseCategoryIndex() {
        return preferences.getInt("KEY_COURSE_CATEGORY_INDEX" + getUserId(), 0);
    }

    public boolean setCourseCategoryIndex(int index) {
        return preferences.edit().putInt("KEY_COURSE_CATEGORY_INDEX" + getUserId(), index).commit();
    }

    public int getStageSelectIndex() {
        return preferences.getInt("KEY_STAGE_SELECT_INDEX" + getUserId(), 0);
    }

    public boolean setStageSelectIndex(int index) {
        return preferences.edit().putInt("KEY_STAGE_SELECT_INDEX" + getUserId(), index).commit();
    }

    public int getModelSelectIndex() {
        return preferences.getInt("KEY_MODEL_SELECT_INDEX" + getUserId(), 0);
    }

    public boolean setModelSelectIndex(int index) {
        return preferences.edit().putInt("KEY_MODEL_SELECT_INDEX" + getUserId(), index).commit();
    }

    public boolean setCategoryId(int categoryId) {
        // Unlike the index methods above, this key is shared by all users; getCategoryIdOr9 and
        // getCategoryName read it.
        return preferences.edit().putInt("KEY_CATEGORY_ID", categoryId).commit();
    }

    public boolean setCategoryIndex(int index) {
        return preferences.edit().putInt("KEY_CATEGORY_INDEX", index).commit();
    }

    public boolean saveUser(String account, String password) {
        // The account name and the joined pair are written in two separate commits; only the
        // second commit's result is returned.
        preferences.edit().putString("KEY_USER_NAME", account).commit();
        // Account and password are joined with "|&", e.g. "user1" and "pw" become "user1|&pw",
        // which getUsers splits again.
        return preferences.edit().putString("KEY_USERS", account + "|&" + password).commit();
    }

    public String getUserName() {
        return preferences.getString("KEY_USER_NAME", null);
    }

    public String[] getUsers() {
        String users = preferences.getString("KEY_USERS", null);
        String[] u = null;
        if (users != null) {
            // "|" is escaped because split takes a regex, so this matches the literal "|&";
            // "user1|&pw" gives {"user1", "pw"}, while an empty password gives "user1|&", which
            // yields just {"user1"} because split drops trailing empty strings.
            u = users.split("\\|&");
        }
        return u;
    }

    public boolean setUserId(int id) {
        return preferences.edit().putInt("KEY_USER_ID", id).commit();
    }

    public int getUserId() {
        // -1 means no id has been stored; it still ends up in per-user keys and in folder paths.
        return preferences.getInt("KEY_USER_ID", -1);
    }

    public boolean isExamUpdateNeeded(int examId, long examUpdatedDate) {
        // A stored date of 0 is assumed when none exists, so for any exam id: stored 1000 and
        // passed 1500 gives true; passed 1000 gives false; with nothing stored, passed 5 gives
        // true; passed 0 always gives true.
        if (examUpdatedDate == 0 || (examUpdatedDate > preferences.getLong("KEY_EXAM_UPDATE_DATE" + examId, 0))) {
            return true;
        }
        return false;
    }

    public boolean setExamUpdateDate(int examId, long examUpdatedDate) {
        // Storing the date after a refresh makes the next isExamUpdateNeeded call with that same
        // date return false.
        return preferences.edit().putLong("KEY_EXAM_UPDATE_DATE" + examId, examUpdatedDate).commit();
    }

    public boolean isPushEnabled() {
        return preferences.getBoolean("KEY_PUSH", true);
    }

    public boolean setPushEnabled(boolean b) {
        return preferences.edit().putBoolean("KEY_PUSH", b).commit();
    }

    public boolean isAlertStudy() {
        return preferences.getBoolean("KEY_ALERT_STUDY", false);
    }

    public boolean setAlertStudy(boolean b) {
        return preferences.edit().putBoolean("KEY_ALERT_STUDY", b).commit();
    }

    public boolean isCacheOn() {
        return preferences.getBoolean(cacheKey, false);
    }

    public boolean setCacheOn(boolean b) {
        return preferences.edit().putBoolean(cacheKey, b).commit();
    }

    public boolean isExternalCard() {
        return preferences.getBoolean("KEY_EXTERNAL_CARD", true);
    }

    public boolean setExternalCard(boolean b) {
        return preferences.edit().putBoolean("KEY_EXTERNAL_CARD", b).commit();
    }

    public String getDbPath() {
        // getUserRootDir creates its own folder first, and this adds "/db/" under it; only the
        // folders are created, not the db.dat file whose path is returned.
        String dir = getUserRootDir() + "/db/";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            // The result of mkdirs is not checked, so the returned path may point into a folder
            // that could not be created.
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath() + "/db.dat";
    }

    @NonNull
    public String getUserRootDir() {
        // With root "/storage/emulated/0" and user id 7, the result is
        // "/storage/emulated/0/draremex3exam/7"; with no user id it ends in "/-1".
        String dir = getRootPath() + "/draremex3exam" + "/" + getUserId();
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    @NonNull
    public String getDownloadUserDir() {
        // The path is built the same way as in getUserRootDir, but it starts from the separately
        // stored download root.
        String dir = getDownloadRootPath() + "/draremex3exam" + "/" + getUserId();
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    private String getRootPath() {
        // Falls back to the external storage directory when key_root_path has not been stored.
        return preferences.getString(
                "key_root_path", Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
        );
    }

    public String getDownloadRootPath() {
        // setDownloadRootPath overrides this default of the external storage directory.
        return preferences.getString(
                "KEY_ROOT_PATH_DOWNLOAD", Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
        );
    }

    public boolean setDownloadRootPath(String path) {
        return preferences.edit().putString("KEY_ROOT_PATH_DOWNLOAD", path).commit();
    }

    /***
     * 这里只是单纯的键值对存储
     */
    public void removeKey(String key) {
        // These three methods take raw keys, so they can read, overwrite or remove any entry in
        // the file, including keys used by the typed methods.
        preferences.edit().remove(key).commit();
    }

    public void putString2(String key, String content) {
        preferences.edit().putString(key, content).commit();
    }

    public String getString(String key) {
        // Returns null for an absent key.
        return preferences.getString(key, null);
    }

    /**
     * 不做任何处理
     */
    public void discardIndex(int index) {
    }

    /**
     * 不做任何处理
     */
    public void discardPosition(int position) {
    }

    /**
     * 重置考试的下载标记
     *
     * @param examId 考试 id
     */
    public boolean resetExamDownload(int examId) {
        // The per-exam key is formed like the update-date keys, e.g. exam 5 gives
        // "KEY_EXAM_DOWNLOAD5".
        return preferences.edit().putBoolean("KEY_EXAM_DOWNLOAD" + examId, false).commit();

    }

    public boolean setCategoryName(String categoryName) {
        return preferences.edit().putString("KEY_CATEGORY_NAME", categoryName).commit();

    }

    /**
     * 未登录或未设置时返回 9
     */
    public int getCategoryIdOr9() {
        // For example, a stored id of 3 is returned only while isLogin() is true; when logged out,
        // or when no id is stored (-1), the result is 9.
        int categoryId = preferences.getInt("KEY_CATEGORY_ID", -1);
        if (!isLogin() || categoryId == -1) {
            categoryId = 9;
        }
        return categoryId;
    }

    /**
     * 未登录的状态下，获取CategoryName，无法读取到，这里统一返回  “一级建造师”
     */
    public String getCategoryName() {
        int categoryId = preferences.getInt("KEY_CATEGORY_ID", -1);
        // Uses the same logged-out or unset test as getCategoryIdOr9; otherwise it returns the
        // stored name, which is null if setCategoryName was never called.
        if (!isLogin() || categoryId == -1) {
            return "一级建造师";
        } else {
            return preferences.getString("KEY_CATEGORY_NAME", null);
        }
    }

    /**
     * 是否需要发送日志
     */
    public boolean setSendLog(boolean flag) {
        return preferences.edit().putBoolean("KEY_SEND_LOG", flag).commit();
    }

    public boolean isSendLog() {
        return preferences.getBoolean("KEY_SEND_LOG", false);
    }


    /**
     * 查询是否第一次进入各页面
     */
    public void setFirstInCourse(boolean isFirst) {
        // The four setFirstIn* methods store whatever flag they are given; the matching isFirstIn*
        // getters default to true when the key is absent.
        preferences.edit().putBoolean("IS_FIRST_IN_COURSE", isFirst).commit();
    }

    public void setFirstInExam(boolean isFirst) {
        preferences.edit().putBoolean("IS_FIRST_IN_EXAM", isFirst).commit();
    }

    public void setFirstInLive(boolean isFirst) {
        preferences.edit().putBoolean("IS_FIRST_IN_LIVE", isFirst).commit();
    }

    public void setFirstInMe(boolean isFirst) {
        preferences.edit().putBoolean("IS_FIRST_IN_ME", isFirst).commit();
    }

    public void setShowLastRecord(boolean flag) {
        preferences.edit().putBoolean("KEY_SHOW_LAST_RECORD", flag).commit();
    }

    public boolean isShowLastRecord() {
        return preferences.getBoolean("KEY_SHOW_LAST_RECORD", false);
    }

    public boolean isFirstInCourse() {
        return preferences.getBoolean("IS_FIRST_IN_COURSE", true);
    }

    public boolean isFirstInExam() {
        return preferences.getBoolean("IS_FIRST_IN_EXAM", true);
    }

    public boolean isFirstInLive() {
        return preferences.getBoolean("IS_FIRST_IN_LIVE", true);
    }

    public boolean isFirstInMe() {
        return preferences.getBoolean("IS_FIRST_IN_ME", true);
    }

    public void setAlarmHour(int hour) {
        preferences.edit().putInt("KEY_ALARM_HOUR", hour).commit();
    }

    public void setAlarmMinute(int minute) {
        preferences.edit().putInt("KEY_ALARM_MINUTE", minute).commit();
    }

    public int getAlarmHour() {
        // -1 from either alarm getter means no time has been stored.
        return preferences.getInt("KEY_ALARM_HOUR", -1);
    }

    public int getAlarmMinute() {
        return preferences.getInt("KEY_ALARM_MINUTE", -1);
    }


    public boolean setQq(String qq) {
        return preferences.edit().putString("KEY_QQ", qq).commit();
    }

    public String getQq() {
        return preferences.getString("KEY_QQ", "123456789");
    }

    public boolean setZxUrl(String url) {
        return preferences.edit().putString("KEY_ZX_URL", url).commit();
    }

    public String getZxUrl() {
        return preferences.getString("KEY_ZX_URL", "http://downt.ntalker.com/t2d/chat.php?siteid=YOUR_SITE_ID&settingid=YOUR_SETTING_ID&baseuri=http%3A%2F%2Fdl.ntalker.com%2Fjs%2Fxn6%2F&mobile=1&lan=&ref=wx");
    }

    public boolean setYearIndex(int index) {
        return preferences.edit().putInt("KEY_YEAR_INDEX", index).commit();
    }

    public boolean setYear(String year) {
        return preferences.edit().putString("KEY_YEAR", year).commit();
    }

    public String getYear() {
        return preferences.getString("KEY_YEAR", null);
    }

    public boolean setSkin(boolean isSkin) {
        return preferences.edit().putBoolean("KEY_SKIN", isSkin).commit();
    }

    public boolean isSkin() {
        // Defaults to true when the key is absent; isDayMode, isDaySkin and setDaySkin share this
        // key.
        return preferences.getBoolean("KEY_SKIN", true);
    }

    public String getFontSize() {
        return preferences.getString("KEY_FONT_SIZE", "small");
    }

    public boolean setFontSize(String fontSize) {
        return preferences.edit().putString("KEY_FONT_SIZE", fontSize).commit();
    }

    public boolean setExamHistorySubjectId(int id) {
        return preferences.edit().putInt("KEY_EXAM_HISTORY_SUBJECT_ID", id).commit();
    }

    public int getExamHistorySubjectId() {
        return preferences.getInt("KEY_EXAM_HISTORY_SUBJECT_ID", 0);
    }

    public int getErrorExamPos(int categoryId, int stageId, int courceId, int modelId) {
        // The four ids are appended as digits with no separator, e.g. (1, 2, 3, 4) gives
        // "KEY_ERROR_EXAM_POS1234".
        return preferences.getInt("KEY_ERROR_EXAM_POS" + categoryId + "" + stageId + "" + courceId + "" + modelId, 0);
    }

    public boolean setErrorExamPos(int categoryId, int stageId, int courceId, int modelId, int pos) {
        return preferences.edit().putInt("KEY_ERROR_EXAM_POS" + categoryId + "" + stageId + "" + courceId + "" + modelId, pos).commit();
    }

    public int getTrueErrorExamPos(int categoryId, int stageId, int courceId, int modelId) {
        // Uses the same key layout under a separate prefix; the default position is 0.
        return preferences.getInt("KEY_TRUE_ERROR_EXAM_POS" + categoryId + "" + stageId + "" + courceId + "" + modelId, 0);
    }

    public int getCollectionExamPos(int categoryId, int stageId, int courceId, int modelId) {
        return preferences.getInt("KEY_COLLECTION_EXAM_POS" + categoryId + "" + stageId + "" + courceId + "" + modelId, 0);
    }

    public boolean setCollectionExamPos(int categoryId, int stageId, int courceId, int modelId, int pos) {
        return preferences.edit().putInt("KEY_COLLECTION_EXAM_POS" + categoryId + "" + stageId + "" + courceId + "" + modelId, pos).commit();
    }

    public boolean setExamTime(int categoryId, int stageId, int courceId, int modelId, long time) {
        // The time is stored as a long under "KEY_TIME" followed by the four ids joined the same
        // way.
        return preferences.edit().putLong("KEY_TIME" + categoryId + "" + stageId + "" + courceId + "" + modelId, time).commit();
    }

    public boolean setAppPer(boolean isAppPer) {
        return preferences.edit().putBoolean("KEY_APP_PER", isAppPer).commit();
    }

    public boolean isAppPer() {
        return preferences.getBoolean("KEY_APP_PER", false);
    }

    /**
     * 储存UserDetailInfo
     */
    public boolean saveUserDetail(UserDetailInfo.DataEntity userDetailInfo) {
        Gson gson = new Gson();
        String userInfostr = gson.toJson(userDetailInfo);
        // Mirrors saveUserInfo, but under KEY_USER_DETAIL.
        return preferences.edit().putString("KEY_USER_DETAIL", userInfostr).commit();
    }

    public UserDetailInfo.DataEntity getUserDetail() {
        String str = preferences.getString("KEY_USER_DETAIL", null);
        Gson gson = new Gson();
        UserDetailInfo.DataEntity userDetailInfo = null;
        if (str != null) {
            userDetailInfo = gson.fromJson(str, UserDetailInfo.DataEntity.class);
        }
        return userDetailInfo;
    }

    public <TT> TT loadObject(Class<TT> tClass) {
        // The key depends only on the class's simple name, so classes with the same simple name in
        // different packages share one slot.
        String data = preferences.getString("KEY_CLASS" + tClass.getSimpleName(), null);
        Gson gson = new Gson();
        if (data != null) {
            // The stored JSON is parsed into the requested class; null is returned when nothing
            // was saved under that class's key.
            return gson.fromJson(data, tClass);
        }
        return null;
    }

    public <TT> boolean saveObject(TT t, Class<TT> TtClass) {
        Gson gson = new Gson();
        String userInfoStr = gson.toJson(t);
        // Saving and loading must use the same Class for the keys to match.
        return preferences.edit().putString("KEY_CLASS" + TtClass.getSimpleName(), userInfoStr).commit();
    }

    /*
     * 调用方使用的其他名称，读写与对应方法相同的 key
     */
    public int getUid() {
        // The alias methods below return or write the same keys as the methods they call, so
        // changing either name changes both.
        return getUserId();
    }

    public String getToken() {
        return getSk();
    }

    public boolean saveSk(String sk) {
        return setSk(sk);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public UserInfo.DataEntity getUser() {
        return getUserInfo();
    }

    public boolean saveUser(UserInfo.DataEntity userInfo) {
        return saveUserInfo(userInfo);
    }

    public UserDetailInfo.DataEntity getUserDetailInfo() {
        return getUserDetail();
    }

    public String getUsername() {
        return getUserName();
    }

    public String getUserAccount() {
        return getUserName();
    }

    public String[] getAccountAndPassword() {
        return getUsers();
    }

    public boolean saveAccount(String user, String password) {
        return saveUser(user, password);
    }

    public int getCategoryId() {
        // Both getCategoryId and getExamId therefore return 9 when logged out.
        return getCategoryIdOr9();
    }

    /**
     * 考试类别（一级建造师等）的 id
     */
    public int getExamId() {
        return getCategoryIdOr9();
    }

    public boolean setCategoryPosition(int position) {
        return setCategoryIndex(position);
    }

    /**
     * ExamCacheActivity 用作题库科目下标
     */
    public int getCategoryIndex() {
        // This reads the per-user KEY_EXAM_CATEGORY_INDEX, not the KEY_CATEGORY_INDEX written by
        // setCategoryIndex and setCategoryPosition.
        return getExamCategoryIndex();
    }

    public int getSelectedSubjectIndex() {
        return getExamCategoryIndex();
    }

    public boolean setExamIndex(int index) {
        return setExamCategoryIndex(index);
    }

    public int getSubjectId() {
        return getExamHistorySubjectId();
    }

    public boolean setSubjectId(int id) {
        return setExamHistorySubjectId(id);
    }

    public int getGoodsIndex() {
        // getGoodsIndex and getGoodsPosition both read the per-user course category index.
        return getCourseCategoryIndex();
    }

    public boolean setGoodsIndex(int index) {
        return setCourseCategoryIndex(index);
    }

    public int getGoodsPosition() {
        return getCourseCategoryIndex();
    }

    public boolean setGoodsPosition(int index) {
        return setCourseCategoryIndex(index);
    }

    public int getSubjectIndex() {
        return getCourseSelectIndex();
    }

    public boolean setSubjectIndex(int index) {
        return setCourseSelectIndex(index);
    }

    public int getStageIndex() {
        return getStageSelectIndex();
    }

    public boolean setStageIndex(int index) {
        return setStageSelectIndex(index);
    }

    public int getModuleIndex() {
        return getModelSelectIndex();
    }

    public boolean setModuleIndex(int index) {
        return setModelSelectIndex(index);
    }

    public int getYearIndex() {
        // Pairs with setYearIndex and defaults to 0.
        return preferences.getInt("KEY_YEAR_INDEX", 0);
    }

    public String getSubjectName() {
        return preferences.getString("KEY_SUBJECT_NAME", null);
    }

    public boolean setGoodsId(int goodsId) {
        return preferences.edit().putInt("KEY_GOODS_ID", goodsId).commit();
    }

    public boolean setVideoGoodsId(int goodsId) {
        return preferences.edit().putInt("KEY_VIDEO_GOODS_ID", goodsId).commit();
    }

    public boolean savePaperId(int paperId) {
        return preferences.edit().putInt("KEY_PAPER_ID", paperId).commit();
    }

    public boolean hasExamCourse() {
        return preferences.getBoolean("KEY_HAS_EXAM_COURSE", false);
    }

    public boolean isShowLastWatch() {
        return isShowLastRecord();
    }

    public void setShowLastWatch(boolean flag) {
        setShowLastRecord(flag);
    }

    public boolean isShowGestureGuide() {
        // The three guide checks map to different flags: isShowGestureGuide reads the Me flag,
        // shouldShowGestureGuide the Course flag and needShowGestureGuide the Live flag.
        return isFirstInMe();
    }

    public void setShowGestureGuide(boolean show) {
        setFirstInMe(show);
    }

    public boolean shouldShowGestureGuide() {
        return isFirstInCourse();
    }

    public void setShowCourseGuide(boolean show) {
        setFirstInCourse(show);
    }

    public boolean isShowExamGuide() {
        return isFirstInExam();
    }

    public boolean needShowGestureGuide() {
        return isFirstInLive();
    }

    public void setShowLiveGuide(boolean show) {
        setFirstInLive(show);
    }

    public boolean isDayMode() {
        return isSkin();
    }

    public boolean isDaySkin() {
        return isSkin();
    }

    public boolean setDaySkin(boolean isDay) {
        return setSkin(isDay);
    }

    public String getFontScale() {
        return getFontSize();
    }

    public boolean isAllowMobileCache() {
        // isAllowMobileCache and isAllowMobileDownload read the same cache flag, so
        // setAllowMobileCache controls both.
        return isCacheOn();
    }

    public boolean isAllowMobileDownload() {
        return isCacheOn();
    }

    public boolean setAllowMobileCache(boolean b) {
        return setCacheOn(b);
    }

    public boolean isCacheToSdCard() {
        return isExternalCard();
    }

    public boolean isExternalStorage() {
        return isExternalCard();
    }

    public boolean setCacheToSdCard(boolean b) {
        return setExternalCard(b);
    }

    public String getDownloadDir() {
        return getDownloadUserDir();
    }

    public boolean isStudyHintOn() {
        return isAlertStudy();
    }

    public boolean setStudyHintOn(boolean b) {
        return setAlertStudy(b);
    }

    public boolean isLiveHintOn() {
        return isPushEnabled();
    }

    public boolean setLiveHintOn(boolean b) {
        return setPushEnabled(b);
    }

    public String getQqNumber() {
        return getQq();
    }

    public boolean isSendLogEnabled() {
        return isSendLog();
    }

    public boolean setShowSendLogButton(boolean flag) {
        return setSendLog(flag);
    }

    public <TT> TT getObject(Class<TT> tClass) {
        return loadObject(tClass);
    }

    public <TT> TT getCache(Class<TT> tClass) {
        return loadObject(tClass);
    }

    public <TT> boolean putCache(TT t, Class<TT> tClass) {
        return saveObject(t, tClass);
    }

    public boolean isOutlineUpdated(int outlineId, long updateDate) {
        // Outline ids share the KEY_EXAM_UPDATE_DATE keys with exam ids, so an outline and an exam
        // with the same number share one stored date.
        return isExamUpdateNeeded(outlineId, updateDate);
    }

    public boolean saveUpdateDate(int outlineId, long updateDate) {
        return setExamUpdateDate(outlineId, updateDate);
    }

    public boolean saveExamTime(int categoryId, int subjectId, int outlineId, int uid, long time) {
        // Arguments are passed by position: subjectId fills the stage slot, outlineId the course
        // slot and uid the model slot of the key.
        return setExamTime(categoryId, subjectId, outlineId, uid, time);
    }

    public int getCollectionPosition(int categoryId, int subjectId, int outlineId, int uid) {
        return getCollectionExamPos(categoryId, subjectId, outlineId, uid);
    }

    public boolean saveCollectionPosition(int categoryId, int subjectId, int outlineId, int uid, int pos) {
        return setCollectionExamPos(categoryId, subjectId, outlineId, uid, pos);
    }

    public int getOutlinePosition(int categoryId, int subjectId, int outlineId, int uid) {
        // Outline positions use the KEY_ERROR_EXAM_POS keys, and paper positions below use
        // KEY_TRUE_ERROR_EXAM_POS.
        return getErrorExamPos(categoryId, subjectId, outlineId, uid);
    }

    public boolean saveOutlinePosition(int categoryId, int subjectId, int outlineId, int uid, int pos) {
        return setErrorExamPos(categoryId, subjectId, outlineId, uid, pos);
    }

    public int getPaperPosition(int categoryId, int subjectId, int paperId, int uid) {
        return getTrueErrorExamPos(categoryId, subjectId, paperId, uid);
    }
}
