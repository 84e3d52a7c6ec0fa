/*
 * Runnable that performs the blocking static-data RPC for DeviceInfoManager.reportDeviceData and
 * hands the outcome back through the static DeviceInfoManager.lastReportResult, which the caller
 * is polling.
 */
package com.alipay.security.mobile.module.deviceinfo;

import com.alipay.security.mobile.module.commonutils.LogUtils;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

final class ReportTask
  implements Runnable
{
  final DeviceInfoManager owner;
  final DeviceDataReportRequest request;

  ReportTask(DeviceInfoManager owner, DeviceDataReportRequest request)
  {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final void run()
  {
    try
    {
      DeviceInfoManager.lastReportResult = this.owner.reportService.reportStaticData(this.request);
      return;
    }
    catch (Throwable throwable)
    {
      // Any Throwable, errors included, becomes a result with success false and a resultCode
      // carrying the throwable's description. This gives the polling caller a non-null value, so
      // it stops waiting instead of timing out.
      DeviceInfoManager.lastReportResult = new DeviceDataReportResult();
      DeviceInfoManager.lastReportResult.success = false;
      DeviceInfoManager.lastReportResult.resultCode = ("static data rpc upload error, " + LogUtils.describeThrowable(throwable));
      LogUtils.describeThrowable(throwable);
    }
  }
}
