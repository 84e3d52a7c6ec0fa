/*
 * Binds the option letter, option content and divider views of ItemOptionView, and clears them in
 * unbind.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.RenriRel.TiikuDataView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemOptionView$$ViewBinder<T extends com.draremex.android.draremex.view.ItemOptionView> implements ButterKnife.ViewBinder<T> {

    public ItemOptionView$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvOptionIcon = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_option_icon, "field 'tvOptionIcon'"), R.id.tv_option_icon, "field 'tvOptionIcon'");
        // The content view is a TiikuDataView, so the option layout must declare that class for
        // tv_option_content, or castView throws.
        target.tvOptionContent = (TiikuDataView) finder.castView((View)finder.findRequiredView(source, R.id.tv_option_content, "field 'tvOptionContent'"), R.id.tv_option_content, "field 'tvOptionContent'");
        // The divider is kept as a plain View, so no cast check is needed, but findRequiredView
        // still throws if the id is absent.
        target.tvOptionCutLine = (View) finder.findRequiredView(source, R.id.tv_option_cut_line, "field 'tvOptionCutLine'");
    }

    @Override public void unbind(T target) {
        target.tvOptionIcon = null;
        target.tvOptionContent = null;
        target.tvOptionCutLine = null;
    }
}
