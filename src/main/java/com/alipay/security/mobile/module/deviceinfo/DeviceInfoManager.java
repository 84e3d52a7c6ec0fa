/*
 * Talks to three remote services through one RPC client: it fetches an app list, uploads log text,
 * and reports device data. The manager is a lazily built singleton whose constructor creates the
 * RPC client and all service proxies from one config that carries a provided token. A device
 * report runs on a background ReportTask thread. That thread writes the static lastReportResult,
 * which reportDeviceData polls until a result appears or the time budget runs out. Failures are
 * turned into null or false rather than thrown to the caller.
 */
package com.alipay.security.mobile.module.deviceinfo;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ad;
import com.alipay.android.phone.mrpc.core.e;
import com.alipay.android.phone.mrpc.core.o;
import com.alipay.security.mobile.module.commonutils.LogUtils;
import com.alipay.security.mobile.module.commonutils.StringUtils;
import com.alipay.security.mobile.module.deviceinfo.config.TokenProvider;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.vkeydfp.AppListCmdService;
import com.alipay.tscenter.biz.rpc.vkeydfp.DeviceDataReportService;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.AppListCmdRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListCmdResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListResult;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoManager
  implements DeviceInfoApi
{
  /**
   * Shared between reportDeviceData and ReportTask: cleared before each upload, set by the
   * background thread and read by the polling loop. Being static, all reports share this single
   * slot.
   */
  static DeviceDataReportResult lastReportResult;
  private static DeviceInfoManager thiz = null;
  private Context context = null;
  DeviceDataReportService reportService = null;
  private BugTrackMessageService bugTrackService = null;
  private AppListCmdService appListService = null;
  private ad rpcClient = null;

  private DeviceInfoManager(Context context)
  {
    this.context = context;
    // If any step throws, the exception is logged and every proxy not yet created stays null.
    // collectLog and reportDeviceData check for null; getAppList relies on its catch block
    // instead.
    try
    {
      e config = new e();
      // The token is placed in the config before any proxy exists, and this same config object is
      // passed to all three proxy calls below.
      config.a = TokenProvider.provide();
      this.rpcClient = new o(context);
      this.bugTrackService = this.rpcClient.a(BugTrackMessageService.class, config);
      this.reportService = this.rpcClient.a(DeviceDataReportService.class, config);
      this.appListService = this.rpcClient.a(AppListCmdService.class, config);
      return;
    }
    catch (Exception ex)
    {
      LogUtils.logException(ex);
    }
  }

  /**
   * Synchronized so only one instance is ever built. The context from the first call is kept, and
   * contexts passed on later calls are ignored.
   */
  public static synchronized DeviceInfoManager getInstance(Context context)
  {
    if (thiz == null)
      thiz = new DeviceInfoManager(context);
    return thiz;
  }

  @Override
  public final AppListResult getAppList(String os, String userId, String token, String apdid)
  {
    try
    {
      AppListCmdRequest request = new AppListCmdRequest();
      request.os = os;
      request.apdid = apdid;
      request.userId = userId;
      request.token = token;
      // A null appListService or any RPC error ends in the catch below, and the method returns
      // null.
      AppListCmdResult result = this.appListService.getAppListCmd(request);
      return result;
    }
    catch (Exception ex)
    {
      // any failure yields no result
    }
    return null;
  }

  @Override
  public final boolean collectLog(String log)
  {
    // Blank input is rejected before any RPC is made.
    if (StringUtils.isBlank(log))
      return false;
    if (this.bugTrackService != null)
    {
      String str = null;
      try
      {
        // The text is encoded by StringUtils.encode before sending. An exception leaves str null,
        // which the blank check below then treats as failure.
        str = this.bugTrackService.logCollect(StringUtils.encode(log));
      }
      catch (Exception ex)
      {
        // treated as an empty response
      }
      if (!StringUtils.isBlank(str))
      {
        try
        {
          // Expects a JSON body whose success field is a Boolean, so {"success":true} gives true.
          // Malformed JSON or a missing key raises JSONException, which is logged and yields
          // false.
          return ((Boolean)new JSONObject(str).get("success")).booleanValue();
        }
        catch (JSONException ex)
        {
          LogUtils.logException(ex);
        }
      }
    }
    return false;
  }

  @Override
  public final DeviceDataReportResult reportDeviceData(DeviceDataReportRequest request)
  {
    if (this.reportService != null)
      try
      {
        // Cleared first so the loop below stops only on the result of this upload.
        lastReportResult = null;
        new Thread(new ReportTask(this, request)).start();
        // poll for the result of the background upload, up to 300000 ms
        int i = 300000;
        while ((lastReportResult == null) && (i >= 0))
        {
          Thread.sleep(50L);
          i -= 50;
        }
      }
      catch (Exception ex)
      {
        // An interrupted sleep lands here, and the method returns whatever result has arrived so
        // far, possibly null.
        LogUtils.logException(ex);
      }
    return lastReportResult;
  }
}
