/*
 * Replacement for the Alipay SDK's request data type: only passed to a protocol's constructor by
 * the in-repo AbstractProtocol, so it carries nothing.
 */
package com.alipay.sdk.data;

public class RequestData {
}
