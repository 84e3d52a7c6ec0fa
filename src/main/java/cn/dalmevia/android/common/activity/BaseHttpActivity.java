/*
 * Base screen that exposes shared HTTP, ORM and preference helpers, owns one lazily made progress
 * dialog, and wraps navigation between activities. The three helper fields are read from
 * AppContext when the object is constructed, before onCreate runs. The view binding and init hooks
 * run only through the int overload of setContentView. The dialog is dismissed when the activity
 * is destroyed.
 */
package cn.dalmevia.android.common.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;

import com.draremex.android.draremex.activity.LoginActivity;
import com.litesuits.http.LiteHttp;
import com.litesuits.orm.LiteOrm;

/**
 * 类说明: 所有界面的基类, 提供网络请求, 数据库, 配置, 加载框和跳转
 * setContentView 之后依次调用 initViews, initDatas, initListener
 */
public class BaseHttpActivity extends FragmentActivity {
    public LiteHttp http = AppContext.getLiteHttp();
    public LiteOrm orm = AppContext.getLiteOrm();
    public AppPreferences spUtils = AppPreferences.getInstance(AppContext.getContext());
    private ProgressDialog progressDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes first so the hooks see the injected views; a View-based setContentView
        // skips both the binding and the hooks.
        ButterKnife.bind(this);
        initViews();
        initDatas();
        initListener();
    }

    protected void initViews() {
    }

    protected void initDatas() {
    }

    protected void initListener() {
    }

    public boolean isShowLoading() {
        return true;
    }

    public void showProgressDialog() {
        // Created once and then reused; it cannot be cancelled by the user, so it stays up until
        // closeProgressDialog runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public BaseHttpActivity getActivity() {
        return this;
    }

    public BaseHttpActivity getErrorActivity() {
        return this;
    }

    public void toActivity(Class<?> cls) {
        toActivity(new Intent(this, cls));
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void toActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void toActivityAfterFinishThis(Class<?> cls) {
        toActivityAfterFinishThis(new Intent(this, cls));
    }

    public void toActivityAfterFinishThis(Intent intent) {
        // The new screen is started first and this one then finishes, so this one leaves the back
        // stack and Back skips over it.
        startActivity(intent);
        finish();
    }

    /**
     * 是否已登录, 未登录且jumpToLogin时打开登录界面
     */
    public boolean isLogin(boolean jumpToLogin) {
        if (spUtils.isLogin()) {
            return true;
        }
        // Returns false even after opening the login screen; the caller decides whether to stop.
        if (jumpToLogin) {
            toActivity(LoginActivity.class);
        }
        return false;
    }

    public void onLeftImageClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog stays attached to the closing window.
        closeProgressDialog();
        super.onDestroy();
    }
}
