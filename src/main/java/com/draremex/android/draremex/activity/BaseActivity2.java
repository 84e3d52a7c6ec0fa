package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.BaseHttpActivity;

/**
 * 类说明: BaseHttpActivity 的另一个名字
 */
public class BaseActivity2 extends BaseHttpActivity {
}
