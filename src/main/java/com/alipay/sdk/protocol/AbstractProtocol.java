/*
 * Declares an abstract protocol base built on BaseProtocol from a request and a response object.
 * It adds a set of integer code constants and three abstract queries (code, description and
 * validity) that each concrete subclass must supply.
 */
package com.alipay.sdk.protocol;

import com.alipay.sdk.data.RequestData;
import com.alipay.sdk.data.ResponseData;

public abstract class AbstractProtocol extends BaseProtocol
{
    public static final int CODE_NEG_10 = -10;
    public static final int CODE_4 = 4;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    boolean flag;

    protected AbstractProtocol(RequestData requestData, ResponseData responseData)
    {
        // The request and response pair is handed to BaseProtocol unchanged, and flag starts false
        // for every new instance.
        super(requestData, responseData);
        this.flag = false;
    }

    private boolean getFlag()
    {
        return this.flag;
    }

    private void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public abstract int getCode();

    public abstract String getDescription();

    public abstract boolean isValid();
}
