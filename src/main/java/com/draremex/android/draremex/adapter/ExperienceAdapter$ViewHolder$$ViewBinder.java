/*
 * Connects an ExperienceAdapter row holder to its layout: bind looks up each required view by id
 * in the row and stores it in the matching holder field, and unbind sets every one of those fields
 * back to null. The description string passed with each lookup names the field, so a layout
 * lacking one of these ids fails with a message that says which field could not be bound.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExperienceAdapter$ViewHolder$$ViewBinder<T extends ExperienceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_experience_course_title, "field 'tv_experience_course_title'");
    target.tv_experience_course_title = finder.castView(view, R.id.tv_experience_course_title, "field 'tv_experience_course_title'");
    view = finder.findRequiredView(source, R.id.tv_experience_course_teacher, "field 'tv_experience_course_teacher'");
    target.tv_experience_course_teacher = finder.castView(view, R.id.tv_experience_course_teacher, "field 'tv_experience_course_teacher'");
    view = finder.findRequiredView(source, R.id.tv_experience_course_date, "field 'tv_experience_course_date'");
    target.tv_experience_course_date = finder.castView(view, R.id.tv_experience_course_date, "field 'tv_experience_course_date'");
    view = finder.findRequiredView(source, R.id.tv_sign_price_brfore, "field 'tv_sign_price_brfore'");
    target.tv_sign_price_brfore = finder.castView(view, R.id.tv_sign_price_brfore, "field 'tv_sign_price_brfore'");
    view = finder.findRequiredView(source, R.id.tv_experience_course_price_after, "field 'tv_experience_course_price_after'");
    target.tv_experience_course_price_after = finder.castView(view, R.id.tv_experience_course_price_after, "field 'tv_experience_course_price_after'");
    view = finder.findRequiredView(source, R.id.tv_purchase_people, "field 'tv_purchase_people'");
    target.tv_purchase_people = finder.castView(view, R.id.tv_purchase_people, "field 'tv_purchase_people'");
    view = finder.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase'");
    target.tv_purchase = finder.castView(view, R.id.tv_purchase, "field 'tv_purchase'");
    view = finder.findRequiredView(source, R.id.iv_sold_out, "field 'iv_sold_out'");
    target.iv_sold_out = finder.castView(view, R.id.iv_sold_out, "field 'iv_sold_out'");
    // The price strike line is held as a plain View, so the found view is assigned directly
    // without the cast used for the text and image fields above.
    view = finder.findRequiredView(source, R.id.cutline_price_brfore, "field 'cutline_price_brfore'");
    target.cutline_price_brfore = view;
  }

  /**
   * Clears the same nine fields that bind filled, so the holder no longer refers to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_experience_course_title = null;
    target.tv_experience_course_teacher = null;
    target.tv_experience_course_date = null;
    target.tv_sign_price_brfore = null;
    target.tv_experience_course_price_after = null;
    target.tv_purchase_people = null;
    target.tv_purchase = null;
    target.iv_sold_out = null;
    target.cutline_price_brfore = null;
  }
}
