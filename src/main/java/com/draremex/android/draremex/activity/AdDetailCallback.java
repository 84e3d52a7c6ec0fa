/*
 * Response listener for an ad detail request on AdDetailActivity. onSuccess casts the payload to
 * BaseInfo and routes it to handleSuccess. That override is empty here, so a successful response
 * leads to no further action in this class.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class AdDetailCallback extends DialogHttpListener {
  final AdDetailActivity                          activity;

  AdDetailCallback(AdDetailActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleSuccess((BaseInfo)data, response);
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
  }
}
