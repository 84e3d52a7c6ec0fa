/*
 * Places child views left to right in rows, wrapping to a new row when the next child would pass
 * the layout's width. onMeasure measures each child so onLayout can read their measured sizes
 * while tracking a running right edge and row index.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义流式布局.
 */
public class LineBreakLayout extends ViewGroup {
    private static final String TAG = "LineBreakLayout";

    // 控件之间的间距.
    private static final int VIEW_MARGIN = 2;

    public LineBreakLayout(Context context) {
        super(context);
    }

    public LineBreakLayout(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        // 当前控件布局的右下角位置.
        int curLeft = 0;
        int curTop = 0;

        // 当前行的高度.
        int lineHeight = 0;

        View child;

        // 行索引.
        int row = 0;

        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);

            // 获取控件的测量宽高.
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            // Running right edge grows by width plus the 2-pixel gap: widths 50 then 40 give 52,
            // then 94.
            curLeft = curLeft + width + VIEW_MARGIN;
            lineHeight = height + VIEW_MARGIN;
            // Row spacing uses this child's height, not the tallest in the row.
            curTop = lineHeight * row + VIEW_MARGIN + height;

            // On wrap the child restarts at x = 2 on the next row.
            if (curLeft > r - l) {
                // 换行.
                curLeft = VIEW_MARGIN + width;
                row++;
                curTop = row * lineHeight + VIEW_MARGIN + height;
            }
            // Left and top come from subtracting the child's size from the running edges.
            child.layout(curLeft - width, curTop - height, curLeft, curTop);
        }
        setMeasuredDimension(500, 600);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }
}
