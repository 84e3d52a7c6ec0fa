/*
 * ViewPager adapter that pages through NavigationActivity's pages list. Each page view is added to
 * the pager when instantiated and removed when destroyed, and the view itself serves as the page
 * key.
 */
package com.draremex.android.draremex.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

class NavigationPagerAdapter extends PagerAdapter {
  final NavigationActivity                        activity;

  NavigationPagerAdapter(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.pages.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager)container).removeView(activity.pages.get(position));
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ((ViewPager)container).addView(activity.pages.get(position));
    return activity.pages.get(position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Identity comparison works because instantiateItem returns the very view it added.
    return view == object;
  }
}
