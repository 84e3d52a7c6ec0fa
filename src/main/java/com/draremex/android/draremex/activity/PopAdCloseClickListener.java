/*
 * Closes the pop-up advertisement: a debounced click bound by PopAdActivity's view binder calls
 * closeAdvertisement on the activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PopAdCloseClickListener extends DebouncingOnClickListener {
  final PopAdActivity$$ViewBinder binder;
  final PopAdActivity activity;

  PopAdCloseClickListener(PopAdActivity$$ViewBinder binder, PopAdActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void doClick(View view) {
    // The clicked view is not passed on, and debouncing keeps a double tap from calling
    // closeAdvertisement twice.
    activity.closeAdvertisement();
  }
}
