/*
 * Exercises buying a course from the course list. openCourses starts the app logged in or as a
 * guest, opens the Me tab's course row and waits for the five rows of category 9; a row's buy
 * button then opens a pay dialog. Orders are read from server.orders() after the pay button,
 * through lastOrder or ordersAbove. WeChat is the dialog's default method and chooseAlipay
 * switches it to Alipay. PayTask and WXAPIFactory are told per test whether to answer paid, and
 * the @After method sets both back to unpaid. A paid answer leads home; an unpaid one leaves the
 * course screen open.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.alipay.sdk.app.PayTask;
import com.coursehub.api.CourseHubServer;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.draremex.app.android.DraremexAcademy.h4exam.wxapi.WXPayEntryActivity;
import com.litesuits.http.data.Consts;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

/** Buying an experience course from Me › 课程; the billing stand-ins answer unpaid unless a test says paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest extends AppTest {
    // rows of category 9 as the server lists them: 101, 102 (owned by the seed user), 103, 104 (sold out), 17699
    private static final int ROW_103 = 2;

    @After
    public void unpaid() {
        // lets ButterKnife's click debouncer re-enable itself before the looper is reset
        idle();
        // Both answers are set through static calls, so they are reset here to keep a paid answer
        // from one test out of the next.
        PayTask.setAnswerPaidForTest(false);
        WXAPIFactory.setWeChatAnswersForTest(false);
    }

    @Test
    public void alipayCreatesAnOrderAndTheUnpaidAnswerShowsPayFailed() throws Exception {
        CourseActivity course = openCourses(true).get();
        ListView list = course.lv_course_activity;
        // Row 0 is course 101, already owned by the logged-in user, so its button reads as bought
        // and is disabled; row 3 is 104, sold out.
        assertEquals("已经购买", purchaseButton(list, 0).getText().toString());
        assertFalse(purchaseButton(list, 0).isEnabled());
        assertEquals("已售罄", purchaseButton(list, 3).getText().toString());

        Dialog pay = openPayDialog(list, ROW_103);
        assertEquals("2017一级建造师考前冲刺班", ((TextView) pay.findViewById(R.id.tv_course_pay_title)).getText().toString());
        chooseAlipay(pay);
        pay.findViewById(R.id.tv_course_pay).performClick();

        // The unpaid Alipay answer ends in the failure toast with the dialog closed, yet the order
        // checked below was still created on the server.
        waitForToast("支付失败");
        assertFalse(pay.isShowing());
        CourseHubServer.Order order = lastOrder();
        assertEquals("alipay", order.payType);
        assertEquals(103, order.goodsId);
        assertEquals(1001, order.uid);
        // An unpaid purchase starts no other screen.
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void weChatIsTheDefaultAndGetsTheOrderButNothingIsPaid() throws Exception {
        ActivityController<CourseActivity> controller = openCourses(true);
        CourseActivity course = controller.get();
        // Order count taken before paying, so the wait below passes only on a new order and not on
        // ones left by earlier steps.
        int before = server.orders().size();

        openPayDialog(course.lv_course_activity, ROW_103).findViewById(R.id.tv_course_pay).performClick();

        waitFor(ordersAbove(before));
        // No method was chosen, so the order goes out as WeChat, the default.
        assertEquals("weixin", lastOrder().payType);
        // WeChat answers "cancelled by the user" to the app's WXPayEntryActivity; the course screen comes back
        assertTrue(next(course, WXPayEntryActivity.class).isFinishing());
        // Pausing and resuming the controller mimics coming back from WeChat; with the unpaid
        // answer the course screen must then stay open.
        controller.pause().resume();
        // Lets delayed work queued on the looper run before the checks, so a late move away would
        // be caught.
        idle(2500);
        assertFalse(course.isFinishing());
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void whenAlipayAnswersPaidTheScreenGoesHome() throws Exception {
        PayTask.setAnswerPaidForTest(true);
        CourseActivity course = openCourses(true).get();
        Dialog pay = openPayDialog(course.lv_course_activity, ROW_103);
        chooseAlipay(pay);
        pay.findViewById(R.id.tv_course_pay).performClick();

        next(course, HomeActivity.class);
        assertTrue(course.isFinishing());
    }

    @Test
    public void whenWeChatReportsPaidTheScreenGoesHomeOnReturn() throws Exception {
        WXAPIFactory.setWeChatAnswersForTest(true);
        ActivityController<CourseActivity> controller = openCourses(true);
        openPayDialog(controller.get().lv_course_activity, ROW_103).findViewById(R.id.tv_course_pay).performClick();

        // WeChat pays and hands its answer to the app's WXPayEntryActivity; the course screen then comes back
        assertTrue(next(controller.get(), WXPayEntryActivity.class).isFinishing());
        controller.pause().resume();

        // After the paid WeChat answer, the return to the course screen leads home.
        next(controller.get(), HomeActivity.class);
        // The shared BUY_SUCCESS flag is expected to be false again once home is reached.
        assertFalse(Consts.BUY_SUCCESS);
    }

    @Test
    public void payNowFirstClosesAnOpenMethodList() throws Exception {
        CourseActivity course = openCourses(true).get();
        int before = server.orders().size();
        Dialog pay = openPayDialog(course.lv_course_activity, ROW_103);
        // Opens the method list first; pay now must then only close it, not pay.
        pay.findViewById(R.id.ll_box_pay_kind).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_pay_method).getVisibility());

        pay.findViewById(R.id.tv_course_pay).performClick();

        assertEquals(View.GONE, pay.findViewById(R.id.ll_pay_method).getVisibility());
        assertTrue(pay.isShowing());
        // Idles so that any request the click queued would have run, which makes the unchanged
        // order count meaningful.
        idle();
        assertEquals(before, server.orders().size());
    }

    @Test
    public void aGuestWhoTapsBuyIsSentToLogin() throws Exception {
        CourseActivity course = openCourses(false).get();

        // A guest has no user to order for, so the buy button sends them to login.
        purchaseButton(course.lv_course_activity, ROW_103).performClick();

        next(course, LoginActivity.class);
    }

    @Test
    public void theTestPayButtonOrdersTheTestCourseWithAlipay() throws Exception {
        CourseActivity course = openCourses(true).get();

        // testPay orders course 17699, the fifth row, through Alipay without the dialog; the
        // unpaid answer again ends in the failure toast.
        course.findViewById(R.id.testPay).performClick();

        waitForToast("支付失败");
        assertEquals(17699, lastOrder().goodsId);
        assertEquals("alipay", lastOrder().payType);
    }

    /** Starts the app (logged in or as a guest), opens the Me tab and its 课程 row, and waits for the course list. */
    private ActivityController<CourseActivity> openCourses(boolean login) throws Exception {
        // A guest start only skips the first-launch screens, while a logged-in start goes through
        // loggedIn().
        if (login) {
            loggedIn();
        } else {
            prefs().markFirstLaunchDone();
        }
        // Marks the exam tab's guide and the gesture guide as seen, so neither shows during the
        // flow.
        prefs().setFirstInExam(false);
        prefs().setShowGestureGuide(false);
        HomeActivity home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Lets the switch to tab 3 settle before its course row is clicked.
        idle();
        home.findViewById(R.id.rl_course).performClick();
        // A controller is returned rather than the activity, so the WeChat tests can pause and
        // resume the course screen.
        final ActivityController<CourseActivity> controller = started(home, CourseActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Five rows: 101, 102, 103, 104 and 17699.
                return controller.get().lv_course_activity.getCount() == 5;
            }
        });
        // Lays out the list's rows so that getChildAt can reach them by row index.
        shadowOf(controller.get().lv_course_activity).populateItems();
        return controller;
    }

    private static TextView purchaseButton(ListView list, int row) {
        // getChildAt counts laid-out children, which matches the row index here because
        // populateItems laid out the rows from the top.
        return (TextView) list.getChildAt(row).findViewById(R.id.tv_purchase);
    }

    private static Dialog openPayDialog(ListView list, int row) {
        purchaseButton(list, row).performClick();
        // The pay dialog is taken as the latest dialog shown, so nothing else may open a dialog
        // between the click and this call.
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the method list and picks Alipay, as a user does. */
    private static void chooseAlipay(Dialog pay) {
        pay.findViewById(R.id.ll_box_pay_kind).performClick();
        pay.findViewById(R.id.rb_course_pay_alipay).performClick();
        assertEquals("支付宝支付", ((TextView) pay.findViewById(R.id.tv_course_pay_kind)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_pay_method).getVisibility());
    }

    private static CourseHubServer.Order lastOrder() {
        List<CourseHubServer.Order> orders = server.orders();
        // Fails on an empty order list; it is called only once an order is expected.
        return orders.get(orders.size() - 1);
    }

    private static Callable<Boolean> ordersAbove(final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Strictly greater, so a count taken before the click is passed only once a new
                // order arrives.
                return server.orders().size() > count;
            }
        };
    }
}
