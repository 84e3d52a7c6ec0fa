/*
 * Debounced click handler for the me fragment that passes the clicked view to showPdf; a click
 * right after the previous one is ignored.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdfClickListener extends DebouncingOnClickListener {

    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    PdfClickListener(MeFragment$$ViewBinder meFragment$$ViewBinder, MeFragment meFragment) {
        binder = meFragment$$ViewBinder;
        fragment = meFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.showPdf(view);
    }
}
