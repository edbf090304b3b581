/*
 * Binds SettingActivity's title bar, its cache-size label and its clear-cache, about,
 * user-suggestion and log-out rows to fields, and sets those fields back to null on unbind.
 */
package com.selvolix.guocool.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Keeps the activity only until unbind clears it.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type. Three rows are
    // RelativeLayout while log-out is a TextView, so changing a row's type in the layout needs the
    // matching change here.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.settingCacheCount = Utils.findRequiredViewAsType(source, R.id.setting_cache_count, "field 'settingCacheCount'", TextView.class);
    target.settingClearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'settingClearCache'", RelativeLayout.class);
    target.settingAboutSelvolix = Utils.findRequiredViewAsType(source, R.id.setting_about_selvolix, "field 'settingAboutSelvolix'", RelativeLayout.class);
    target.settingQuitLogin = Utils.findRequiredViewAsType(source, R.id.setting_quit_login, "field 'settingQuitLogin'", TextView.class);
    target.settingUserSuggest = Utils.findRequiredViewAsType(source, R.id.setting_user_suggest, "field 'settingUserSuggest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which leaves the activity holding no
    // views.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.settingCacheCount = null;
    target.settingClearCache = null;
    target.settingAboutSelvolix = null;
    target.settingQuitLogin = null;
    target.settingUserSuggest = null;
  }
}
