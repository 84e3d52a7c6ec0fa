/*
 * Replacement for Alipay's device-fingerprint RPC interface: asks the gateway which app list to
 * collect.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp;

import com.alipay.tscenter.biz.rpc.vkeydfp.request.AppListCmdRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.AppListCmdResult;

public interface AppListCmdService {
    AppListCmdResult getAppListCmd(AppListCmdRequest request);
}
