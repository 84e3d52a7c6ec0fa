/*
 * Replacement for the Alipay security module's public device-info facade interface
 * (implemented by the in-repo DeviceInfoFacade).
 */
package com.alipay.security.mobile.module.deviceinfo.facade;

import com.alipay.security.mobile.module.deviceinfo.model.AppListInfo;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoInput;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoResult;

public interface DeviceInfoFacadeApi {

    AppListInfo getAppList(String os, String userId, String token, String apdid);

    boolean collectLog(String log);

    DeviceInfoResult reportDeviceInfo(DeviceInfoInput input);
}
