/*
 * Shared result fields. A fresh result reads as failed, with an empty code, until it is filled in.
 */
package com.alipay.security.mobile.module.deviceinfo.model;

public class BaseResult
{
  public boolean success = false;
  public String resultCode = "";
}
