package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部导航的TabHost（activity_home.xml 中使用）
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
