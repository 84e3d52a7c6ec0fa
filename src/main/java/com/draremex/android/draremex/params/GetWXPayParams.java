/*
 * Creates an order by GET with a pay type, goods id, user id and client IP, and reads the reply as
 * WXpayInfo. GetAlipayParams calls the same endpoint with identical fields and constructor order
 * and differs only in its reply type.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.WXpayInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/order/createOrder.do")
public class GetWXPayParams extends BaseParams<WXpayInfo> {
    
    private String payType;
    private int goodIds;
    private int userId;
    private String userIp;

    public GetWXPayParams(String payType, int goodIds, int userId, String userIp) {
        this.payType=payType;
        this.goodIds=goodIds;
        this.userId= userId;
        this.userIp=userIp;
    }
}
