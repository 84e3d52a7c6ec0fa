/*
 * Shows one row per LiveData, each drawn by an ItemGroupLiveView that holds that row's lives, and
 * reports a tap on an inner item as a row and child pair to an optional listener.
 */
package cn.dalmevia.android.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.dalmevia.android.common.view.ItemGroupLiveView;

import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.domain.LiveData;

import java.util.List;

/**
 * 直播列表适配器, 每天一行, 行内是当天的直播
 */
public class LiveAdapter extends BaseListAdapter<LiveData> {

    private ChildItemClickListener childItemClickListener;

    public interface ChildItemClickListener {
        void onChildItemClick(int groupPosition, int childPosition);
    }

    public LiveAdapter(Context context) {
        super(context);
    }

    public void setOnChildItemClickListener(ChildItemClickListener listener) {
        this.childItemClickListener = listener;
    }

    /**
     * 在 index 处插入数据并刷新
     */
    public void addDatas(int index, List<LiveData> list) {
        // Inserts without copying; index must lie in 0..size and list must not be null, or the
        // ArrayList throws.
        datas.addAll(index, list);
        notifyDataSetChanged();
    }

    public Live.DataEntity getChild(int groupPosition, int childPosition) {
        return getData(groupPosition).getLive().get(childPosition);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemGroupLiveView groupView;
        // Every row is an ItemGroupLiveView, so a recycled convertView is cast straight back to
        // it.
        if (convertView == null) {
            groupView = new ItemGroupLiveView(getContext());
        } else {
            groupView = (ItemGroupLiveView) convertView;
        }
        // A new listener is made on each bind so it carries this row's position even in a recycled
        // view, and childItemClickListener is read at tap time. Tapping the second item of the
        // fourth row calls onChildItemClick(3, 1).
        groupView.setCustomData(getData(position), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (childItemClickListener != null) {
                    childItemClickListener.onChildItemClick(position, childPosition);
                }
            }
        });
        return groupView;
    }
}
