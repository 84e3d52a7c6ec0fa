/*
 * Handles the message list response for MessageActivity. Both success callbacks cast the payload
 * to MessageInfo and go through handleMessageList, which runs base handling, logs a debug line and
 * hands the response data to the activity's message adapter.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.MessageInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.util.LogUtils;

class MessageListCallback extends DialogHttpListener {
  final MessageActivity                           activity;

  MessageListCallback(MessageActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    handleMessageList((MessageInfo)info, response);
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleMessageList((MessageInfo)data, response);
  }

  public void handleMessageList(MessageInfo info, Response<MessageInfo> response) {
    super.handleSuccess(info, response);
    LogUtils.logDebug("请求消息数据成功");
    // setDatas receives info.getData() as returned, so the adapter shows whatever list the
    // response carries.
    activity.messageAdapter.setDatas(info.getData());
  }
}
