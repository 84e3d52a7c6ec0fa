package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.util.AppPreferences;

/**
 * Base for the tab fragments; onVisible is an empty hook for subclasses.
 */
public abstract class BaseFragment extends LiteHttpFragment {
    /** appConfig under the names the tab fragments and their callbacks use */
    public AppPreferences userSession, preferences;
    
    public BaseFragment() {
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // Must follow super.initComponents(); both names then refer to the same appConfig object.
        userSession = preferences = appConfig;
    }

    public void onVisible() {

    }
}
