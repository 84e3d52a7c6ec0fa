/*
 * Static read-only view of the logged-in user; each call fetches the AppPreferences instance for
 * the app context, so results follow whatever was last saved there.
 */
package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.util.AppPreferences;

import com.draremex.android.draremex.domain.UserInfo;

/**
 * 类说明: 当前登录用户, 读自登录时保存的配置
 */
final class UserSession {

    private static AppPreferences preferences() {
        return AppPreferences.getInstance(AppContext.getContext());
    }

    static boolean isLoggedIn() {
        return preferences().isLogin();
    }

    static UserInfo.DataEntity getUserInfo() {
        return preferences().getUserInfo();
    }

    /**
     * 手机号已验证(不是以1111开头的占位手机号)
     */
    static boolean isAccountVerified() {
        // Example: "13800000000" counts as verified, "11110000000" does not, and a null mobile is
        // not verified.
        String mobile = getUserInfo().getMobile();
        return mobile != null && !mobile.startsWith("1111");
    }
}
