/*
 * Takes the result of an HTTP request made for PlayerVideoActivity. The base HttpListener handles
 * success or failure first, and then the activity's videoUrl is logged with a message saying
 * whether a low video exists.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

class LowVideoHttpListener extends HttpListener {
  final PlayerVideoActivity activity;

  LowVideoHttpListener(PlayerVideoActivity activity) {
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onSuccess(Object data, Response response) {
    // The untyped callback casts the payload to String, so a response parsed into any other type
    // throws ClassCastException here.
    onLowVideoSuccess((String) data, response);
  }

  public void onLowVideoSuccess(String t, Response<String> r) {
    super.onSuccess(t, r);
    LogUtils.logDebugWithObject("have low video:{}", activity.videoUrl);
  }

  @Override
  public void onFailure(HttpException e, Response response) {
    super.onFailure(e, response);
    // Only the log line differs from the base behaviour. videoUrl is read when the callback runs,
    // so it shows whatever the activity holds at that moment.
    LogUtils.logDebugWithObject("have not low video:{}", activity.videoUrl);
  }
}
