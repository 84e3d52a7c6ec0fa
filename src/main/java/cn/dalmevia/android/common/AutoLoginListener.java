/*
 * Handles the reply to an automatic login started from the welcome screen. Both success callbacks
 * pass the reply to handleLoginResult. On a good reply with data, it sets the push alias, saves
 * the session key, user info, login flag and account pair through the welcome activity's spUtils,
 * then schedules a delayed callback. A rejected login sends the user home with a toast. A request
 * error goes home, or schedules a delayed failure callback when the network is unavailable.
 */
package cn.dalmevia.android.common;

import cn.jpush.android.api.JPushInterface;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.UserInfo;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.util.ToastUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

class AutoLoginListener extends DialogHttpListener{
    final WelcomeActivity welcomeActivity;
    /**
     * Index 0 is the account, used as the push alias and the saved user; index 1 is saved with it,
     * so the array needs at least two entries.
     */
    final String[] credentials;

	AutoLoginListener(final WelcomeActivity a, final BaseHttpActivity context, final String[] users) {
        super(context);
        this.welcomeActivity=a;
	    this.credentials=users;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        handleLoginResult((UserInfo)baseInfo, response);
    }

    @Override
    public void onSuccess(Object o, Response response) {
        handleLoginResult((UserInfo)o, response);
    }


    public void handleLoginResult(final UserInfo userInfo, final Response<UserInfo> response) {
        // Lets the parent class process the reply before the outcome is checked.
        super.handleSuccess((BaseInfo)userInfo, (Response)response);
        // Success needs both the status check and non-null data, since every step below reads
        // getData().
        if (isSuccess((BaseInfo)userInfo) && userInfo.getData() != null) {
            //设置推送别名为登录账号
	        JPushInterface.setAlias(welcomeActivity.getActivity(), credentials[0], null);
            LogUtils.logDebugWithObject("auto login success:{}",credentials[0]);
            welcomeActivity.spUtils.setSk(userInfo.getData().getSk());
	        welcomeActivity.spUtils.saveUserInfo(userInfo.getData());
            welcomeActivity.spUtils.setLogin(true);
	        welcomeActivity.spUtils.saveUser(credentials[0], credentials[1]);

            // Mobile numbers starting with 1111 get the phone verification callback; a null mobile
            // takes the normal route.
            if(userInfo.getData().getMobile()!=null && userInfo.getData().getMobile().startsWith("1111")){
                TimeUtils.startDelayedCallback(TimeUtils.remainingDelay(), new VerifyPhoneCallback(this));
            }else {

            TimeUtils.startDelayedCallback(TimeUtils.remainingDelay(), new ProceedAfterLoginCallback(this));
            }
        } else {
	        welcomeActivity.goToHome();
	        ToastUtils.showLongToast(welcomeActivity.getActivity(), getMessage(userInfo, R.string.auto_login_fail));
	        LogUtils.logDebugWithObject("auto login fail:{}",credentials[0]);
        }
    }
    @Override
    public void onFailure(HttpException e, Response response) {
        super.onFailure(e, response);
	    LogUtils.logDebugWithThrowable("auto login fail:{}",e);
        // Only a network-unavailable message defers to the delayed callback; any other error goes
        // straight home.
        if (!isNetworkUnavailable(e.getMessage())) {
            welcomeActivity.goToHome();
        } else {
            TimeUtils.startDelayedCallback(TimeUtils.remainingDelay(), new ProceedAfterFailureCallback(this));
        }
    }

}
