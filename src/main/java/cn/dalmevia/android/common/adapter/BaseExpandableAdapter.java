/*
 * Keeps the group list for an expandable list and answers group count, group lookups and
 * position-based ids; subclasses still supply the child counts and the group and child views.
 */
package cn.dalmevia.android.common.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表适配器基类, 保存分组数据
 */
public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {

    private final Context context;

    private final List<T> groupDatas = new ArrayList<T>();

    public BaseExpandableAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public T getGroupData(int groupPosition) {
        return groupDatas.get(groupPosition);
    }

    // 同 getGroupData
    public T getStageData(int groupPosition) {
        return getGroupData(groupPosition);
    }

    /**
     * 用新的分组数据替换列表并刷新
     */
    public void setData(List<T> datas) {
        replaceGroups(datas);
        notifyDataSetChanged();
    }

    /**
     * 用新的分组数据替换列表, 不刷新
     */
    protected void replaceGroups(List<T> datas) {
        // A null argument leaves the groups empty; the argument is copied, so later changes to the
        // caller's list do not reach the adapter.
        List<T> list = new ArrayList<T>();
        if (datas != null) {
            list.addAll(datas);
        }
        groupDatas.clear();
        groupDatas.addAll(list);
    }

    @Override
    public int getGroupCount() {
        return groupDatas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupData(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are just child positions, so they repeat across groups; with hasStableIds false,
     * the list view does not rely on ids staying tied to items.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
