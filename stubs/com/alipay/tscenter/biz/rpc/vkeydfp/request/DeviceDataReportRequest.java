/*
 * Replacement for Alipay's device-fingerprint RPC types: the static device data upload.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.request;

import java.util.Map;

public class DeviceDataReportRequest {
    public String os;
    public String apdid;
    public String pubApdid;
    public String priApdid;
    public String token;
    public String umidToken;
    public String version;
    public String lastTime;
    public Map<String, String> dataMap;
}
