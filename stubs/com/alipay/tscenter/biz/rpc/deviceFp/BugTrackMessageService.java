/*
 * Replacement for Alipay's device-fingerprint RPC interface: sends a log text, answers a JSON
 * text with a "success" field.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String log);
}
