/*
 * Finds each view FenleinineeActivity needs by id and stores it in that activity's package-visible
 * fields; unbind later clears them. The one-argument constructor searches the window's decor view,
 * so setContentView must already have run. A missing id makes the Utils lookups throw, and the
 * typed lookups also throw when a view has the wrong class. unbind may be called once; a second
 * call throws IllegalStateException. toolbarOpen and toolbarClose are not set here.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class FenleinineeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private FenleinineeActivity target;

  public FenleinineeActivity_ViewBinding(FenleinineeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenleinineeActivity_ViewBinding(FenleinineeActivity target, View source) {
    this.target = target;

    target.pinleircy = Utils.findRequiredViewAsType(source, R.id.pinleircy, "field 'pinleircy'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
    // The three background views are bound as plain View, so no class check is made on them.
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
  }

  @Override
  public void unbind() {
    FenleinineeActivity target = this.target;
    // A second unbind finds target already null and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinleircy = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.fenleiShow = null;
    target.bgToolbarClose = null;
    target.bgToolbarOpen = null;
    target.bgContent = null;
  }
}
