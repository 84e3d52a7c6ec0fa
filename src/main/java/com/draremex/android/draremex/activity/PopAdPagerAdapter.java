/*
 * Backs the pop-up ad pager with views PopAdActivity already holds. Each page reuses the view at
 * the same index in adViews and loads into it the image URL at that index in adInfoList. Pages are
 * attached in instantiateItem and detached in destroyItem, and the view itself is the page key.
 */
package com.draremex.android.draremex.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.AdImageLoader;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 弹出广告的 ViewPager 适配器, 每页显示一张广告图
 */
class PopAdPagerAdapter extends PagerAdapter {
    /**
     * Source of both lists. adViews and adInfoList must match in length and order, because both
     * are indexed by page position.
     */
    final PopAdActivity activity;

    PopAdPagerAdapter(PopAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count comes from adViews alone, so a shorter adInfoList makes instantiateItem
        // fail for the extra pages.
        return activity.adViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so identity is the right test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View adView = activity.adViews.get(position);
        ImageView ivAd = (ImageView) adView.findViewById(R.id.iv_ad);
        String imageUrl = activity.adInfoList.get(position).getAdImageUrl();
        LogUtils.logDebugWithArgs("pop ad {}:{}", position, imageUrl);
        // The image is loaded again each time a page is instantiated, including when the pager
        // re-creates a page it destroyed earlier.
        AdImageLoader.getInstance(activity).showImage(imageUrl, ivAd);
        // The view is reused rather than inflated, so destroyItem must remove it before it is
        // added again; adding a view that still has a parent throws.
        container.addView(adView);
        return adView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
