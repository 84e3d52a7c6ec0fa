/*
 * Hint screen whose title bar shows a back control and the hint string as its title; the handler
 * for its button does nothing.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class HintActivity extends BaseTitleActivity {
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.bt)
    Button bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        // Binds the annotated views to the layout just set; this must follow setContentView
        // because the ids are looked up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(getString(R.string.hint));
    }

    @OnClick(R.id.bt)
    public void bt(View view) {
    }
}
