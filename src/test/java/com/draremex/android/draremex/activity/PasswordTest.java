/*
 * Resets or changes a password through FindPasswordActivity and ResetPasswordActivity against the
 * test server, typing the SMS code the server last sent to the mobile. sendCode types the mobile
 * on the find form, taps its button and returns the reset form it starts; both flows and the
 * refusal test share it. After a forgotten-password reset the login and find screens finish and
 * home opens logged in. After a change from the settings the reset form finishes back to settings
 * with the new password saved. An unknown mobile, mismatched passwords or a wrong code each stop
 * with a hint and leave the server's password unchanged.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Find the password with an SMS code and reset it, or change it from the settings; the forms' checks. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppTest {

    @Test
    public void aUserWhoForgotThePasswordResetsItWithTheCodeAndIsLoggedIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        FindPasswordActivity find = next(login, FindPasswordActivity.class);

        ResetPasswordActivity reset = sendCode(find, MOBILE);
        // The code is the one the server really sent, so only the passwords decide the outcome.
        type(reset, R.id.et_code, server.lastSmsCode(MOBILE));
        type(reset, R.id.et_password1, "new123");
        type(reset, R.id.et_password2, "new123");
        click(reset, R.id.bt_login);

        next(reset, HomeActivity.class);
        assertEquals("new123", server.user(MOBILE).password);
        // Reaching home finishes every screen of the flow, not only the reset form.
        assertTrue(find.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals(MOBILE, prefs().getUserInfo().getMobile());
        assertFalse("sk".equals(prefs().getSk()));
    }

    @Test
    public void aLoggedInUserChangesThePasswordFromTheSettingsAndReturnsThere() throws Exception {
        // loggedIn is called before home launches, so the Me tab shows the settings entry instead
        // of the login image.
        loggedIn();
        HomeActivity home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitFor(isShown(home, R.id.rl_setting));
        click(home, R.id.rl_setting);
        SettingActivity setting = next(home, SettingActivity.class);
        click(setting, R.id.rl_change_psw);
        FindPasswordActivity find = next(setting, FindPasswordActivity.class);

        ResetPasswordActivity reset = sendCode(find, MOBILE);
        type(reset, R.id.et_code, server.lastSmsCode(MOBILE));
        type(reset, R.id.et_password1, "change1");
        type(reset, R.id.et_password2, "change1");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();  // the Me tab's gesture guide
        click(reset, R.id.bt_login);

        waitFor(finishing(reset));
        assertTrue(find.isFinishing());
        // Settings stays open: a change made from there returns to it instead of going home.
        assertFalse(setting.isFinishing());
        // This null check depends on the clear above; without it the gesture guide started by the
        // Me tab would be found here.
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertEquals("change1", server.user(MOBILE).password);
        assertEquals(MOBILE, prefs().getUsers()[0]);
        // The saved credentials follow the change, with the new password at index 1.
        assertEquals("change1", prefs().getUsers()[1]);
        // The shared static flag CHANGE_PASSWORD_FOR_SETTING must be false again once the flow
        // ends.
        assertFalse(Consts.CHANGE_PASSWORD_FOR_SETTING);
    }

    @Test
    public void theFormsRefuseAnUnknownMobileDifferentPasswordsAndAWrongCode() throws Exception {
        // Kept so the end can prove that no refused attempt changed the server's password.
        String password = server.user(MOBILE).password;
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        FindPasswordActivity find = next(login, FindPasswordActivity.class);
        type(find, R.id.et_username, "13900000003");
        click(find, R.id.bt_login);
        // The hint comes from the server's answer, so it is polled instead of read at once.
        waitFor(hintIs(find, "该手机号未注册"));
        assertNull(shadowOf(find).getNextStartedActivity());

        ResetPasswordActivity reset = sendCode(find, MOBILE);
        type(reset, R.id.et_code, server.lastSmsCode(MOBILE));
        type(reset, R.id.et_password1, "new123");
        type(reset, R.id.et_password2, "new124");
        click(reset, R.id.bt_login);
        // The mismatch is reported at once by the click itself, with no server round trip to wait
        // for.
        assertEquals(reset.getString(R.string.pp_error), hint(reset));

        type(reset, R.id.et_password2, "new123");
        // Both passwords now match, so only the code "1" can be the cause of the refusal.
        type(reset, R.id.et_code, "1");
        click(reset, R.id.bt_login);
        assertEquals(reset.getString(R.string.code_error), hint(reset));
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertEquals(password, server.user(MOBILE).password);
    }

    /** Asks for the find-password code and follows to the reset form. */
    private static ResetPasswordActivity sendCode(FindPasswordActivity find, String mobile) throws Exception {
        type(find, R.id.et_username, mobile);
        click(find, R.id.bt_login);
        return next(find, ResetPasswordActivity.class);
    }

    /**
     * A condition for waitFor that turns true once the activity is finishing.
     */
    private static Callable<Boolean> finishing(final ResetPasswordActivity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }
}
