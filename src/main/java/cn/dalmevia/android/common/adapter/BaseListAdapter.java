/*
 * Holds the row list behind a list view and answers count, item and position-based id lookups,
 * leaving getView to subclasses. The context may be null, in which case inflater stays null.
 */
package cn.dalmevia.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类, 子类只需实现 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;

    protected LayoutInflater inflater;

    protected final List<T> datas = new ArrayList<T>();

    /**
     * 当前条目的数据, 供子类在 getView 中使用
     */
    protected T data;

    public BaseListAdapter(Context context) {
        this.context = context;
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    public Context getContext() {
        return context;
    }

    public T getData(int position) {
        return datas.get(position);
    }

    /**
     * Returns the live list, not a copy; callers that change it must call notifyDataSetChanged
     * themselves.
     */
    public List<T> getDatas() {
        return datas;
    }

    /**
     * 用新的数据替换列表并刷新
     */
    public void setDatas(List<T> datas) {
        // The temporary copy keeps setDatas(getDatas()) working, since clearing first would empty
        // the very list being read; null also ends up as an empty list.
        List<T> list = new ArrayList<T>();
        if (datas != null) {
            list.addAll(datas);
        }
        this.datas.clear();
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return getData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
