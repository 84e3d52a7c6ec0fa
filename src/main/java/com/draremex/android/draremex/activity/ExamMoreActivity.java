/*
 * Menu screen with three entries: wrong-answer practice, test history and collections. Only the
 * wrong-answer entry checks login first, and it passes "data" as true so ExamCacheActivity uses
 * its More-entry status codes.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamMoreActivity extends BaseTitleActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_exam_more);
    }

    @Override protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(R.string.more);
    }

    @OnClick(R.id.rl_error_training) public void rl_error_training(View view) {
        // Navigates only when isLogin(true) returns true; otherwise nothing here runs.
        if (isLogin(true)) {
            Intent intent = new Intent(getActivity(), ExamCacheActivity.class);
            // True makes ExamCacheActivity send STATUS 4 or 5 instead of 6 or 7.
            intent.putExtra("data", true);
            toActivity(intent);
            AppContextHolder.showToast("题库-更多-错题练习");
        }
    }

    @OnClick(R.id.rl_test_history) public void rl_test_history(View view) {
        toActivity(new Intent(getActivity(), HistoryExamActivity.class));
    }

    @OnClick(R.id.rl_collection) public void rl_collection(View view) {
        toActivity(new Intent(getActivity(), CollectionExamActivity.class));
    }
}
