/*
 * Message handler for FirstStartActivity that reacts only to what == 100, calling
 * toActivityAfterFinishThis with LoginActivity; any other message code is ignored.
 */
package com.draremex.android.draremex.activity;

import android.os.Handler;
import android.os.Message;

class FirstStartHandler extends Handler {
  final FirstStartActivity                        activity;

  FirstStartHandler(FirstStartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 100:
          activity.toActivityAfterFinishThis(LoginActivity.class);
        break;
    }
  }
}
