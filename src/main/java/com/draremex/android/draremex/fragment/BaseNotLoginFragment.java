/*
 * Base fragment for screens that show a placeholder when the user is not logged in or owns no
 * course. updateNoCourseHint fills the bound hint views according to the login state.
 * dispatchLoginState routes to one of three empty hooks that subclasses override. Both methods
 * read UserSession on every call, so call them again after the login state changes. The views must
 * be bound before updateNoCourseHint runs.
 */
package com.draremex.android.draremex.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.draremex.android.draremex.activity.ZXActivity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 带未登录/无课程提示的Fragment基类，
 * 按登录状态分发到对应的回调。
 */
public abstract class BaseNotLoginFragment extends BaseTitleFragment{

    @Bind(R.id.iv_no_course_hint) ImageView iv_no_course_hint;
    @Bind(R.id.tv_no_course_hint_text) TextView tv_no_course_hint_text;
    @Bind(R.id.tv_buy_course) TextView tv_buy_course;

    /**
     * 更新未购买课程的提示
     * 区分登录与未登录状态下文字显示不同。
     */
    protected void updateNoCourseHint() {

        // A logged-in user gets the no-course image and texts. Otherwise the button text becomes
        // the login label.
        boolean isLoggedIn = UserSession.isLoggedIn();
        if (isLoggedIn) {
            iv_no_course_hint.setImageResource(com.gensee.rtmpresourcelib.R.drawable.no_course);
            tv_no_course_hint_text.setText(getString(R.string.person_course));
            tv_buy_course.setText(getString(R.string.person_course1));
        }else{
            iv_no_course_hint.setImageResource(com.gensee.rtmpresourcelib.R.drawable.not_login);
            tv_no_course_hint_text.setText(getString(R.string.not_login_courcse));
            tv_buy_course.setText(getString(com.gensee.rtmpresourcelib.R.string.login));    //改变提示信息
        }
    }

    /**
     * 未登录、已验证的TM客户、其他已登录用户分别回调不同方法。
     */
    public void dispatchLoginState() {
        if (!UserSession.isLoggedIn()) {
            onNotLoggedIn();
        } else if (UserSession.getUserInfo().isTMCustomer() && UserSession.isAccountVerified()) {
            onTMCustomerLoggedIn();
        } else {
            onLoggedInNormal();
        }
    }

    protected void openZXActivity() {
        openActivity(ZXActivity.class);
    }

    /**
     * The three hooks default to doing nothing, so a subclass overrides only the states it
     * handles.
     */
    protected void onLoggedInNormal() {

    }

    protected void onNotLoggedIn() {

    }

    protected void onTMCustomerLoggedIn() {

    }

}
