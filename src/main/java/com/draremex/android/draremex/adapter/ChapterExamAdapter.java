/*
 * Fills the shared error and collection expandable list with ExamRecord entries: one record per
 * group, and a list of records for each group's children. bindGroup and bindChild hand each record
 * to the row view's setCustomData. Groups and children are set separately, so callers must keep
 * the two lists aligned by index.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;

import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.view.ItemErrorExamChild;
import com.draremex.android.draremex.view.ItemErrorExamGroup;
import com.litesuits.orm.LiteOrm;

import java.util.List;

/**
 * 错题的章节练习列表: 分组是科目, 子项是章节
 */
public class ChapterExamAdapter extends ExamTitleAdapter<ExamRecord> {

    private LiteOrm liteOrm;

    public ChapterExamAdapter(Context context) {
        super(context);
    }

    public void setLiteOrm(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    public void setGroupDatas(List<ExamRecord> groups) {
        replaceGroups(groups);
    }

    /**
     * children.get(i) must belong to the group at index i; the base class reads child counts by
     * group position, so a shorter outer list throws for the later groups.
     */
    public void setChildDatas(List<List<ExamRecord>> children) {
        setChildren(children);
    }

    @Override
    protected void bindGroup(ItemErrorExamGroup groupView, ExamRecord group, boolean isExpanded) {
        groupView.setCustomData(group, isExpanded);
    }

    @Override
    protected void bindChild(ItemErrorExamChild childView, ExamRecord child) {
        // The child view always gets 0 as its second argument.
        childView.setCustomData(child, 0);
    }
}
