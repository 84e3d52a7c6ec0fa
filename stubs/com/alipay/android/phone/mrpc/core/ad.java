/*
 * Replacement for Alipay's mobile RPC client (ProGuard name kept, as the in-repo code uses it):
 * makes a client object for an RPC service interface.
 */
package com.alipay.android.phone.mrpc.core;

public interface ad {
    /** A client for the service interface, talking to the gateway named in the config. */
    <T> T a(Class<T> service, e config);
}
