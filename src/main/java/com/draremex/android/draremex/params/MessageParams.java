/*
 * Holds the single value for a GET of one user's message list, with the reply typed as
 * MessageInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.MessageInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 获取消息通知列表</p>
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/message/getList.do")
public class MessageParams extends BaseParams<MessageInfo> {

    /**
     * 用户id
     */
    private int uid;

    /**
     * The uid stays an int here, while the upload and sync requests keep uid as a String.
     */
    public MessageParams(int uid) {
        this.uid = uid;
    }
}
