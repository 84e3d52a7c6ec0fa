/*
 * Shows a titled ranking screen with a list backed by RakingAdapter. initViews sets the title
 * text, shows the image title and sets the right image button on tb. initDatas attaches the
 * adapter and fills it with ten RakingInfo entries made by the no-argument constructor, so each
 * row shows whatever those default values hold.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.adapter.RakingAdapter;
import com.draremex.android.draremex.domain.RakingInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;

public class RakingActivity extends BaseTitleActivity {
    @Bind(R.id.lv)
    ListView lv;

    private RakingAdapter adapter;

    public RakingActivity() {
        Class<Hack> c = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_raking);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.setTitle("排行榜");
        tb.showImageTitle();

        tb.setRightImageButton(R.drawable.back);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The adapter is attached before the list is filled. The rows appear through setDatas
        // rather than by replacing the adapter.
        adapter = new RakingAdapter(getActivity());
        lv.setAdapter(adapter);

        ArrayList<RakingInfo> list = new ArrayList<RakingInfo>();
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        list.add(new RakingInfo());
        adapter.setDatas(list);

    }
}
