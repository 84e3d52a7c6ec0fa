/*
 * Starts VerifyPhoneActivity directly for a logged-in stored account and checks that Back does not
 * close it. It then binds a new mobile with an SMS code and reaches home. Afterwards the server
 * must have uid 1002 under the new mobile and no user under the old one.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An account with a placeholder mobile binds a real one before it goes on. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneTest extends AppTest {

    @Test
    public void aStoredPlaceholderAccountVerifiesANewMobileAndReachesHome() throws Exception {
        prefs().markFirstLaunchDone();
        prefs().setLogin(true);
        prefs().saveUser("11112345678", "654321");
        VerifyPhoneActivity verify = launch(VerifyPhoneActivity.class);
        // Back is swallowed: the screen stays until a mobile is verified.
        verify.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(verify.isFinishing());

        type(verify, R.id.et_username, "13900000004");
        click(verify, R.id.cb_code);
        waitFor(countingDown(verify));
        // The code the server recorded for the new mobile, which exists once the countdown has
        // started.
        type(verify, R.id.et_code, server.lastSmsCode("13900000004"));
        click(verify, R.id.bt_login);

        next(verify, HomeActivity.class);
        assertEquals(1002, server.user("13900000004").uid);
        assertNull(server.user("11112345678"));
    }
}
