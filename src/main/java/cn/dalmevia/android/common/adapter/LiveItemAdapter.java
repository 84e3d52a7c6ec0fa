/*
 * Lists one day's Live.DataEntity items as ItemLiveView rows, reusing a recycled row view and
 * rebinding it through setData on every call.
 */
package cn.dalmevia.android.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.view.ItemLiveView;

import com.draremex.android.draremex.domain.Live;

/**
 * 某一天的直播列表适配器
 */
public class LiveItemAdapter extends BaseListAdapter<Live.DataEntity> {

    public LiveItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLiveView liveView;
        if (convertView == null) {
            liveView = new ItemLiveView(getContext());
        } else {
            liveView = (ItemLiveView) convertView;
        }
        liveView.setData(getData(position));
        return liveView;
    }
}
