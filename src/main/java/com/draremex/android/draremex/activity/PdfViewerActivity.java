/*
 * Displays a PDF through the vudroid decoder inside a title-bar screen and, when a current
 * download is set, offers a button that opens its live session. onCreate sets the layout before
 * calling the inherited initPdf. onAddView places the decoded view in flPptBox and titles the bar
 * from the "title" extra. The static Consts.CURRENT_DOWNLOAD_DATA decides both whether the button
 * is visible and whether clicking it does anything.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.LiveActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import org.vudroid.core.DecodeService;
import org.vudroid.core.DecodeServiceBase;
import org.vudroid.pdfdroid.codec.PdfContext;

public class PdfViewerActivity extends DocumentViewActivity {

    @Bind(R.id.fl_ppt_box)
    FrameLayout flPptBox;
    @Bind(R.id.iv_read_ppt)
    ImageView ivReadPpt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_pdf);
        initPdf();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The button stays in its layout default state unless a current download exists when the
        // data is initialised.
        if(Consts.CURRENT_DOWNLOAD_DATA != null){
            ivReadPpt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAddView(FrameLayout main) {
        super.onAddView(main);
        flPptBox.addView(main);
        tb.showBackTitle();
        tb.setTitle(getIntent().getStringExtra("title"));
    }
    @Override
    protected DecodeService createDecodeService()
    {
        // Supplies a PdfContext so the inherited viewer decodes pages as PDF.
        return new DecodeServiceBase(new PdfContext());
    }
    @OnClick(R.id.iv_read_ppt)
    public void iv_read_ppt(View v){
        // Checked again at click time because the static value can change after initDatas ran.
        if(Consts.CURRENT_DOWNLOAD_DATA != null){
            Intent i = new Intent(getActivity(), LiveActivity.class);
            i.putExtra("data", (Parcelable) Consts.CURRENT_DOWNLOAD_DATA.getLive());
            startActivity(i);
        }

    }

}
