/*
 * Connects the four @Bind fields of ItemExamCacheGroup to views in its layout and releases them
 * again. bind must run before the item's code touches those fields. unbind only undoes what bind
 * set and leaves the views themselves alone.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemExamCacheGroup$$ViewBinder<T extends com.draremex.android.draremex.view.ItemExamCacheGroup> implements ButterKnife.ViewBinder<T> {

    public ItemExamCacheGroup$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Each field is found by its resource id inside source and cast to its declared type.
     * ButterKnife's findRequiredView and castView throw when the id is missing or the view has
     * another class, and the quoted field text goes into the message.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvHeaderInfo = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_header_info, "field 'tvHeaderInfo'"), R.id.tv_header_info, "field 'tvHeaderInfo'");
        target.ivHeaderCheck = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_header_check, "field 'ivHeaderCheck'"), R.id.iv_header_check, "field 'ivHeaderCheck'");
        target.tv_header_title = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'");
        target.llDownloadHeaderBox = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.ll_download_header_box, "field 'llDownloadHeaderBox'"), R.id.ll_download_header_box, "field 'llDownloadHeaderBox'");
    }

    /**
     * Clears the same four fields, so the target stops referring to the views.
     */
    @Override public void unbind(T target) {
        target.tvHeaderInfo = null;
        target.ivHeaderCheck = null;
        target.tv_header_title = null;
        target.llDownloadHeaderBox = null;
    }
}
