/*
 * Report outcome handed to callers, filled field by field by DeviceInfoFacade from the RPC report
 * result.
 */
package com.alipay.security.mobile.module.deviceinfo.model;

public final class DeviceInfoResult extends BaseResult
{
  public String apdid;
  public String appListVer;
  public String bugTrackSwitch;
  public String currentTime;
  public String token;
  public String version;
  public String vkeySwitch;
}
