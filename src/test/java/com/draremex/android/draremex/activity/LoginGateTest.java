package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bases' login gate: a screen that needs a user sends a logged-out one to the login form. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest extends AppTest {

    @Test
    public void aLoggedOutUserAskingForErrorTrainingIsSentToLogIn() throws Exception {
        ExamMoreActivity more = Robolectric.buildActivity(ExamMoreActivity.class).setup().get();

        more.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id.rl_error_training).performClick();

        // Nothing logs in first, so the tap on error training comes from a logged-out user and
        // must open LoginActivity.
        next(more, LoginActivity.class);
    }
}
