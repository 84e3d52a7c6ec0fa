/*
 * Binds the five child views of an ItemPPTDownloading to its fields with ButterKnife. bind looks
 * up each id inside source, casts the view to the field's declared type and stores it. unbind
 * clears the same fields. The quoted field name given with each id is the text the finder uses in
 * its error if a view is missing or has the wrong type.
 */
package com.draremex.android.draremex.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemPPTDownloading$$ViewBinder<T extends ItemPPTDownloading> implements ButterKnife.ViewBinder<T> {

    public ItemPPTDownloading$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	@SuppressWarnings({"unchecked","cast"})
	public void bind(final ButterKnife.Finder finder,final T target,Object source){
		View view;
		view = finder.findRequiredView(source,R.id.tv_download_title,"field 'tvDownloadTitle'");
		target.tvDownloadTitle = finder.castView(view,R.id.tv_download_title,"field 'tvDownloadTitle'");
		view = finder.findRequiredView(source,R.id.tv_download_info,"field 'tvDownloadInfo'");
		target.tvDownloadInfo = finder.castView(view,R.id.tv_download_info,"field 'tvDownloadInfo'");
		view = finder.findRequiredView(source,R.id.iv_download_check,"field 'ivDownloadCheck'");
		target.ivDownloadCheck = finder.castView(view,R.id.iv_download_check,"field 'ivDownloadCheck'");
		view = finder.findRequiredView(source,R.id.iv_download_controller,"field 'ivDownloadController'");
		target.ivDownloadController = finder.castView(view,R.id.iv_download_controller,"field 'ivDownloadController'");
		view = finder.findRequiredView(source,R.id.rl_download_controller,"field 'rlDownloadController'");
		target.rlDownloadController = finder.castView(view,R.id.rl_download_controller,"field 'rlDownloadController'");
	}

	@Override
	public void unbind(T target){
		target.tvDownloadTitle = null;
		target.tvDownloadInfo = null;
		target.ivDownloadCheck = null;
		target.ivDownloadController = null;
		target.rlDownloadController = null;
	}

}
