/*
 * Replacement for Alipay's device-fingerprint RPC types: the app-list command request.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.request;

public class AppListCmdRequest {
    public String os;
    public String token;
    public String apdid;
    public String userId;
}
