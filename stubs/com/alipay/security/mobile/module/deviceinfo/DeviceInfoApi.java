/*
 * Replacement for the Alipay security module's device-info service interface (implemented by
 * the in-repo DeviceInfoManager, used by the in-repo DeviceInfoFacade).
 */
package com.alipay.security.mobile.module.deviceinfo;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

public interface DeviceInfoApi {

    AppListResult getAppList(String os, String userId, String token, String apdid);

    DeviceDataReportResult reportDeviceData(DeviceDataReportRequest request);

    boolean collectLog(String log);
}
