/*
 * Lists year strings and paints the one at selectedIndex in a highlight colour and the rest in a
 * normal colour. Both colours are read from resources once in the constructor. Callers change
 * selectedIndex directly or through setSelectedIndex, and the new colour appears only when getView
 * runs again for the affected rows.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;

public class SelectYearAdapter extends BaseListAdapter<String> {

    private final Context context;
    private final int normalColor;
    private final int selectedColor;

    /**
     * 当前选中的position
     */
    public int selectedIndex;

    public SelectYearAdapter(Context context) {
        super(context);
        this.context = context;
        normalColor = context.getResources().getColor(R.color.title_text_color_skin);
        selectedColor = context.getResources().getColor(R.color.tab_text_color_activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SelectYearViewHolder holder = null;
        String data;
        if (convertView == null) {
            convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_select_year, null);
            // Rows get wrap-content width and a fixed height from the d_45 dimension. These params
            // are set here because inflating with a null parent leaves the view without layout
            // params.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                    (int) context.getResources().getDimension(R.dimen.d_45));
            convertView.setLayoutParams(params);
            holder = new SelectYearViewHolder(convertView);
            // The holder is stored as the view's tag, so the recycled branch below can get it back
            // from the view.
            convertView.setTag(holder);
        } else {
            holder = (SelectYearViewHolder) convertView.getTag();
        }
        data = getData(position);
        // The TextView is looked up again on every bind, so this works whether or not the holder's
        // constructor filled yearText.
        holder.yearText = (TextView)convertView.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_select_year);
        holder.yearText.setText(data);
        // selectedIndex starts at 0, so before any selection is made the first year is
        // highlighted.
        if (position == selectedIndex) {
            holder.yearText.setTextColor(selectedColor);
        } else {
            holder.yearText.setTextColor(normalColor);
        }
        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Holds only the year TextView, which getView assigns.
     */
    static class SelectYearViewHolder extends BaseViewHolder{

        public TextView yearText;

        public SelectYearViewHolder(View itemView) {
            super(itemView);
        }
    }
}
