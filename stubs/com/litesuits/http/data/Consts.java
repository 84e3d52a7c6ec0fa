package com.litesuits.http.data;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.GoodsEntity;
import com.draremex.android.draremex.domain.GoodsModelInfo;
import com.draremex.android.draremex.domain.GoodsStageInfo;
import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.draremex.android.draremex.domain.SubjectInfo;
import com.draremex.android.draremex.domain.VideosEntity;

import java.util.List;

/**
 * The app's own state holder, kept under the litesuits name that its 34 users import (design.md).
 * It is not part of the litesuits-http replacement's library surface.
 */
public class Consts {
    public static List<Exam> EXAM_DATA;
    public static List<SubjectInfo.DataEntity> SELECT_EXAM_DATA;
    public static List<GoodsEntity> goodsMenuData;
    public static List<GoodsModelInfo.DataEntity> goodsModelData;
    public static List<GoodsStageInfo.DataEntity> goodsStageData;
    public static List<String> goodsYearData;
    public static List<CourseStageVideoInfo.DataEntity> stageVideoData;
    public static List<VideosEntity> STAGE_LIST_VIDEO_DATA;
    public static List<CourseModuleInfo.DataEntity> MODULE_LIST_VIDEO_DATA;
    public static DownloadInfo CURRENT_DOWNLOAD_DATA;
    public static StartUpAdInfo adData;
    public static List<StartUpAdInfo.AppCourseAdlistEntity> popAdData;

    public static double PAPER_SCORE;
    public static double EXAM_MY_SCORE;
    public static String PAPER_AVG_SCORE;
    public static String EXAM_TITLE;
    public static int PAPER_ID;
    public static int SUBJECT_ID;
    public static int EXAM_COUNT;
    public static int RIGHT_COUNT;
    /** the page the answer sheet asked for, -1 for none */
    public static int SELECT_PAGE = -1;

    public static boolean BUY_SUCCESS;
    public static boolean CHANGE_PASSWORD_FOR_SETTING;
    public static boolean COMMIT_ANSWER;
    public static boolean IS_DOWNLOAD_STATUS_CHANGED;
    public static boolean SHOW_REFRESH_COLLECTION;
    public static boolean isChangeSelectIndex;
    public static boolean isFinishCurrent;
    public static boolean isRedo;
    public static boolean isShowAllAnalyze;
    public static boolean isShowErrorAnalyze;
}
