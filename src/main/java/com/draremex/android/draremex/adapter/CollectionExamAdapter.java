/*
 * Fills the shared error and collection expandable list with CollectionInfo entries, grouped by
 * subject with chapters as children. Rows are filled through setCollectionData on both views.
 * Group and child lists are set separately and must line up by index.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;

import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.view.ItemErrorExamChild;
import com.draremex.android.draremex.view.ItemErrorExamGroup;

import java.util.List;

/**
 * 收藏的试题列表: 分组是科目, 子项是章节
 */
public class CollectionExamAdapter extends ExamTitleAdapter<CollectionInfo> {

    public CollectionExamAdapter(Context context) {
        super(context);
    }

    public void setGroupData(List<CollectionInfo> groups) {
        replaceGroups(groups);
    }

    public void setChildData(List<List<CollectionInfo>> children) {
        setChildren(children);
    }

    /**
     * Looks up the stored children by group and then child index. For example, (1, 0) is the first
     * child of the second group; an index past either list throws IndexOutOfBoundsException.
     */
    public CollectionInfo getChildInfo(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition);
    }

    @Override
    protected void bindGroup(ItemErrorExamGroup groupView, CollectionInfo group, boolean isExpanded) {
        // Uses setCollectionData, where ChapterExamAdapter uses setCustomData, so the same row
        // views render collection records.
        groupView.setCollectionData(group, isExpanded);
    }

    @Override
    protected void bindChild(ItemErrorExamChild childView, CollectionInfo child) {
        // The second argument is always 0 for collection children.
        childView.setCollectionData(child, 0);
    }
}
