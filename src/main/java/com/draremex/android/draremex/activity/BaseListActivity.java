package com.draremex.android.draremex.activity;

/**
 * 类说明: 列表界面的基类
 */
public abstract class BaseListActivity extends BaseTitleActivity {
}
