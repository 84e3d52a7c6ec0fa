/*
 * Shows exam chapters as groups and each chapter's getOutlineTreeVos list as its sections. Group
 * rows are ItemChapter views and child rows are ItemPart views, each created once and reused when
 * recycled. No separate child list is kept; every child lookup goes back through the chapter at
 * that group position.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseExpandableAdapter;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.android.draremex.view.ItemChapter;
import com.draremex.android.draremex.view.ItemPart;

import java.util.List;

/**
 * 章节练习列表适配器: 分组是章, 子项是节
 */
public class ExamChapterAdapter extends BaseExpandableAdapter<ExamChapterInfo.DataEntity> {

    public ExamChapterAdapter(Context context) {
        super(context);
    }

    /**
     * Chapters replace the adapter's data through setData; child counts follow from each chapter's
     * own outline list.
     */
    public void setChapters(List<ExamChapterInfo.DataEntity> chapters) {
        setData(chapters);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of the chapter's outline list. For example, a chapter with 4
        // sections shows 4 children; a null list would throw here.
        return getGroupData(groupPosition).getOutlineTreeVos().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returned as Object; getChildView casts it back to OutlineTreeVosEntity before binding.
        return getGroupData(groupPosition).getOutlineTreeVos().get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemChapter chapterView;
        if (convertView == null) {
            chapterView = new ItemChapter(getContext());
        } else {
            chapterView = (ItemChapter) convertView;
        }
        // isExpanded is forwarded so the chapter row can draw its expanded or collapsed state.
        chapterView.setData(getGroupData(groupPosition), isExpanded);
        return chapterView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemPart partView;
        if (convertView == null) {
            partView = new ItemPart(getContext());
        } else {
            partView = (ItemPart) convertView;
        }
        // The cast holds because getChild reads straight from the chapter's outline list of that
        // entity type.
        partView.setData((ExamChapterInfo.DataEntity.OutlineTreeVosEntity) getChild(groupPosition, childPosition));
        return partView;
    }
}
