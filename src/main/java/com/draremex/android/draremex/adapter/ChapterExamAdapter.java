package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.view.ItemErrorExamChild;
import com.draremex.android.draremex.view.ItemErrorExamGroup;
import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题的章节练习列表: 分组是科目, 子项是章节
 */
public class ChapterExamAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private LiteOrm liteOrm;
    private final List<ExamRecord> groupDatas = new ArrayList<ExamRecord>();
    private final List<List<ExamRecord>> childDatas = new ArrayList<List<ExamRecord>>();

    public ChapterExamAdapter(Context context) {
        this.context = context;
    }

    public void setLiteOrm(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    public void setGroupDatas(List<ExamRecord> groups) {
        groupDatas.clear();
        groupDatas.addAll(groups);
    }

    public void setChildDatas(List<List<ExamRecord>> children) {
        childDatas.clear();
        childDatas.addAll(children);
    }

    public void clearData() {
        groupDatas.clear();
        childDatas.clear();
        notifyDataSetChanged();
    }

    public ExamRecord getChildData(int groupPosition, int childPosition) {
        return childDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public int getGroupCount() {
        return groupDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childDatas.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemErrorExamGroup groupView;
        if (convertView == null) {
            groupView = new ItemErrorExamGroup(context);
        } else {
            groupView = (ItemErrorExamGroup) convertView;
        }
        groupView.setCustomData(groupDatas.get(groupPosition), isExpanded);
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemErrorExamChild childView;
        if (convertView == null) {
            childView = new ItemErrorExamChild(context);
        } else {
            childView = (ItemErrorExamChild) convertView;
        }
        childView.setCustomData(getChildData(groupPosition, childPosition), 0);
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
