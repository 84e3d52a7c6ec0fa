/*
 * Grid calendar that lists every day from a start date to an end date, seven per row. init builds
 * the day list and hands it to CalcAdapter, which also keeps the selected position and the date
 * listener. Building and lookups both pass dates through startOfDay, so a date with any time of
 * day finds its cell.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.draremex.android.draremex.adapter.CalcAdapter;
import com.draremex.android.draremex.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 直播页的日历: 从开始日期到结束日期的每一天, 每行7天
 */
public class CalcView extends GridView {

    private static final int COLUMNS = 7;

    private final CalcAdapter adapter;

    public CalcView(Context context) {
        this(context, null);
    }

    public CalcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
        adapter = new CalcAdapter(context);
        setAdapter(adapter);
    }

    public interface OnDateSelectListener {
        void onDateSelect(Date date, int position);
    }

    /**
     * 显示 startDate 到 endDate (含) 的每一天
     */
    public void init(Date startDate, Date endDate) {
        adapter.setDateRange(startDate, endDate);
        Calendar calendar = startOfDay(startDate);
        Date end = startOfDay(endDate).getTime();
        List<Date> days = new ArrayList<Date>();
        // Example: 30 Mar 15:00 to 2 Apr 09:00 gives 30 Mar, 31 Mar, 1 Apr and 2 Apr; an end
        // before the start gives an empty list.
        while (!calendar.getTime().after(end)) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Cleared so a selection from the previous range does not mark a day in the new one.
        adapter.setSelectedPosition(-1);
        adapter.setDatas(days);
    }

    public List<Date> getDays() {
        return adapter.getDatas();
    }

    public void withSelectedDate(Date date) {
        setselect(date);
    }

    /**
     * 选中某天并滚动到该天所在的行
     */
    public void setselect(Date date) {
        // -1 when the date lies outside the range; then nothing is marked and the grid does not
        // scroll.
        int position = positionOf(date);
        adapter.setSelectedPosition(position);
        if (position != -1) {
            setSelection(position);
        }
    }

    public void selectToday() {
        setselect(new Date());
    }

    public int getTodayPosition() {
        return positionOf(new Date());
    }

    /**
     * 日历的总行数
     */
    public int getRow() {
        // Rounds up: 10 days give (10 + 6) / 7 = 2 rows, and 0 days give 0.
        return (getDays().size() + COLUMNS - 1) / COLUMNS;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        adapter.setOnDateSelectListener(listener);
    }

    private int positionOf(Date date) {
        // indexOf uses Date.equals, which compares milliseconds, so the date must be normalised
        // the same way as the list.
        return getDays().indexOf(startOfDay(date).getTime());
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);
        TimeUtils.setToStartOfDay(calendar);
        return calendar;
    }
}
