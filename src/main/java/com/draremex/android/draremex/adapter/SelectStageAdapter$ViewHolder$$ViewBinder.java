/*
 * Fills the title field of SelectStageAdapter.ViewHolder from a source view by id and clears it on
 * unbind. A missing view fails the bind.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectStageAdapter$ViewHolder$$ViewBinder<T extends SelectStageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SelectStageAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The cast gives the field its TextView type; the quoted name labels errors.
    target.tvStageTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_stage_title, "field \'tvStageTitle\'"), R.id.tv_stage_title, "field \'tvStageTitle\'");
  }

  @Override
  public void unbind(T target) {
    target.tvStageTitle = null;
  }
}
