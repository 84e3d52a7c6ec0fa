/*
 * One row of the DownloadInfo table per downloaded file, mapped by ORMLite. Annotated fields are
 * stored as columns. The course, stage video and live details are kept as serialized objects in
 * their own columns. Setters fill the stored fields, and callback links a record to a running
 * task. Fields without @DatabaseField exist only in memory, so a record read back from the table
 * has them at their defaults: false for the two flags and null for callback.
 */
package cn.dalmevia.android.downloader.domain;

import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;

import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.domain.VideosEntity;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;

/**
 * 下载记录 (表 DownloadInfo)
 */
@SuppressWarnings("all")
@DatabaseTable(tableName = "DownloadInfo")
public class DownloadInfo extends BaseDBBean {

    // 下载文件的类型
    public enum DownloadType {
        VIDEO,
        PDF,
        WORD
    }

    // 由调用方赋值: 视频名的 hash + videoId
    @DatabaseField(id = true)
    private int id;

    @DatabaseField
    private String name;

    @DatabaseField
    private String url;

    // m3u8 背后的 mp4 地址
    @DatabaseField
    private String realUrl;

    @DatabaseField
    private String path;

    @DatabaseField
    private long progress;

    @DatabaseField
    private long size;

    /**
     * ORMLite stores an enum by its constant name by default, so rows saved before a
     * DownloadStatus constant is renamed no longer map to any constant.
     */
    @DatabaseField
    private DownloadStatus status;

    @DatabaseField
    private int goodsId;

    @DatabaseField
    private int subjectId;

    // -1 表示没有分组
    @DatabaseField
    private int parentId;

    @DatabaseField
    private String parentName;

    @DatabaseField
    private long cTime;

    @DatabaseField
    private boolean isNew;

    @DatabaseField
    private int vid;

    /**
     * Written with Java serialization into a single column, as are stageVideoInfo and live. These
     * classes must stay Serializable, and incompatible changes to them can make stored rows
     * unreadable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private CourseModuleInfo.DataEntity courseInfo;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private VideosEntity stageVideoInfo;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Live.DataEntity live;

    // 界面状态, 不保存
    private boolean editModel;
    private boolean selected;
    /**
     * Not stored, so a record reloaded from the table has no task until setCallback runs again.
     */
    private transient AbstractDownloadTask callback;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    // 下载文件所在的目录
    public String getExterPath() {
        // Parent directory of path: /x/y/z.mp4 gives /x/y. A bare file name gives null, and a null
        // path makes File throw NullPointerException.
        return new File(path).getParent();
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setcTime(long cTime) {
        this.cTime = cTime;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public void setCourseInfo(CourseModuleInfo.DataEntity courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setStageVideoInfo(VideosEntity stageVideoInfo) {
        this.stageVideoInfo = stageVideoInfo;
    }

    public Live.DataEntity getLive() {
        return live;
    }

    public boolean isEditModel() {
        return editModel;
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AbstractDownloadTask getCallback() {
        return callback;
    }

    public void setCallback(AbstractDownloadTask callback) {
        this.callback = callback;
    }
}
