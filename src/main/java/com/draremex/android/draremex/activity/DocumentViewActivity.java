/*
 * initPdf gets a DecodeService from the subclass's createDecodeService and stores it as the tag of
 * a new FrameLayout. It then passes that frame to onAddView, which does nothing unless a subclass
 * overrides it.
 */
package com.draremex.android.draremex.activity;

import android.widget.FrameLayout;

import org.vudroid.core.DecodeService;

/**
 * 类说明: 文档查看界面的基类, 文档画在 onAddView 交给子类摆放的容器里
 */
public abstract class DocumentViewActivity extends BaseTitleActivity {

    protected void initPdf() {
        DecodeService decodeService = createDecodeService();
        FrameLayout documentFrame = new FrameLayout(this);
        documentFrame.setTag(decodeService);
        onAddView(documentFrame);
    }

    protected void onAddView(FrameLayout main) {
    }

    protected abstract DecodeService createDecodeService();
}
