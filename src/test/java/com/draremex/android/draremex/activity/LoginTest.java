/*
 * Drives the login form against the test server and checks where each attempt lands. A logged-out
 * user reaches the form from the Me tab, logs in by mobile or by the account's e-mail, and ends on
 * a fresh home with the account, password and user info saved in prefs. The form also refuses
 * input: a too-short account keeps the button disabled, a wrong password shows the server's hint
 * and starts nothing, and a placeholder mobile is sent to phone verification, where a wrong code
 * leaves the server's record unchanged. logIn, shared by every test, types both fields and taps
 * the button.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log in with a mobile or an e-mail and a password; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void aLoggedOutUserLogsInFromTheMeTabAndReturnsHome() throws Exception {
        // The flag is set before HomeActivity is built, so it is already in place when its setup
        // runs.
        prefs().markFirstLaunchDone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The profile image appears asynchronously, so the test polls for it before clicking.
        waitFor(isShown(home, R.id.profile_image));
        click(home, R.id.profile_image);
        LoginActivity login = next(home, LoginActivity.class);

        logIn(login, MOBILE, PASSWORD);

        next(login, HomeActivity.class);
        // The old home finishes, because the login starts a new HomeActivity instead of returning
        // to it.
        assertTrue(home.isFinishing());
        assertTrue(prefs().isLogin());
        // getUsers holds the account at index 0 and the password at index 1.
        assertEquals(MOBILE, prefs().getUsers()[0]);
        assertEquals(PASSWORD, prefs().getUsers()[1]);
        assertEquals(MOBILE, prefs().getUserInfo().getMobile());
        // The session key must differ from the literal "sk", so a value came back from the login.
        assertFalse("sk".equals(prefs().getSk()));
    }

    @Test
    public void theAccountsEmailLogsInToo() throws Exception {
        LoginActivity login = openLogin();

        // The e-mail belongs to the same seed account, so the saved user info still carries
        // MOBILE.
        logIn(login, "zhangsan@coursehub.example", PASSWORD);

        next(login, HomeActivity.class);
        assertEquals(MOBILE, prefs().getUserInfo().getMobile());
    }

    @Test
    public void aMalformedAccountCannotBeSentAndAWrongPasswordShowsTheServersHint() throws Exception {
        LoginActivity login = openLogin();
        // Seven digits are too few for a mobile, so the login button stays disabled.
        type(login, R.id.et_username, "1380013");
        type(login, R.id.et_password, PASSWORD);
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());

        logIn(login, MOBILE, "wrong1");

        waitFor(isShown(login, R.id._tv_hint));
        assertEquals("手机号或密码错误", hint(login));
        // Neither a screen is started nor the login flag set.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void anAccountWithAPlaceholderMobileMustVerifyItsPhoneAndAWrongCodeIsRefused() throws Exception {
        LoginActivity login = openLogin();

        // This seed account's mobile is a placeholder, so login leads to VerifyPhoneActivity
        // instead of home.
        logIn(login, "11112345678", "654321");

        VerifyPhoneActivity verify = next(login, VerifyPhoneActivity.class);
        type(verify, R.id.et_username, "13900000009");
        click(verify, R.id.cb_code);
        // Waiting for the countdown ensures the code request went out before a code is typed.
        waitFor(countingDown(verify));
        type(verify, R.id.et_code, "0");
        click(verify, R.id.bt_login);
        assertEquals(verify.getString(R.string.code_error), hint(verify));
        // The refused code leaves the account's mobile on the server as it was.
        assertEquals("11112345678", server.user("11112345678").mobile);
    }

    private static void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
    }
}
