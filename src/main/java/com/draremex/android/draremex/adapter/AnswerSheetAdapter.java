/*
 * Drives an answer-sheet grid of numbered question cells, styling each by its record status, day
 * or night mode, and the category and analysis flags, while it collects upload records as cells
 * are drawn. getView both renders and collects: the first time each position is drawn, it builds
 * an UploadExamRecord, adds it to a flat list and, in category mode, to per-category groups, and
 * counts right answers. When the last position is first drawn, the listener receives either the
 * category groups or the flat list with the right count. Collection happens once per position and
 * reads the flags at that moment, so the flags and theme need to be set before the grid first
 * renders.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.domain.PaperCategoryWrap;
import com.draremex.android.draremex.domain.UploadExamRecord;
import com.draremex.android.draremex.util.ExamUtils;
import com.litesuits.orm.LiteOrm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnswerSheetAdapter extends BaseListAdapter<Exam> {


    public AnswerSheetAdapter(Context context) {
        super(context);
        itemWidth = context.getResources().getDimensionPixelSize(R.dimen.d_50);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.d_40);
        typeColor = context.getResources().getColor(R.color.exam_type);
        highlightColor = context.getResources().getColor(R.color.title_bar_bg_skin);
    }
    /**
     * Cell size in pixels, read once from dimension resources in the constructor and applied to
     * every newly inflated cell.
     */
    private final int itemWidth;
    private final int itemHeight;
    /**
     * Records with a non-empty answer, in the order positions are first drawn; it fills in both
     * modes but is reported only outside category mode.
     */
    List<UploadExamRecord> uploadRecords = new ArrayList<>();
    /**
     * Record list of the category group being filled; it is replaced by a new list whenever the
     * category changes between successive first draws.
     */
    List<UploadExamRecord> categoryRecords;
    List<PaperCategoryWrap> categoryWraps = new ArrayList<>();
    private int rightCount = 0;
    /**
     * Positions drawn at least once; add returns true only on the first visit, which keeps
     * rightCount and the record lists from growing when the list view redraws or recycles a cell.
     */
    private final Set<Integer> countedPositions = new HashSet<>();
    private final int typeColor;
    private final int highlightColor;
    private AnswerSheetListener listener;
    private LiteOrm liteOrm;
    /**
     * Category id of the previously collected item, which decides whether the next item joins the
     * current group.
     */
    private int categoryId;
    private boolean dayMode;

    public void setListener(AnswerSheetListener listener) {
        this.listener = listener;
    }

    public void setLiteOrm(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    public interface AnswerSheetListener {
        void onPaperCategories(List<PaperCategoryWrap> list);
        void onAnswerRecords(List<UploadExamRecord> list, int rightCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        if (convertView != null) {
            v = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            v = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_answer, null);
            v.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        // Stores the item in the inherited data field; addCategoryRecord reads it from there, so
        // this must run before that call.
        data = getData(position);
        boolean firstTime = countedPositions.add(position);
        viewHolder.tvAnswerNum.setText(String.valueOf(position + 1));

        if(data.getExamRecord()!=null) {
            // In category mode without analysis, answers are not revealed: right, wrong and
            // unscored answers share one style, and only NORMAL items look different.
            if ((isCategoryMode() && !isShowAnalysis())) {
                switch ( data.getExamRecord().getStatus()) {
                    case RIGHT:
                    case ERROR:
                    case NOT_SHOW_ANALYZE:
                        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ?R.drawable.answer_not_do:R.drawable.answer_not_do_night);
                        viewHolder.tvAnswerNum.setTextColor(typeColor);
                        break;
                    case NORMAL:
                        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_normal:R.drawable.answer_normal_night);
                        viewHolder.tvAnswerNum.setTextColor(typeColor);
                        break;
                }
            } else {
                // Scores a pending answer on display by comparing the user's option string with
                // the exam result, and writes RIGHT or ERROR back into the record, so later draws
                // and the collection below see the scored status.
                if (isShowAnalysis()&&data.getExamRecord().getStatus() == ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE){
                    String userAnswer = data.getExamRecord().getUserChoiceOptionString();
                    if (data.getExamResult().equals(userAnswer)){
                        data.getExamRecord().setStatus(ExamRecord.ExamRecordStatus.RIGHT);
                    }else {
                        data.getExamRecord().setStatus(ExamRecord.ExamRecordStatus.ERROR);
                    }
                }
                switch (data.getExamRecord().getStatus()) {
                    case RIGHT:
                        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_right:R.drawable.answer_right_night);
                        viewHolder.tvAnswerNum.setTextColor(highlightColor);
                        // Counted only on the first draw, so scrolling a right answer back into
                        // view does not count it twice.
                        if (firstTime) rightCount++;
                        break;
                    case ERROR:
                        applyErrorStyle(viewHolder);
                        break;
                    case NOT_SHOW_ANALYZE:
                        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_not_do: R.drawable.answer_not_do_night);
                        viewHolder.tvAnswerNum.setTextColor(typeColor);
                        break;
                    default:
                        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_normal:R.drawable.answer_normal_night);
                        viewHolder.tvAnswerNum.setTextColor(typeColor);
                        break;
                }
            }
        }else{
            // With no record the item is shown as unanswered, and as wrong when analysis is shown.
            viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_normal:R.drawable.answer_normal_night);
            viewHolder.tvAnswerNum.setTextColor(typeColor);
            if (isShowAnalysis()){
                applyErrorStyle(viewHolder);
            }
        }
        // 简答题显示为不可用样式
        if (ExamUtils.isShortAnswer(data.getQuestionTypeName())){
            // Applied last, so short-answer items always get the disabled look and override any
            // status style set above.
            viewHolder.tvAnswerNum.setTextColor(typeColor);
            viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_disable:R.drawable.answer_disable_night);
        }
        if (firstTime) {
            UploadExamRecord uploadExamRecord;
            // Grouping follows the order in which positions are first drawn and relies on items of
            // one category being adjacent; for category ids 5, 5, 7 the first two records share
            // one wrap and the third starts a new one, while 5, 7, 5 gives three wraps.
            if (isCategoryMode()){
                if (categoryId!=-1&&categoryId==data.getPaperCategoryId()) {
                    uploadExamRecord = addCategoryRecord();
                }else{
                    categoryRecords = new ArrayList<>();
                    uploadExamRecord = addCategoryRecord();
                    PaperCategoryWrap wrap = new PaperCategoryWrap(data.getPaperCategoryId(),categoryRecords);
                    categoryWraps.add(wrap);
                }
                categoryId = data.getPaperCategoryId();
            }else{
                if (ExamUtils.isYes(data.getIsMaterial())){
                    uploadExamRecord = new UploadExamRecord(data.getExamQuestionId(), "true", data.getMateriaId(),
                            ExamUtils.getUserChoiceString(data.getExamRecord()), ExamUtils.isCorrectString(data.getExamRecord()));
                }else{
                    uploadExamRecord = new UploadExamRecord(data.getExamQuestionId(), "false", ExamUtils.getUserChoiceString(data.getExamRecord()), ExamUtils.isCorrectString(data.getExamRecord()));
                }
            }

            // Records with an empty answer string are dropped; in category mode the record from
            // addCategoryRecord is also added here, so uploadRecords fills in both modes.
            if (!TextUtils.isEmpty(uploadExamRecord.getAnswer())){
                uploadRecords.add(uploadExamRecord);
            }
        }



        // Fires once, when the last position is first drawn; the lists passed are this adapter's
        // own fields, so records from cells drawn later still appear in them.
        if (position ==getCount()-1 && firstTime){
            if (listener!=null){
                if (isCategoryMode()){
                    listener.onPaperCategories(categoryWraps);
                }else {
                    listener.onAnswerRecords(uploadRecords,rightCount);
                }
            }
        }
        return v;
    }
    /**
     * Builds a record for the current data item without a correctness value, with the material id
     * only for material questions, and appends it to categoryRecords when its answer is non-empty;
     * categoryRecords must already point at the current group's list.
     */
    private UploadExamRecord addCategoryRecord(){
        UploadExamRecord record;

        if (ExamUtils.isYes(data.getIsMaterial())){
            record = new UploadExamRecord(data.getExamQuestionId(), "true", data.getMateriaId(),
                    ExamUtils.getUserChoiceString(data.getExamRecord()));
        }else{
            record = new UploadExamRecord(data.getExamQuestionId(), "false", ExamUtils.getUserChoiceString(data.getExamRecord()));
        }
        if (!TextUtils.isEmpty(record.getAnswer())){
            categoryRecords.add(record);
        }
        return record;
    }


    /**
     * Wrong-answer look: the error drawable for the current theme with the highlight text colour.
     */
    private void applyErrorStyle(ViewHolder viewHolder) {
        viewHolder.ll_answer_root_box.setBackgroundResource(dayMode ? R.drawable.answer_error:R.drawable.answer_error_night);
        viewHolder.tvAnswerNum.setTextColor(highlightColor);
    }

    public boolean isCategoryMode() {
        return categoryMode;
    }

    private boolean categoryMode;

    public void setCategoryMode(boolean categoryMode) {
        this.categoryMode = categoryMode;
    }

    private boolean showAnalysis;

    public boolean isShowAnalysis() {
        return showAnalysis;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }



    /**
     * Holds the cell's number text and background box, attached through the binding annotations
     * below.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_answer_num)
        TextView tvAnswerNum;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.ll_answer_root_box)
        LinearLayout ll_answer_root_box;
        public ViewHolder(View view) {
            super(view);
        }
    }


    public void setDayMode(boolean dayMode) {
        this.dayMode = dayMode;
    }





}
