/*
 * Replacement for the Alipay SDK's protocol base: holds the request and response a protocol
 * step works on (superclass of the in-repo AbstractProtocol).
 */
package com.alipay.sdk.protocol;

import com.alipay.sdk.data.RequestData;
import com.alipay.sdk.data.ResponseData;

public abstract class BaseProtocol {

    protected final RequestData requestData;
    protected final ResponseData responseData;

    protected BaseProtocol(RequestData requestData, ResponseData responseData) {
        this.requestData = requestData;
        this.responseData = responseData;
    }
}
