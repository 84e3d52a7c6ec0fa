/*
 * Pages exam questions in a ViewPager, one DoExamFragment per exam. setExams first fills in
 * missing answer records from LiteOrm and then copies the list. Records are looked up by a key
 * built from the exam, the activity and doExamTime, so setOrm and setDoExamTime must come before
 * setExams for them to be found. Each fragment receives its exam, index, the current status and
 * the total count as arguments. setPrimaryItem tracks which fragment is shown.
 */
package com.draremex.android.draremex.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.fragment.DoExamFragment;
import com.draremex.android.draremex.util.ExamUtils;
import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题页面的 ViewPager 适配器, 每道题一页 DoExamFragment
 */
public class ExamPagerAdapter extends FragmentStatePagerAdapter {

    private Activity activity;
    private LiteOrm orm;
    private final List<Exam> exams = new ArrayList<Exam>();
    /**
     * Copied into each fragment's arguments only when getItem creates it; fragments already built
     * keep the old value until the pages are rebuilt.
     */
    private int status;
    /**
     * Part of the record lookup key in setExams; a different value looks up a different set of
     * saved records.
     */
    private long doExamTime;
    private boolean committed;
    /**
     * Updated by setPrimaryItem; null until the pager has shown a page.
     */
    private DoExamFragment currentFragment;

    public ExamPagerAdapter(FragmentManager fm, Activity activity) {
        super(fm);
        this.activity = activity;
    }

    public void setActivity(ExamDetailActivity activity) {
        this.activity = activity;
    }

    public void setOrm(LiteOrm orm) {
        this.orm = orm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDoExamTime(long doExamTime) {
        this.doExamTime = doExamTime;
    }

    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    /**
     * 设置题目并刷新全部页面; 没有答题记录的题目从数据库取回本次做题的记录
     */
    public void setExams(List<Exam> exams) {
        // Without an orm, no lookup happens and each exam keeps whatever record it already
        // carries.
        if (orm != null) {
            for (Exam exam : exams) {
                // Only exams lacking a record are filled in. A lookup that finds nothing leaves
                // the record null.
                if (exam.getExamRecord() == null) {
                    ExamRecord record = orm.queryById(ExamUtils.buildExamKey(exam, activity, doExamTime),
                            ExamRecord.class);
                    if (record != null) {
                        exam.setExamRecord(record);
                    }
                }
            }
        }
        // The pager works from its own list, so later edits to the caller's list have no effect
        // until setExams runs again. notifyDataSetChanged then rebuilds the pages.
        this.exams.clear();
        this.exams.addAll(exams);
        notifyDataSetChanged();
    }

    public DoExamFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when no fragment is attached for the position,
        // and restores any saved state into the new one.
        DoExamFragment fragment = new DoExamFragment();
        Bundle bundle = new Bundle();
        // These four keys are the fragment's only inputs from this adapter; exam must be
        // Parcelable for putParcelable.
        bundle.putParcelable("data", exams.get(position));
        bundle.putInt("pos", position);
        bundle.putInt("STATUS", status);
        bundle.putInt("count", exams.size());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return exams.size();
    }

    /**
     * Because status is read only in getItem, recreating every page is also what delivers a new
     * status to pages already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        // 题目或状态变化后重建所有页面
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this whenever it updates its current page, so getCurrentFragment follows
        // the visible question. The cast holds because getItem only creates DoExamFragment.
        currentFragment = (DoExamFragment) object;
    }
}
