/*
 * Drives registration from the guide screen under Robolectric, checking the results against the
 * server object and the stored preferences. Each test reaches the register form by clicking the
 * guide's register button. sendCode requests an SMS code and waits for the countdown, so the code
 * the server recorded for that mobile can then be typed. The main path goes on through category
 * selection to home. The other tests check that an already registered mobile gets no code, and
 * that form errors keep the user on the page with no account created.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register with an SMS code, then choose the exam category; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    @Test
    public void aNewUserRegistersFromTheGuideChoosesACategoryAndReachesHome() throws Exception {
        NavigationActivity guide = launch(NavigationActivity.class);
        click(guide, R.id.bt_register);
        RegisterActivity register = next(guide, RegisterActivity.class);

        type(register, R.id.et_username, "13900000001");
        sendCode(register);
        // The code is read back from the server's record for this mobile, so it exists only after
        // sendCode has returned.
        type(register, R.id.et_code, server.lastSmsCode("13900000001"));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.cb_agrement);
        click(register, R.id.bt_login);

        SelectCategoryActivity select = next(register, SelectCategoryActivity.class);
        // Reaching category selection also finishes the guide screen.
        assertTrue(guide.isFinishing());
        ListView categories = (ListView) select.findViewById(R.id.lv_category);
        assertEquals("二级建造师", ((TextView) categories.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Row index 2 is expected to map to category id 7 and the name 注册会计师, both on the server
        // and in the preferences, as asserted below.
        categories.getChildAt(2).performClick();
        click(select, R.id.bt_start_study);

        next(select, HomeActivity.class);
        assertEquals(7, server.user("13900000001").categoryId);
        assertEquals("abc123", server.user("13900000001").password);
        assertEquals(7, prefs().getCategoryId());
        assertEquals("注册会计师", prefs().getCategoryName());
        assertTrue(prefs().isLogin());
        assertEquals("13900000001", prefs().getUserInfo().getMobile());
    }

    @Test
    public void aRegisteredMobileGetsNoCode() throws Exception {
        RegisterActivity register = openRegister();

        type(register, R.id.et_username, MOBILE);
        click(register, R.id.cb_code);

        // MOBILE is an account the server already knows, so no code is sent; the hint is awaited
        // before checking that the server recorded none.
        waitFor(hintIs(register, "该手机号已注册"));
        assertNull(server.lastSmsCode(MOBILE));
    }

    @Test
    public void aWrongCodeOrAShortPasswordIsRefusedOnTheForm() throws Exception {
        RegisterActivity register = openRegister();
        type(register, R.id.et_username, "13900000002");
        sendCode(register);
        type(register, R.id.et_code, "1");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.cb_agrement);

        click(register, R.id.bt_login);
        // A one-character code gives the code error even though the password and agreement are
        // valid.
        assertEquals(register.getString(R.string.code_error), hint(register));

        type(register, R.id.et_code, server.lastSmsCode("13900000002"));
        // Three characters is refused, while six ("abc123") was accepted in the first test.
        type(register, R.id.et_password, "abc");
        click(register, R.id.bt_login);
        assertEquals(register.getString(R.string.password_error), hint(register));
        // Neither failed submit starts another screen or creates the account on the server.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(server.user("13900000002"));
    }

    private static RegisterActivity openRegister() throws Exception {
        NavigationActivity guide = launch(NavigationActivity.class);
        click(guide, R.id.bt_register);
        return next(guide, RegisterActivity.class);
    }

    private static void sendCode(RegisterActivity register) throws Exception {
        // The button must be enabled before the request, and disabled afterwards to show the
        // countdown began; calling sendCode twice within one countdown would fail this first
        // assertion.
        assertTrue(register.findViewById(R.id.cb_code).isEnabled());
        click(register, R.id.cb_code);
        waitFor(countingDown(register));
        assertFalse(register.findViewById(R.id.cb_code).isEnabled());
    }
}
