/*
 * Base for fragments whose actions need a logged-in user: checkLogin returns the login state from
 * appConfig and, when logged out and asked to, first opens LoginActivity through goToLogin.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.activity.LoginActivity;

public abstract class LoginRequiredFragment extends BaseFragment {

	public void onLoginCheck() {
	}

	protected boolean checkLogin(boolean jumpWhenLoginRequired) {
		boolean loginSuccess = appConfig.isLogin();
		if (!loginSuccess && jumpWhenLoginRequired) {
			goToLogin();
		}
		return loginSuccess;
	}

	protected void goToLogin() {
		openActivity(LoginActivity.class);
	}
}
