/*
 * Shows a list of test stages. onCreate sets the layout, initViews sets a back-and-category title
 * bar, and initDatas attaches a StageAdapter to the bound ListView before giving it its data.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.draremex.android.draremex.adapter.StageAdapter;
import com.draremex.android.draremex.domain.StageInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;

/**
 * 阶段测试
 */
public class StageTestActivity extends BaseTitleActivity {
    @Bind(R.id.lv)
    ListView lv;
    private StageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_stage_test);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.shoBackSelectCategoryTitle();
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        adapter = new StageAdapter(getActivity());
        lv.setAdapter(adapter);

        // The seven entries are new StageInfo objects with no values set, so the list shows seven
        // rows drawn from whatever defaults StageInfo holds.
        ArrayList<StageInfo> list = new ArrayList<>();
        list.add(new StageInfo());
        list.add(new StageInfo());
        list.add(new StageInfo());
        list.add(new StageInfo());
        list.add(new StageInfo());
        list.add(new StageInfo());
        list.add(new StageInfo());
        adapter.setDatas(list);
    }
}
