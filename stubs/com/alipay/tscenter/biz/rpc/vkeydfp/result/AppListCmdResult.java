/*
 * Replacement for Alipay's device-fingerprint RPC types: the answer of getAppListCmd.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

public class AppListCmdResult extends AppListResult {
}
