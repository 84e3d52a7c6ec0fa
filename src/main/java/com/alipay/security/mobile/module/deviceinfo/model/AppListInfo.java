/*
 * Result holding app-list data and its version, plus the success flag and result code inherited
 * from BaseResult. DeviceInfoFacade fills it from an AppListResult.
 */
package com.alipay.security.mobile.module.deviceinfo.model;

public final class AppListInfo extends BaseResult
{
  public String appListData;
  public String appListVer;

  /**
   * 参数说明：<br>
   * appListData：应用列表数据<br>
   * appListVer：应用列表版本
   * 
   * @param appListData
   * @param appListVer
   */
  public AppListInfo(String appListData, String appListVer)
  {
    this.appListData = appListData;
    this.appListVer = appListVer;
  }
}
