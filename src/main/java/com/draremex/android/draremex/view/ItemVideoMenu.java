/*
 * Shows a single string as a menu row. setData hands the string to AbsLinearLayout and writes it
 * into the tv_title text view, which ItemVideoMenu$$ViewBinder assigns.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoMenu extends AbsLinearLayout<String> {

    /**
     * Package-private so the binder in this package can assign it.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public ItemVideoMenu(Context context) {
        super(context);
    }

    public ItemVideoMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemVideoMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemVideoMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tv_title, since the binder requires it.
        return R.layout.item_video_menu;
    }

    @Override
    public void setData(String menu) {
        super.setData(menu);
        tvTitle.setText(menu);
    }

    public void setSelect() {
    }

    public void setNormal() {
    }
}
