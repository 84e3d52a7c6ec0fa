package cn.dalmevia.android.common.adapter;

import android.content.Context;

/**
 * BaseListAdapter 的另一个名字, 功能全部在 BaseListAdapter 中
 */
public abstract class ApmDataBuilder<T> extends BaseListAdapter<T> {

    public ApmDataBuilder(Context context) {
        super(context);
    }
}
