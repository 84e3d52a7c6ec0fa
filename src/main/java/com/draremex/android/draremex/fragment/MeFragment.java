/*
 * Profile tab screen that shows the user's avatar, nickname and description from the user detail
 * cached in appConfig. It routes taps to the cache, category, setting, course and profile screens.
 * initData starts an asynchronous user-info request through UserInfoHttpListener, shows the cached
 * copy right away and may open the gesture guide. Returning from UserInfoActivity with RESULT_OK
 * triggers another reload. The cache row and the profile area check login first and send
 * logged-out users to LoginActivity.
 */
package com.draremex.android.draremex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.AdImageLoader;

import com.draremex.android.draremex.activity.CacheListActivity;
import com.draremex.android.draremex.activity.CourseActivity;
import com.draremex.android.draremex.activity.GestureGuideActivity;
import com.draremex.android.draremex.activity.SelectCategoryActivity;
import com.draremex.android.draremex.activity.SettingActivity;
import com.draremex.android.draremex.activity.UserInfoActivity;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.params.GetUserInfoParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我
 * <p/>
 */
public class MeFragment extends LoginRequiredFragment {

    @Bind(R.id.profile_image)
    CircleImageView profileImage;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;

    @OnClick(R.id.rl_cache)
    public void rl_cache(View view) {
        // checkLogin(true) opens LoginActivity when logged out, so the cache list opens only for a
        // logged-in user.
        if (checkLogin(true)) {
            openActivity(CacheListActivity.class);
            AppContextHolder.showToast("个人中心首页_离线缓存");
        }
    }

    @OnClick(R.id.rl_change_category)
    public void rl_change_category(View view) {
        AppContextHolder.showToast("个人中心首页_切换考试项目");
        SelectCategoryActivity.parentActivity = getActivity();
        CourseActivity.instance = getActivity();
        Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
        intent.putExtra("flag", true);
        startActivity(intent);
    }

    @OnClick(R.id.rl_setting)
    public void rl_setting(View view) {
        AppContextHolder.showToast("个人中心首页_设置");
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.rl_course)
    public void rl_course(View view) {
        AppContextHolder.showToast("个人中心首页_课程");
        startActivity(new Intent(getActivity(), CourseActivity.class));
    }

    @OnClick({R.id.profile_image, R.id.iv_edit})
    public void profile_image(View view) {
        // Reads the login state directly and calls goToLogin itself, rather than using checkLogin.
        if (appConfig.isLogin()) {
            AppContextHolder.showToast("个人中心首页_个人资料");
            // Request code 1 pairs with case 1 in onActivityResult, which reloads user info when
            // UserInfoActivity returns RESULT_OK.
            launchForResult(new Intent(this.getActivity(), UserInfoActivity.class), 1);
            // Runs right after the launch so the new screen uses the action-sheet enter and exit
            // animations instead of the default transition.
            this.getActivity().overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
        } else {
            goToLogin();
        }
    }

    @OnClick(R.id.showPdf)
    public void showPdf(View view) {
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppContextHolder.showToast("我");
    }

    @Override
    protected void initData() {
        super.initData();
        // While logged out nothing is requested or shown, so the views keep what the layout set.
        if (appConfig.isLogin()) {
            loadUserInfo();
            // loadUserInfo is asynchronous, so this fills the views from the detail already
            // cached, not from the fresh response.
            showUserInfo();
            if (appConfig.isShowGestureGuide()) {
                openGestureGuide();
            }
        }
    }

    public void openGestureGuide() {
        // The flag is cleared before launching, so the guide is not opened again by a later
        // initData.
        appConfig.setShowGestureGuide(false);
        startActivity(new Intent(getActivity(), GestureGuideActivity.class));
        // Passing 0 for both animations gives the guide no transition animation.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    loadUserInfo();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * Posts an asynchronous user-info request for the current uid; the response goes to
     * UserInfoHttpListener, built with this fragment and self().
     */
    private void loadUserInfo() {
        GetUserInfoParams params = new GetUserInfoParams(appConfig.getUid());
        params.setHttpListener(new UserInfoHttpListener(this, self()));
        liteHttp.executeAsync(params);
    }


    final void showUserInfo() {
        UserDetailInfo.DataEntity detailEntity = appConfig.getUserDetail();
        // With no cached detail, all three views are left untouched.
        if (detailEntity != null) {
            AdImageLoader.getInstance(getActivity()).showImage(detailEntity.getImgUrl(),
                    profileImage);
            // TextUtils.isEmpty covers both null and "", so either shows the account user name
            // instead of the nickname.
            if (TextUtils.isEmpty(detailEntity.getNickName())) {
                tvNickname.setText(appConfig.getUserName());
            } else {
                tvNickname.setText(detailEntity.getNickName());
            }

            // An empty or null description shows the desc_hint string resource instead.
            if (!TextUtils.isEmpty(detailEntity.getDescription())) {
                tvDesc.setText(detailEntity.getDescription());
            } else {
                tvDesc.setText(R.string.desc_hint);
            }
        }
    }
}
