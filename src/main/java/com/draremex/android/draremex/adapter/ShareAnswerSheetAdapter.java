/*
 * Shows one numbered cell per exam on an answer sheet and colors the number by whether that exam's
 * record is marked right. getView reuses recycled cells through the ViewHolder stored as the view
 * tag. It then resets the color and text on every call.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;

public class ShareAnswerSheetAdapter extends BaseListAdapter<Exam> {

    private final int wrongTextColor;
    private final int rightTextColor;

    public ShareAnswerSheetAdapter(Context context) {
        super(context);
        rightTextColor = context.getResources().getColor(R.color.c1eb2f9);
        wrongTextColor = context.getResources().getColor(R.color.ff925c);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_share_answer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Writes the inherited data field rather than a local.
        data = getData(position);
        // A null record counts as wrong, so unanswered exams also get wrongTextColor; only status
        // RIGHT gets rightTextColor.
        if (data.getExamRecord() != null
                && data.getExamRecord().getStatus() == ExamRecord.ExamRecordStatus.RIGHT) {
            holder.tvAnswerNum.setTextColor(rightTextColor);
        } else {
            holder.tvAnswerNum.setTextColor(wrongTextColor);
        }
        // Labels are 1-based list positions, not exam ids: position 0 shows "1" and position 9
        // shows "10".
        holder.tvAnswerNum.setText(String.valueOf(position + 1));
        return convertView;
    }

    static class ViewHolder extends BaseViewHolder {

        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_answer_num)
        TextView tvAnswerNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
