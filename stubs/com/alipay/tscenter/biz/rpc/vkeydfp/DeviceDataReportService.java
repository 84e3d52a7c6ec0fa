/*
 * Replacement for Alipay's device-fingerprint RPC interface: uploads the static device data.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

public interface DeviceDataReportService {
    DeviceDataReportResult reportStaticData(DeviceDataReportRequest request);
}
