/*
 * Replacement for Alipay's mobile RPC config (ProGuard name kept): field a is the gateway URL.
 */
package com.alipay.android.phone.mrpc.core;

public class e {
    public String a;
}
