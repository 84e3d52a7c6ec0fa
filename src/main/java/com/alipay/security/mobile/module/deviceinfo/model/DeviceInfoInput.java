/*
 * Input bag of strings and a data map. DeviceInfoFacade.reportDeviceInfo reads it directly through
 * the public fields. The private getters return each string passed through StringUtils.normalize.
 */
package com.alipay.security.mobile.module.deviceinfo.model;

import com.alipay.security.mobile.module.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoInput
{
  /**
   * May be null; the facade substitutes an empty HashMap before sending.
   */
  public Map<String, String> dataMap;
  public String os;
  public String apdid;
  public String pubApdid;
  public String priApdid;
  public String token;
  public String umidToken;
  public String version;
  public String lastTime;

  private String getOs()
  {
    return StringUtils.normalize(this.os);
  }

  private void setOs(String os)
  {
    this.os = os;
  }

  private String getApdid()
  {
    return StringUtils.normalize(this.apdid);
  }

  private void setApdid(String value)
  {
    this.pubApdid = value;
  }

  private String getPubApdid()
  {
    return StringUtils.normalize(this.pubApdid);
  }

  private void setPubApdid(String value)
  {
    this.priApdid = value;
  }

  private String getPriApdid()
  {
    return StringUtils.normalize(this.priApdid);
  }

  private void setPriApdid(String value)
  {
    this.token = value;
  }

  private String getToken()
  {
    return StringUtils.normalize(this.token);
  }

  private void setToken(String value)
  {
    this.umidToken = value;
  }

  private String getUmidToken()
  {
    return StringUtils.normalize(this.umidToken);
  }

  private void setUmidToken(String value)
  {
    this.version = value;
  }

  private String getVersion()
  {
    return StringUtils.normalize(this.version);
  }

  private void setVersion(String value)
  {
    this.lastTime = value;
  }

  private String getLastTime()
  {
    return StringUtils.normalize(this.lastTime);
  }

  private void setDataMap(Map<String, String> dataMap)
  {
    this.dataMap = dataMap;
  }

  private Map<String, String> getDataMap()
  {
    // The empty map is not stored, so every call made while the field is null returns a distinct
    // new map.
    if (this.dataMap == null)
      return new HashMap<String, String>();
    return this.dataMap;
  }
}
