/*
 * Renders a list of Month items, with each row showing the month name from FormatUtils and, only
 * for January, the year. Rows are sized by getItemHeight.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.draremex.android.draremex.domain.Month;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CalcMonthAdapter extends BaseListAdapter<Month> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        if (convertView != null) {
            v = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            v = inflater.inflate(R.layout.item_month, null);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight()));
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        Month data = getData(position);
        // Month numbers are zero-based here, as 0 is treated as January; the else branch hides the
        // year so that a recycled row from a January item does not keep it.
        if (isJanuary(data.getMonth())){
            viewHolder.tvCalcYear.setText(String.valueOf(data.getYear()));
            viewHolder.tvCalcYear.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvCalcYear.setVisibility(View.GONE);
        }
        viewHolder.tvCalcMonth.setText(FormatUtils.monthName(data.getMonth()));
        return v;
    }
    private boolean isJanuary(int month){
        return month==0;
    }




    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_calc_month)
        TextView tvCalcMonth;
        @Bind(R.id.tv_calc_year)
        TextView tvCalcYear;
        public ViewHolder(View view) {
            super(view);
        }
    }
    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * WRAP_CONTENT is a layout constant rather than a pixel count, so newly inflated rows take the
     * height their content needs.
     */
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;


    protected CalcMonthAdapter()
    {
        super(null);
    }
}
