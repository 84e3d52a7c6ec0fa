/*
 * Shows the message notices. The adapter is attached to the list before the MessageParams request
 * for the user's uid is sent. MessageListCallback receives the reply along with the error
 * activity.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.draremex.android.draremex.adapter.MessageInfoAdapter;
import com.draremex.android.draremex.params.MessageParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 消息通知列表
 */
public class MessageActivity extends BaseTitleActivity {
    @Bind(R.id.lv_message)
    ListView lvMessage;
    MessageInfoAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle("消息通知");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        messageAdapter = new MessageInfoAdapter(getActivity());
        lvMessage.setAdapter(messageAdapter);
        // The request is asynchronous, so until the callback runs the list shows only what the
        // adapter already holds.
        http.executeAsync(new MessageParams(spUtils.getUid())
                .setHttpListener(new MessageListCallback(this, getErrorActivity())));
    }
}
