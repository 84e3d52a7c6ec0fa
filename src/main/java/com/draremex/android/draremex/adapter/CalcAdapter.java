/*
 * Renders a vertical calendar list with one Date per row. It marks the first day of each month
 * with a month label, and with a year label in January, shades days before today, and highlights
 * today and one selected row. today is fixed at midnight when the adapter is created, so past-day
 * shading and the today style compare against that day. setSelectedPosition stores the row and
 * redraws the visible rows, and getView records today's row in todayPosition for callers.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.downloader.util.DownloadFormat;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.view.CalcView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalcAdapter extends BaseListAdapter<Date> {

    public CalcAdapter(Context context) {
        super(context);
    }

    /**
     * Row index drawn with the selected style; -1 selects none.
     */
    int selectedPosition = -1;

    /**
     * Stays -1 until the row equal to today has been drawn at least once.
     */
    private int todayPosition = -1;

    public int getTodayPosition() {
        return todayPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    /**
     * These initializers call getContext(), which works because they run after the super
     * constructor has received the context.
     */
    private final int disabledColor = getContext().getResources().getColor(R.color.exam_button_disable);
    private final int monthColor = getContext().getResources().getColor(R.color.ff925c);
    private int backgroundColor = getContext().getResources().getColor(R.color.white_skin);
    private final int pastColor = getContext().getResources().getColor(R.color.f2f8fa);
    private final int todayColor = getContext().getResources().getColor(R.color.chapter_hint1);
    private final int itemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.d_50);
    private final Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private final Date today;
    CalcView.OnDateSelectListener dateSelectListener;
    {
        TimeUtils.setToStartOfDay(calendar);
        today = calendar.getTime();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        if (convertView != null) {
            v = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            v = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_calendar, null);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        Date data = getData(position);
        // Reset first, because a recycled row may still show the year label from an earlier date.
        viewHolder.tv_item_calendar_year.setVisibility(View.GONE);
        String day = DownloadFormat.dayOfMonth(data);
        // Matches only the exact string "1", so the month label appears on the first of each month
        // and every other day is dimmed with the disabled colour.
        if (isFirstDayOfMonth(day)) {
            viewHolder.tvItemCalendarMonth.setText(DownloadFormat.monthOfYear(data)+"月");
            viewHolder.tvItemCalendarMonth.setVisibility(View.VISIBLE);
            viewHolder.tvItemCalendarMonth.setTextColor(monthColor);
            viewHolder.tvItemCalendarDay.setTextColor(monthColor);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);
            int year = calendar.get(Calendar.YEAR);
            // Date.getMonth is zero-based, so 0 means January and only January 1st shows the year
            // label.
            if (isJanuary(data.getMonth())){
                viewHolder.tv_item_calendar_year.setText(year+"年");
                viewHolder.tv_item_calendar_year.setVisibility(View.VISIBLE);
            }
            currentYear = year;

        } else {
            viewHolder.tvItemCalendarMonth.setVisibility(View.GONE);
            viewHolder.tvItemCalendarDay.setTextColor(disabledColor);
        }

        if (isSameDay(data, today)) {
            applyTodayStyle(viewHolder);
            todayPosition = position;
            LogUtils.logDebugWithArgs("today:{},{},{},{}", position, data.getTime(), today.getTime(), getCount());
        }
        // Compared against midnight, so any time on today itself is not past; for a date at 08:00
        // today the check is false and the normal background is used.
        if (isBeforeToday(data)) {
            viewHolder.rl_calc_root_box.setBackgroundColor(pastColor);
        } else {
            viewHolder.rl_calc_root_box.setBackgroundColor(backgroundColor);
        }
        viewHolder.tvItemCalendarDay.setText(day);
        viewHolder.rl_calc_root_box.setOnClickListener(new DateClickListener(this, position, data));
        // Applied after the today style, so a selected today row shows the selected look; other
        // rows that are not today get an empty drawable, which drops a today or selected
        // background left on a recycled view.
        if (selectedPosition == position) {
            selectedHolder = viewHolder;
            applySelectedStyle(viewHolder);
        } else if (!isSameDay(data, today)) {
            viewHolder.tvItemCalendarDay.setBackgroundDrawable(new BitmapDrawable());
        }

        return v;
    }
    private boolean isBeforeToday(Date date){
        return date.getTime()<today.getTime();
    }
    private boolean isJanuary(int month){
        return month==0;
    }
    private boolean isFirstDayOfMonth(String day){
        return "1".equals(day);
    }
    private ViewHolder selectedHolder;
    private int currentYear;
    private void applyDisabledStyle(ViewHolder viewHolder) {
        viewHolder.tvItemCalendarDay.setBackgroundDrawable(new BitmapDrawable());
        viewHolder.tvItemCalendarDay.setTextColor(disabledColor);
    }

    private void applyTodayStyle(ViewHolder viewHolder) {
        viewHolder.tvItemCalendarDay.setBackgroundResource(R.drawable.calc_today);
        viewHolder.tvItemCalendarDay.setTextColor(todayColor);
    }

    /**
     * Hides the year and month labels that getView may have just shown, since this style is
     * applied last.
     */
    private void applySelectedStyle(ViewHolder viewHolder) {
        viewHolder.tvItemCalendarDay.setBackgroundResource(R.drawable.calc_select);
        viewHolder.tvItemCalendarDay.setTextColor(backgroundColor);
        // 选中时隐藏年、月标签
        viewHolder.tv_item_calendar_year.setVisibility(View.GONE);
        viewHolder.tvItemCalendarMonth.setVisibility(View.GONE);


    }

    static class ViewHolder extends BaseViewHolder {
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_calendar_month)
        TextView tvItemCalendarMonth;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_calendar_day)
        TextView tvItemCalendarDay;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.rl_calc_root_box)
        RelativeLayout rl_calc_root_box;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_calendar_year)
        TextView tv_item_calendar_year;

        public ViewHolder(View view) {
            super(view);
        }
    }


    private Date startDate;
    private Date endDate;

    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Normalizes the range to whole days: the start to the beginning of its day and the end to the
     * end of its day, each in a fresh calendar with the default locale.
     */
    public void setDateRange(Date startDate,Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        startCalendar = Calendar.getInstance(Locale.getDefault());
        startCalendar.setTime(startDate);
        TimeUtils.setToStartOfDay(startCalendar);
        endCalendar = Calendar.getInstance(Locale.getDefault());
        endCalendar.setTime(endDate);
        TimeUtils.setToEndOfDay(endCalendar);
    }


    public void setOnDateSelectListener(CalcView.OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;

    }
    /**
     * Two dates match when TimeUtils.formatDate gives the same string for both, so the result
     * depends on what that format includes.
     */
    private boolean isSameDay(Date date1, Date date2) {
        return TimeUtils.formatDate(date1.getTime()).equals(TimeUtils.formatDate(date2.getTime()));
    }

}
