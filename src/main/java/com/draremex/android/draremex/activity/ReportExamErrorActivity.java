/*
 * Collects an error report for an exam item: the kind of error, chosen with a radio group, plus a
 * free-text description. The item id comes from the "id" extra. Changes in the radio group update
 * errorType. On submit, the type, the trimmed description, the item id and the user id from
 * spUtils are sent asynchronously with ReportExamErrorCallback handling the reply.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.params.ReportExamErrorParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 考试纠错
 */
public class ReportExamErrorActivity extends BaseTitleActivity implements RadioGroup.OnCheckedChangeListener {

    @SuppressWarnings("unused")
    @Bind(R.id.et_desc)
    EditText et_desc;
    @SuppressWarnings("unused")
    @Bind(R.id.rg_type)
    RadioGroup rg_type;
    private int errorId;
    /**
     * This default matches the radio button checked in initDatas, so the type is correct even if
     * no check-change event is ever delivered.
     */
    private String errorType = "Analysis";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_exam_error);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(R.string.my_report_error);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // If the extra is missing, errorId is 0 and that value is sent as is.
        errorId = getIntent().getIntExtra("id", 0);
        rg_type.check(R.id.bt_analyze_error);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        // The description is trimmed, so text made only of spaces is sent as an empty string.
        http.executeAsync(new ReportExamErrorParams(errorType, et_desc.getText().toString().trim(),
                errorId, spUtils.getUid()).setHttpListener(
                new ReportExamErrorCallback(this, getErrorActivity())));

    }

    @Override
    protected void initListener() {
        super.initListener();
        rg_type.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches no case leaves errorType as it was.
        switch (checkedId) {
            case R.id.bt_analyze_error://解析错误
                errorType = "Analysis";
                break;
            case R.id.bt_text_error://文字错误
                errorType = "Character";
                break;
            case R.id.bt_answer_error://答案错误
                errorType = "Answer";
                break;
        }
    }
}
