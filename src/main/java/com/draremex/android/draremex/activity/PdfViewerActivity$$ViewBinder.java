/*
 * Binds PdfViewerActivity's PDF container and read button to its fields after the base title
 * binder, and forwards clicks on the button to iv_read_ppt through a debouncing listener. unbind
 * clears both fields after the base binder's own cleanup.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class PdfViewerActivity$$ViewBinder<T extends PdfViewerActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.flPptBox = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_ppt_box, "field 'flPptBox'"), R.id.fl_ppt_box, "field 'flPptBox'");
        // One lookup serves both the ivReadPpt field and its click handler; a missing view fails
        // at bind time with this description.
        View ivReadPpt = (View) finder.findRequiredView(source, R.id.iv_read_ppt, "field 'ivReadPpt' and method 'iv_read_ppt'");
        target.ivReadPpt = (ImageView) finder.castView(ivReadPpt, R.id.iv_read_ppt, "field 'ivReadPpt'");
        ivReadPpt.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.iv_read_ppt(p0);
          }

      });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.flPptBox = null;
        target.ivReadPpt = null;
    }
}
