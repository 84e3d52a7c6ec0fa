/*
 * Fills the four view fields of RakingAdapter.ViewHolder from a source view by resource id, and
 * clears them again. bind resolves each id through the ButterKnife finder and casts the view to
 * the field's type. unbind resets every field to null.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class RakingAdapter$ViewHolder$$ViewBinder<T extends RakingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public RakingAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent; the quoted field name appears in that error
    // message.
    target.tvRaking = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_raking, "field \'tvRaking\'"), R.id.tv_raking, "field \'tvRaking\'");
    target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'"), R.id.tv_name, "field \'tvName\'");
    target.tvInfo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_info, "field \'tvInfo\'"), R.id.tv_info, "field \'tvInfo\'");
    target.ivIcon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_icon, "field \'ivIcon\'"), R.id.iv_icon, "field \'ivIcon\'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder keeps no reference to the row's views.
    target.tvRaking = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivIcon = null;
  }
}
