/*
 * Adapts this module's model types to the RPC request and result types. It copies DeviceInfoInput
 * fields into a DeviceDataReportRequest, and copies AppListResult and DeviceDataReportResult back
 * into AppListInfo and DeviceInfoResult. Each call is delegated to the DeviceInfoManager
 * singleton. The facade and its service are cached together in static fields on the first
 * getInstance call that has a non-null context. A null returned by the manager is passed on as
 * null.
 */
package com.alipay.security.mobile.module.deviceinfo.facade;

import android.content.Context;

import com.alipay.security.mobile.module.commonutils.StringUtils;
import com.alipay.security.mobile.module.deviceinfo.DeviceInfoApi;
import com.alipay.security.mobile.module.deviceinfo.DeviceInfoManager;
import com.alipay.security.mobile.module.deviceinfo.model.AppListInfo;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoInput;
import com.alipay.security.mobile.module.deviceinfo.model.DeviceInfoResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

import java.util.HashMap;

public final class DeviceInfoFacade
  implements DeviceInfoFacadeApi
{
  private static DeviceInfoFacadeApi thiz = null;
  private static DeviceInfoApi thisService = null;

  /**
   * A null context returns null and leaves the cache untouched. The service is assigned before the
   * facade, and the null branch of the inner ternary cannot be taken because context is already
   * known to be non-null.
   */
  public static DeviceInfoFacadeApi getInstance(Context context)
  {
    if (context != null)
    {
      if (thiz == null)
      {
        thisService = context != null ? DeviceInfoManager.getInstance(context) : null;
        thiz = new DeviceInfoFacade();
      }
      return thiz;
    }
    return null;
  }

  @Override
  public final AppListInfo getAppList(String os, String userId, String token, String apdid)
  {
    // thisService is set only by getInstance, so every instance method assumes getInstance has
    // already run.
    AppListResult appListResult = thisService.getAppList(os, userId, token, apdid);
    if (appListResult == null)
      return null;
    // Data and version go through the constructor. success and resultCode are copied separately
    // because BaseResult holds them with defaults of false and an empty string.
    AppListInfo appListInfo = new AppListInfo(appListResult.appListData, appListResult.appListVer);
    appListInfo.success = appListResult.success;
    appListInfo.resultCode = appListResult.resultCode;
    return appListInfo;
  }

  @Override
  public final boolean collectLog(String log)
  {
    return thisService.collectLog(log);
  }

  @Override
  public final DeviceInfoResult reportDeviceInfo(DeviceInfoInput input)
  {
    DeviceDataReportRequest request = new DeviceDataReportRequest();
    // Each string field passes through StringUtils.normalize on its way into the request. The
    // input object's own fields are not reassigned.
    request.os = StringUtils.normalize(input.os);
    request.apdid = StringUtils.normalize(input.apdid);
    request.pubApdid = StringUtils.normalize(input.pubApdid);
    request.priApdid = StringUtils.normalize(input.priApdid);
    request.token = StringUtils.normalize(input.token);
    request.umidToken = StringUtils.normalize(input.umidToken);
    request.version = StringUtils.normalize(input.version);
    request.lastTime = StringUtils.normalize(input.lastTime);
    // A null dataMap is replaced by an empty HashMap, while a non-null map is passed by reference,
    // not copied.
    request.dataMap = input.dataMap == null ? new HashMap<String, String>() : input.dataMap;
    // Blocks while DeviceInfoManager polls for the background upload, up to its 300000 ms budget.
    DeviceDataReportResult reportResult = thisService.reportDeviceData(request);
    if (reportResult == null)
      return null;
    // Nine fields are copied one by one, so callers receive the module's own result type, never
    // the RPC type.
    DeviceInfoResult deviceInfoResult = new DeviceInfoResult();
    deviceInfoResult.success = reportResult.success;
    deviceInfoResult.resultCode = reportResult.resultCode;
    deviceInfoResult.apdid = reportResult.apdid;
    deviceInfoResult.token = reportResult.token;
    deviceInfoResult.currentTime = reportResult.currentTime;
    deviceInfoResult.version = reportResult.version;
    deviceInfoResult.vkeySwitch = reportResult.vkeySwitch;
    deviceInfoResult.bugTrackSwitch = reportResult.bugTrackSwitch;
    deviceInfoResult.appListVer = reportResult.appListVer;
    return deviceInfoResult;
  }
}
