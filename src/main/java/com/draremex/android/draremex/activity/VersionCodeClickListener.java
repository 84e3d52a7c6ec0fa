/*
 * Forwards a debounced click on the version-code row to CacheSettingActivity.rl_version_code,
 * holding the settings binder and the activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionCodeClickListener extends DebouncingOnClickListener {
    final CacheSettingActivity$$ViewBinder binder;
    final CacheSettingActivity activity;

    VersionCodeClickListener(CacheSettingActivity$$ViewBinder binder, CacheSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a double tap runs the activity method once.
        activity.rl_version_code(view);
    }
}
