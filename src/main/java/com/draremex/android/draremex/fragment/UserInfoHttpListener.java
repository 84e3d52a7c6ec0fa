/*
 * Handles the user detail reply for the me fragment after the base handling has run. A successful
 * reply with non-null data is first saved into preferences, and only then is showUserInfo called.
 * A failed reply, or one with null data, changes nothing here.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.domain.UserDetailInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.base.LiteHttpFragment;

class UserInfoHttpListener extends SimpleHttpListener<UserDetailInfo> {


    final MeFragment fragment;

    UserInfoHttpListener(MeFragment meFragment, LiteHttpFragment liteHttpFragment) {
        super(liteHttpFragment);
        fragment = meFragment;
    }

    @Override
    public void handleSuccess(UserDetailInfo userDetailInfo, Response<UserDetailInfo> response) {
        super.handleSuccess(userDetailInfo, response);
        if (isSuccess(userDetailInfo) && userDetailInfo.getData() != null) {
            fragment.preferences.saveUserDetail(userDetailInfo.getData());
            fragment.showUserInfo();
        }
    }
}
