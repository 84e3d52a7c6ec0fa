/*
 * Checks that the device-info facade, when every RPC to its gateway is refused, reports failure
 * through its return values instead of throwing. reportDeviceInfo returns success false with a
 * resultCode that names the static-data upload call, getAppList returns null and collectLog
 * returns false. The facade comes from the Robolectric application context, so the test runs on
 * the JVM with a bare Application.
 */
package com.alipay.security.mobile.module.deviceinfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.security.mobile.module.deviceinfo.facade.DeviceInfoFacade;
import com.alipay.security.mobile.module.deviceinfo.facade.DeviceInfoFacadeApi;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoInput;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Alipay device-info facade when its RPC gateway refuses every call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoFacadeTest {

    @Test
    public void aRefusedGatewayGivesAFailedReportNoAppListAndNoCollectedLog() {
        DeviceInfoFacadeApi facade = DeviceInfoFacade.getInstance(RuntimeEnvironment.getApplication());
        DeviceInfoInput input = new DeviceInfoInput();
        input.os = "android";
        input.apdid = "apdid-1";

        DeviceInfoResult result = facade.reportDeviceInfo(input);
        assertFalse(result.success);
        // The resultCode is also the assertion message, so a failing run prints the code that came
        // back.
        assertTrue(result.resultCode, result.resultCode.startsWith("static data rpc upload error, "));
        assertTrue(result.resultCode.contains("DeviceDataReportService.reportStaticData"));

        // The same refused gateway is expected to turn the app-list lookup into null and the log
        // upload into false, not into an exception.
        assertNull(facade.getAppList("android", "u1001", "token", "apdid-1"));
        assertFalse(facade.collectLog("crash at start"));
    }
}
