/*
 * Binds a MessageInfoAdapter row holder to its layout: bind looks up the required date and title
 * text views by id in the row and stores them in the holder, and unbind sets both fields back to
 * null so the holder releases them.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class MessageInfoAdapter$ViewHolder$$ViewBinder<T extends MessageInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_date, "field 'tv_message_date'");
    target.tv_message_date = finder.castView(view, R.id.tv_message_date, "field 'tv_message_date'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tv_message_title'");
    target.tv_message_title = finder.castView(view, R.id.tv_message_title, "field 'tv_message_title'");
  }

  @Override public void unbind(T target) {
    target.tv_message_date = null;
    target.tv_message_title = null;
  }
}
