/*
 * Binds the eight child views of an ItemPart to its fields: four text lines, a status image, a
 * cache status view and two linear layouts. bind looks up each id in source, casts it to the
 * field's declared type and assigns it. unbind nulls the same fields. ItemPart.init triggers this
 * binding right after inflating its layout, so the ids must exist in that layout.
 */
package com.draremex.android.draremex.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemPart$$ViewBinder<T extends ItemPart> implements ButterKnife.ViewBinder<T> {

    public ItemPart$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	@SuppressWarnings({"unchecked","cast"})
	public void bind(final ButterKnife.Finder finder,final T target,Object source){
		View view;
		view = finder.findRequiredView(source,R.id.tv_chapter_title,"field 'tvChapterTitle'");
		target.tvChapterTitle = finder.castView(view,R.id.tv_chapter_title,"field 'tvChapterTitle'");
		view = finder.findRequiredView(source,R.id.tv_chapter_hint1,"field 'tvChapterHint1'");
		target.tvChapterHint1 = finder.castView(view,R.id.tv_chapter_hint1,"field 'tvChapterHint1'");
		view = finder.findRequiredView(source,R.id.tv_chapter_hint2,"field 'tvChapterHint2'");
		target.tvChapterHint2 = finder.castView(view,R.id.tv_chapter_hint2,"field 'tvChapterHint2'");
		view = finder.findRequiredView(source,R.id.tv_chapter_hint3,"field 'tvChapterHint3'");
		target.tvChapterHint3 = finder.castView(view,R.id.tv_chapter_hint3,"field 'tvChapterHint3'");
		view = finder.findRequiredView(source,R.id.iv_chapter_status,"field 'ivChapterStatus'");
		target.ivChapterStatus = finder.castView(view,R.id.iv_chapter_status,"field 'ivChapterStatus'");
		// The cast target is the field's declared type. In ItemPart this id is held in a TextView
		// field, so the view in the layout must be a TextView.
		view = finder.findRequiredView(source,R.id.iv_chapter_cache_status,"field 'ivChapterCacheStatus'");
		target.ivChapterCacheStatus = finder.castView(view,R.id.iv_chapter_cache_status,"field 'ivChapterCacheStatus'");
		// The underscore names are used exactly as the fields are declared in ItemPart.
		view = finder.findRequiredView(source,R.id.ll_part_bottom_box,"field 'll_part_bottom_box'");
		target.ll_part_bottom_box = finder.castView(view,R.id.ll_part_bottom_box,"field 'll_part_bottom_box'");
		view = finder.findRequiredView(source,R.id.ll_part_root_box,"field 'll_part_root_box'");
		target.ll_part_root_box = finder.castView(view,R.id.ll_part_root_box,"field 'll_part_root_box'");
	}

	@Override
	public void unbind(T target){
		target.tvChapterTitle = null;
		target.tvChapterHint1 = null;
		target.tvChapterHint2 = null;
		target.tvChapterHint3 = null;
		target.ivChapterStatus = null;
		target.ivChapterCacheStatus = null;
		target.ll_part_bottom_box = null;
		target.ll_part_root_box = null;
	}

}
