/*
 * A LinearLayout acting as one radio group for RadioButtons nested at any depth. Each RadioButton
 * found in an added view, directly or inside an added ViewGroup, gets the shared childListener.
 * Checking one button unchecks the previously checked id and reports the new id to the optional
 * listener. checkedId holds the current choice, -1 for none, and protectFromCheckedChange keeps
 * the group's own setChecked calls from re-entering childListener.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可以包含任意层级 RadioButton 的单选组, 选中一个时取消其余的选中
 */
public class MyRadioGroup extends LinearLayout {

    private int checkedId = -1;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored, and so are changes made by setCheckedStateForView itself,
            // which would otherwise recurse through this listener.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            // The button that fired is already checked, so only the previous one needs unchecking.
            setCheckedStateForView(checkedId, false);
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void check(int id) {
        // Repeating the current id does nothing and fires no callback.
        if (id == checkedId) {
            return;
        }
        setCheckedStateForView(checkedId, false);
        setCheckedStateForView(id, true);
        setCheckedId(id);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the views present in the child when it is added are scanned; RadioButtons put into
        // a nested group later get no listener.
        watchRadioButtons(child);
    }

    /** 给 view 及其所有子 view 中的 RadioButton 加上监听 */
    private void watchRadioButtons(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches this layout's whole subtree; -1 or an unknown id finds nothing,
        // and the call then changes nothing.
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
