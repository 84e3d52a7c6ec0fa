/*
 * Replacement for Alipay's security-module config: provides the mobile RPC gateway address the
 * device-info services are bound to (never contacted here: see mrpc.core.o).
 */
package com.alipay.security.mobile.module.deviceinfo.config;

public final class TokenProvider {

    private static final String GATEWAY = "https://mobilegw.alipay.com/mgw.htm";

    private TokenProvider() {
    }

    public static String provide() {
        return GATEWAY;
    }
}
