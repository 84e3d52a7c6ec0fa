package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.base.LiteHttpFragment;

public abstract class BaseFragment extends LiteHttpFragment {
    
    public BaseFragment() {
    }

    public void onVisible() {

    }
}
