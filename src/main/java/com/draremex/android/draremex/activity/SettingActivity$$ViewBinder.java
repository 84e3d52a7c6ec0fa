/*
 * Binds the settings screen's views to a SettingActivity. bind first lets the BaseTitleActivity
 * binder run, then looks up each required view in source by id. It stores five of them in fields
 * on the target and gives eleven of them a DebouncingOnClickListener, which passes the clicked
 * view to the handler method of the same name. unbind clears only those five fields after the
 * parent unbinds; the listeners stay on the views. Each description string names the field or
 * method and becomes the error text when a view is missing or has the wrong type.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SettingActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.SettingActivity>
    extends com.draremex.android.draremex.activity.BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the title-bar views of BaseTitleActivity are bound before
    // this screen's own views.
    super.bind(finder, target, source);

    // One local is reused for every lookup, so each view is found once, then assigned to its field
    // and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_live_hint, "field 'ivLiveHint' and method 'iv_live_hint'");
    target.ivLiveHint = finder.castView(view, R.id.iv_live_hint, "field 'ivLiveHint'");
    // DebouncingOnClickListener drops a rapid repeat click, so one double tap does not run the
    // handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.iv_live_hint(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'bt_login'");
    target.bt_login = finder.castView(view, R.id.bt_login, "field 'bt_login'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.bt_login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_study_hint, "field 'iv_study_hint' and method 'iv_study_hint'");
    target.iv_study_hint = finder.castView(view, R.id.iv_study_hint, "field 'iv_study_hint'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.iv_study_hint(p0);
      }
    });
    // tv_qq is bound only as a field and gets no click listener, so taps on it call nothing here.
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
    target.tv_qq = finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
    view = finder.findRequiredView(source, R.id.rl_send_log_box, "field 'rl_send_log_box' and method 'rl_send_log_box'");
    target.rl_send_log_box = finder.castView(view, R.id.rl_send_log_box, "field 'rl_send_log_box'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_send_log_box(p0);
      }
    });
    // From here on the views have no field on the target. They are looked up only to attach
    // listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_change_psw, "method 'rl_change_psw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_change_psw(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_study_hint, "method 'rl_study_hint'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_study_hint(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_feedback, "method 'rl_user_feedback'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_user_feedback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us, "method 'rl_about_us'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_about_us(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_customer_phone, "method 'rl_customer_phone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_customer_phone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cache_seeting, "method 'rl_cache_seeting'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_cache_seeting(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_message_hint, "method 'rl_message_hint'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.rl_message_hint(p0);
      }
    });
  }

  /**
   * Nulls exactly the five fields that bind assigned, after the parent binder clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivLiveHint = null;
    target.bt_login = null;
    target.iv_study_hint = null;
    target.tv_qq = null;
    target.rl_send_log_box = null;
  }
}
