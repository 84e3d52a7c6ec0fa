/*
 * Adds click listeners for the video, live and PPT cache rows on top of the title bar binding; no
 * fields are bound, so unbind only delegates to the parent.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CacheListActivity$$ViewBinder<T extends CacheListActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each row is required, so a layout missing one fails binding with the quoted method
    // description.
    view = finder.findRequiredView(source, R.id.rl_video_cache, "method 'rl_video_cache'");
    view.setOnClickListener(new VideoCacheClick(this, target));
    view = finder.findRequiredView(source, R.id.rl_live_cache, "method 'rl_live_cache'");
    view.setOnClickListener(new LiveCacheClick(this, target));
    view = finder.findRequiredView(source, R.id.rl_ppt_cache, "method 'rl_ppt_cache'");
    view.setOnClickListener(new PptCacheClick(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);


  }
}
