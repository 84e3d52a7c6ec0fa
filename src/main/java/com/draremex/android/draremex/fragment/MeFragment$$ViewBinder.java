/*
 * ButterKnife binder for MeFragment. bind looks up each required view by id in the source, stores
 * four of them in the fragment's fields and attaches debounced click listeners that call the
 * fragment's handler methods. The row views are wired for clicks only and are not kept. unbind
 * clears the four stored fields.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the description
    // string is used in that error to name the field and method that needed it.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'profile_image'");
    // castView casts the found view to the field's declared type, here CircleImageView, and reuses
    // the description in its error if the cast fails.
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.profile_image(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // The edit icon reuses profile_image, so tapping either the avatar or the edit icon starts the
    // same profile flow.
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'profile_image'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.profile_image(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cache, "method 'rl_cache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.rl_cache(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_category, "method 'rl_change_category'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.rl_change_category(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting, "method 'rl_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.rl_setting(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_course, "method 'rl_course'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.rl_course(v);
      }
    });
    view = finder.findRequiredView(source, R.id.showPdf, "method 'showPdf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.showPdf(v);
      }
    });
  }

  /**
   * Clears only the four stored view references; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.profileImage = null;
    target.tvNickname = null;
    target.tvDesc = null;
    target.ivEdit = null;
  }
}
