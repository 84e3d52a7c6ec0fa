/*
 * Shows the answer sheet for the exam data held in the shared static Consts.EXAM_DATA, and hands
 * the user's choice back through static fields rather than a result intent. A grid item click
 * stores the position in Consts.SELECT_PAGE and finishes. The commit button opens a dialog that
 * cannot be cancelled, and its cancel and confirm buttons go to separate listener classes.
 * Confirming leads to submitAnswerSheet, which only finishes the screen.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.adapter.AnswerSheetAdapter;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

/**
 * 答题卡: 显示本次做题每道题的作答情况, 点击题号跳到该题, 也可以在这里交卷
 */
public class AnswerSheetActivity extends BaseActivity2 {
    @Bind(R.id.gv_answer_sheet)
    GridView gvAnswerSheet;
    @Bind(R.id.tv_commit_answer)
    TextView tvCommitAnswer;

    /**
     * Replaced with a new dialog each time the commit button is pressed.
     */
    AlertDialog commitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_sheet);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // A missing STATUS extra gives 0, which keeps the commit button visible.
        int status = getIntent().getIntExtra("STATUS", 0);
        // 解析和收藏浏览时不能交卷(与做题页的交卷按钮一致)
        if (status == 2 || status == 3 || status == 8) {
            tvCommitAnswer.setVisibility(View.GONE);
        }

        AnswerSheetAdapter adapter = new AnswerSheetAdapter(getActivity());
        adapter.setLiteOrm(orm);
        adapter.setDayMode(spUtils.isDaySkin());
        // Every sheet reads the same static Consts.EXAM_DATA, so it shows whatever was last stored
        // there.
        adapter.setDatas(Consts.EXAM_DATA);
        gvAnswerSheet.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        gvAnswerSheet.setOnItemClickListener(new AnswerSheetItemClickListener(this));
    }

    @OnClick(R.id.tv_commit_answer)
    public void tv_commit_answer(View view) {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_commit_answer, null);
        dialogView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new AnswerSheetCancelClickListener(this));
        dialogView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new AnswerSheetCommitListener(this));
        commitDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setCancelable(false)
                .show();
    }

    /**
     * 交卷: Consts.COMMIT_ANSWER 已置位, 回到做题页后由它交卷
     */
    final void submitAnswerSheet() {
        finish();
    }

    /**
     * 跳到所点的题
     */
    final void onSheetItemClick(int position) {
        // No result intent is set, so this static field is the only place the chosen position is
        // passed on.
        Consts.SELECT_PAGE = position;
        finish();
    }
}
