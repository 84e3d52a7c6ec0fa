/*
 * Keeps each bottom-navigation tab's fragment alive by taking over tab switching. addTab records
 * each tag's fragment class and arguments, and setup records the FragmentManager and container id.
 * onTabChanged uses both to hide the other fragments and to add or show the selected one in one
 * transaction. The caller's tab-change listener is kept here instead of being handed to the
 * parent, and it runs after each switch. setup must run before a tab changes while the view is
 * attached, because onTabChanged reads the manager and container id it stores.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * 底部导航的TabHost（activity_home.xml 中使用）
 * 切换Tab时隐藏离开的fragment、显示选中的fragment，不detach，每个Tab的fragment和View创建后一直保留
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {
    /**
     * Fragment class for each tab tag, filled by addTab. A repeated tag overwrites the earlier
     * entry, and this key set decides which fragments onTabChanged hides.
     */
    private final Map<String, Class<?>> tabClasses = new HashMap<String, Class<?>>();
    private final Map<String, Bundle> tabArgs = new HashMap<String, Bundle>();
    private FragmentManager manager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        super.addTab(tabSpec, clss, args);
        tabClasses.put(tabSpec.getTag(), clss);
        tabArgs.put(tabSpec.getTag(), args);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // The listener is not passed to super, so it fires only from the onTabChanged below.
        onTabChangeListener = l;
    }

    @Override
    public void onTabChanged(String tabId) {
        // 显示到窗口之前，当前Tab由父类在onAttachedToWindow中创建
        if (isAttachedToWindow()) {
            FragmentTransaction ft = manager.beginTransaction();
            for (String tag : tabClasses.keySet()) {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null && !tag.equals(tabId)) {
                    ft.hide(fragment);
                }
            }
            Fragment current = manager.findFragmentByTag(tabId);
            if (current == null) {
                // Runs the first time a tag is shown after attach. tabId must have come through
                // addTab, because the result of tabClasses.get(tabId) is dereferenced here.
                ft.add(containerId, Fragment.instantiate(getContext(), tabClasses.get(tabId).getName(), tabArgs.get(tabId)), tabId);
            } else {
                ft.attach(current).show(current); // 恢复状态时父类会detach非当前Tab
            }
            ft.commit();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
