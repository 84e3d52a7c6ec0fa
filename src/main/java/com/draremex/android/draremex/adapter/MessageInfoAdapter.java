/*
 * Fills message list rows with the message text and its creation day; getView reuses or inflates a
 * row, turns the entry's content into plain text and formats its creation date.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.domain.MessageInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageInfoAdapter extends BaseListAdapter<MessageInfo.DataEntity> {
    public MessageInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_message_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        data = getData(position);
        /**
         * 消息内容
         */
        String messageContent = data.getContent().replaceAll("null","");
        // Html.fromHtml parses the markup and toString keeps only its text, so tags and styling
        // are dropped from the title.
        viewHolder.tv_message_title.setText(Html.fromHtml(messageContent).toString());
        /**
         * 消息的日期
         */
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

        // The value from getCreateDate is wrapped in a Date and formatted with the year-month-day
        // pattern in the device's default time zone.
        viewHolder.tv_message_date.setText(dateFormat.format(new Date(data.getCreateDate())));
        return convertView;
    }

    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_message_date)
        TextView tv_message_date;
        @Bind(R.id.tv_message_title)
        TextView tv_message_title;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
