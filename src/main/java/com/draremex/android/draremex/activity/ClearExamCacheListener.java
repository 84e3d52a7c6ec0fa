/*
 * Clears cached exam data when its button is clicked. It closes the confirm dialog, drops the ORM
 * tables for Exam and ExamRecord, recomputes the displayed cache size, then shows a toast.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.util.AppContextHolder;

/**
 * 绑定删除缓存试题按钮事件
 */
class ClearExamCacheListener implements View.OnClickListener {
    final CacheSettingActivity activity;

    ClearExamCacheListener(CacheSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearCacheDialog.dismiss();
        // 删除试题和记录缓存表
        activity.orm.dropTable(Exam.class.getSimpleName());
        // dropTable receives each class's simple name, so renaming Exam or ExamRecord changes the
        // table name passed here.
        activity.orm.dropTable(ExamRecord.class.getSimpleName());
        // Called only after both tables are dropped so the size shown reflects the cleared cache.
        activity.loadCacheSize();
        AppContextHolder.showToast("设置页_缓存设置_删除试题缓存");
    }
}
