/*
 * Gives error and collection lists one expandable adapter where groups and children are records of
 * the same type. The base class holds the groups; this class keeps a parallel list of child lists
 * indexed by group position. It creates or reuses ItemErrorExamGroup and ItemErrorExamChild rows.
 * Subclasses only decide how a record fills a row, through bindGroup and bindChild.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseExpandableAdapter;

import com.draremex.android.draremex.view.ItemErrorExamChild;
import com.draremex.android.draremex.view.ItemErrorExamGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题和收藏列表的基类: 分组和子项是同一种记录, 用 ItemErrorExamGroup / ItemErrorExamChild 显示
 */
public abstract class ExamTitleAdapter<T> extends BaseExpandableAdapter<T> {

    /**
     * The outer index is the group position and the inner list holds that group's children, kept
     * parallel to the base class's groups.
     */
    private final List<List<T>> childDatas = new ArrayList<List<T>>();

    public ExamTitleAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the outer list without notifying the view, so callers refresh afterwards. A null
     * argument would throw from addAll.
     */
    protected void setChildren(List<List<T>> children) {
        childDatas.clear();
        childDatas.addAll(children);
    }

    /**
     * Groups and children are cleared together so counts stay consistent, and then the list
     * redraws empty.
     */
    public void clearData() {
        replaceGroups(null);
        childDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * For example, (2, 1) returns the second child of the third group. It throws if either index
     * is past its list.
     */
    public T getChildData(int groupPosition, int childPosition) {
        return childDatas.get(groupPosition).get(childPosition);
    }

    protected abstract void bindGroup(ItemErrorExamGroup groupView, T group, boolean isExpanded);

    protected abstract void bindChild(ItemErrorExamChild childView, T child);

    @Override
    public int getChildrenCount(int groupPosition) {
        // If groups were replaced with 3 entries but children with only 2, asking for group 2
        // throws IndexOutOfBoundsException.
        return childDatas.get(groupPosition).size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemErrorExamGroup groupView;
        if (convertView == null) {
            groupView = new ItemErrorExamGroup(getContext());
        } else {
            // Recycled group views are cast back, which holds since only ItemErrorExamGroup is
            // created for groups.
            groupView = (ItemErrorExamGroup) convertView;
        }
        bindGroup(groupView, getGroupData(groupPosition), isExpanded);
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ItemErrorExamChild childView;
        if (convertView == null) {
            childView = new ItemErrorExamChild(getContext());
        } else {
            // Likewise, child rows are always ItemErrorExamChild, so the cast of a recycled view
            // holds.
            childView = (ItemErrorExamChild) convertView;
        }
        bindChild(childView, getChildData(groupPosition, childPosition));
        return childView;
    }
}
