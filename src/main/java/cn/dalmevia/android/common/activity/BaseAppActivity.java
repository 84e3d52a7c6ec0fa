package cn.dalmevia.android.common.activity;

/**
 * 类说明: BaseHttpActivity 的另一个名字
 */
public class BaseAppActivity extends BaseHttpActivity {
}
