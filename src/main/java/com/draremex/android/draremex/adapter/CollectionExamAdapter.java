package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.view.ItemErrorExamChild;
import com.draremex.android.draremex.view.ItemErrorExamGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的试题列表: 分组是科目, 子项是章节
 */
public class CollectionExamAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<CollectionInfo> groupDatas = new ArrayList<CollectionInfo>();
    private final List<List<CollectionInfo>> childDatas = new ArrayList<List<CollectionInfo>>();

    public CollectionExamAdapter(Context context) {
        this.context = context;
    }

    public void setGroupData(List<CollectionInfo> groups) {
        groupDatas.clear();
        groupDatas.addAll(groups);
    }

    public void setChildData(List<List<CollectionInfo>> children) {
        childDatas.clear();
        childDatas.addAll(children);
    }

    public void clearData() {
        groupDatas.clear();
        childDatas.clear();
        notifyDataSetChanged();
    }

    public CollectionInfo getChildInfo(int groupPosition, int childPosition) {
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
        return getChildInfo(groupPosition, childPosition);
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
        groupView.setCollectionData(groupDatas.get(groupPosition), isExpanded);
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
        childView.setCollectionData(getChildInfo(groupPosition, childPosition), 0);
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
