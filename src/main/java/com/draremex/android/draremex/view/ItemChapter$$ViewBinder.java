/*
 * Fills the five view fields of an ItemChapter from its inflated item_chapter layout. bind looks
 * up each id in source as a required view and casts it to the field's type, and unbind sets the
 * same fields back to null. ItemChapter.init calls ButterKnife.bind with itself as both target and
 * source, which reaches this binder.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemChapter$$ViewBinder<T extends ItemChapter> implements ButterKnife.ViewBinder<T> {
  public ItemChapter$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each of the five lookups fails on its own if its id is missing from the layout, so every id
    // listed here must exist in item_chapter.
    target.tvChapterTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_title, "field 'tvChapterTitle'"), R.id.tv_chapter_title, "field 'tvChapterTitle'");
    target.tvChapterHint1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_hint1, "field 'tvChapterHint1'"), R.id.tv_chapter_hint1, "field 'tvChapterHint1'");
    target.tvChapterHint2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_hint2, "field 'tvChapterHint2'"), R.id.tv_chapter_hint2, "field 'tvChapterHint2'");
    target.tvChapterHint3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chapter_hint3, "field 'tvChapterHint3'"), R.id.tv_chapter_hint3, "field 'tvChapterHint3'");
    target.ivChapterStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_chapter_status, "field 'ivChapterStatus'"), R.id.iv_chapter_status, "field 'ivChapterStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvChapterTitle = null;
    target.tvChapterHint1 = null;
    target.tvChapterHint2 = null;
    target.tvChapterHint3 = null;
    target.ivChapterStatus = null;
  }
}
