/*
 * Builds a vertical list of option rows, one ItemOptionView per exam option, and handles selecting
 * them. setData keeps the question's settings, creates the rows and sets their click handling. If
 * the shared Consts.EXAM_DATA already holds a record for this position, setData redraws the saved
 * answer and turns clicking off. computerExam later marks every row against the correct answer and
 * the user's choices. Both computerExam and changeSkin act only on rows that setData has already
 * created.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.litesuits.http.data.Consts;

import java.util.ArrayList;
import java.util.List;

public class OptionView extends LinearLayout {

    /**
     * Every row setData creates, in order, for later marking or reskinning; setData only appends,
     * so a second call adds a second set of rows.
     */
    private List<ItemOptionView> views = new ArrayList<>();

    private boolean isSingle;
    private boolean isPaper;
    OnOptionClickListener onOptionClickListener;
    private String examResult;
    private int position;
    /**
     * Allows clicks outside paper mode; it starts true and becomes false once a record is shown or
     * marked.
     */
    boolean isClick = true;


    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    public interface OnOptionClickListener {
        void onOptionClick(View view);
    }

    public OptionView(Context context) {
        super(context);
        init();
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The last row that accepted a click; in single-choice mode it is reset when another row is
     * chosen.
     */
    ItemOptionView lastItemView;

    public void setData(List<Exam.ExamOptionVosEntity> optionVos, final boolean isSingle, final int position, String examResult, boolean isClick,
                        final boolean isPaper, final boolean isBrowser, boolean isSkinNight, int skinBg) {

        this.isSingle = isSingle;
        this.isClick = isClick;
        this.isPaper = isPaper;
        this.examResult = examResult;
        this.position = position;
        // optionVos must not be null; an empty list adds no rows.
        int size = optionVos.size();
        for (int i = 0; i < size; i++) {

            final ItemOptionView view = new ItemOptionView(getContext());
            view.changeSkin(isSkinNight, skinBg);
            view.setData(optionVos.get(i), isSingle, position);
            // The final row hides its cut line, so no separator appears below the last option.
            if (i == size - 1) {
                view.hiddenCutline();
            }
            // EXAM_DATA is indexed by position. With a record present, NOT_SHOW_ANALYZE only
            // highlights the user's own choices, and any other status shows right and wrong
            // marking.
            if (Consts.EXAM_DATA.get(this.position).getExamRecord() != null) {
                ExamRecord examRecord = Consts.EXAM_DATA.get(this.position).getExamRecord();
                if (examRecord.getStatus() == ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE) {
                    showUserChoiceOptionStatus(examRecord.getUserChoiceOption(), view);
                } else {
                    preparStatus(examRecord.getUserChoiceOption(), view);
                }

                // A saved answer blocks further clicks except in paper mode.
                this.isClick = false;
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View icov) {
                    // Browser mode ignores every click; otherwise a click counts in paper mode or
                    // while isClick is still true.
                    if (!isBrowser) {
                        if (isPaper || OptionView.this.isClick) {
                            if (isSingle) {
                                // Clicking the row that is already selected leaves its status
                                // alone; choosing A and then B selects B and returns A to normal.
                                if (lastItemView != view) {
                                    view.changeStatus();
                                    if (lastItemView != null) {
                                        lastItemView.normalStatus();
                                    }
                                }

                            } else {
                                // In multiple choice each click toggles only its own row.
                                view.changeStatus();
                            }
                            lastItemView = view;
                            // The listener is told of every accepted click, including a repeat
                            // click on the same single-choice row.
                            if (onOptionClickListener != null) {
                                onOptionClickListener.onOptionClick(icov);
                            }
                        }
                    }
                }
            });
            views.add(view);
            addView(view);
        }
    }

    private void showUserChoiceOptionStatus(List<String> userChoiceOption, ItemOptionView view) {
        // Chosen options get the right-answer look without being checked against the answer.
        if (userChoiceOption.contains(view.getOptionName())) {
            view.showRightStatus();
        }

    }

    public void computerExam() {
        // A record must exist at this position, or this call throws.
        List<String> userChoiceOption = Consts.EXAM_DATA.get(this.position).getExamRecord().getUserChoiceOption();
        for (ItemOptionView itemOptionView : views) {
            preparStatus(userChoiceOption, itemOptionView);
        }
    }

    private void preparStatus(List<String> userChoiceOption, ItemOptionView view) {
        // A substring check on the answer string: with examResult "AC", options A and C are marked
        // right even if chosen, a chosen B is marked wrong, and an unchosen B stays unchanged.
        if (examResult.contains(view.getOptionName())) {
            view.showRightStatus();
        } else if (userChoiceOption.contains(view.getOptionName())) {
            view.showErrorStatus();
        }
        // Marking also locks clicking.
        isClick = false;
    }

    /**
     * Only rows already added are reskinned.
     */
    public void changeSkin(boolean isSkinNight, int bg) {
        for (ItemOptionView view : views) {
            view.changeSkin(isSkinNight, bg);
        }
    }
}
