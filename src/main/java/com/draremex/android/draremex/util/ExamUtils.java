/*
 * Static helpers for the exam screens. They read stored hot patches through the LiteOrm instance
 * passed in. They classify question types by their Chinese type names and grade an answer by
 * comparing it with the exam result. They also copy per-category service contacts from online
 * config into preferences. Grading runs from isExamNeedingRetry through getUserChoiceString into
 * toRecordStatus, and no state is kept between calls.
 */
package com.draremex.android.draremex.util;

import android.content.Context;
import android.text.TextUtils;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.domain.HotPatch;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.List;

public class ExamUtils {
    // questionTypeName 的取值
    private static final String SINGLE_CHOICE = "单选题";
    /**
     * Judge questions count as single choice in isSingleChoice, so isChoiceType accepts three of
     * these four names: single, multiple and judge.
     */
    private static final String MULTIPLE_CHOICE = "多选题";
    private static final String JUDGE = "判断题";
    private static final String SHORT_ANSWER = "简答题";

    /**
     * 当前版本已保存的补丁
     */
    public static List<HotPatch> queryHotPatches(LiteOrm orm, int appVersion) {
        return orm.query(new QueryBuilder<HotPatch>(HotPatch.class).where("appVersion=?", appVersion));
    }

    /**
     * 当前版本补丁号最大的补丁，没有时为 null
     */
    public static HotPatch queryLatestHotPatch(LiteOrm orm, int appVersion) {
        // Sorting by patchVersion descending puts the highest patch first; with stored versions 1
        // and 3 the version-3 row is returned.
        List<HotPatch> patches = orm.query(new QueryBuilder<HotPatch>(HotPatch.class)
                .where("appVersion=?", appVersion)
                .appendOrderDescBy("patchVersion"));
        if (patches == null || patches.isEmpty()) {
            return null;
        }
        return patches.get(0);
    }

    /**
     * 答题记录的主键，同 ExamRecord.genId()
     */
    public static String buildExamKey(Exam exam, Context context, long doExamTime) {
        // Combines the exam id, the current user's stored id and the answer time, so the same exam
        // answered at two different times gets two keys.
        return exam.getId() + AppPreferences.getInstance(context).getUserId() + doExamTime;
    }

    public static boolean isYes(String value) {
        // The match ignores case, so "yes" and "YES" both match, and null gives false.
        return "Yes".equalsIgnoreCase(value);
    }

    public static boolean isChoiceType(String typeName) {
        return isSingleChoice(typeName) || MULTIPLE_CHOICE.equals(typeName);
    }

    /**
     * 只能选一个答案的题型
     */
    public static boolean isSingleChoice(String typeName) {
        return SINGLE_CHOICE.equals(typeName) || JUDGE.equals(typeName);
    }

    public static boolean isShortAnswer(String typeName) {
        return SHORT_ANSWER.equals(typeName);
    }

    public static ExamRecord.ExamRecordStatus toRecordStatus(String examResult, String userAnswer) {
        // Plain string equality with no reordering, so a multiple choice answer "BA" against the
        // result "AB" is ERROR; a null user answer is also ERROR.
        return examResult.equals(userAnswer) ? ExamRecord.ExamRecordStatus.RIGHT : ExamRecord.ExamRecordStatus.ERROR;
    }

    /**
     * 用户的答案，未作答时为 null
     */
    public static String getUserChoiceString(ExamRecord record) {
        return record == null ? null : record.getUserChoiceOptionString();
    }

    /**
     * 上传记录的 isCorrect："true" 为答对
     */
    public static String isCorrectString(ExamRecord record) {
        // Yields "true" only for a non-null record whose status is RIGHT; a null record yields
        // "false".
        return String.valueOf(record != null && record.getStatus() == ExamRecord.ExamRecordStatus.RIGHT);
    }

    /**
     * 已作答且答错
     */
    public static boolean isExamNeedingRetry(Exam exam) {
        // An exam with no record counts as unanswered and returns false; otherwise it regrades
        // from the stored choice string rather than reading the record's status.
        return exam.getExamRecord() != null && toRecordStatus(exam.getExamResult(),
                getUserChoiceString(exam.getExamRecord())) == ExamRecord.ExamRecordStatus.ERROR;
    }

    /**
     * 按考试类别取客服 QQ 和在线客服地址（友盟在线参数 "qq_类别名" / "zxUrl_类别名"），没有时保留原值
     */
    public static void showServiceChat(String categoryName, AppPreferences preferences) {
        Context context = AppContext.getContext();
        // The key is the prefix plus the category name; an empty or missing value leaves the
        // stored preference as it was.
        String qq = OnlineConfigAgent.getInstance().getConfigParams(context, "qq_" + categoryName);
        if (!TextUtils.isEmpty(qq)) {
            preferences.setQq(qq);
        }
        String zxUrl = OnlineConfigAgent.getInstance().getConfigParams(context, "zxUrl_" + categoryName);
        if (!TextUtils.isEmpty(zxUrl)) {
            preferences.setZxUrl(zxUrl);
        }
    }
}
