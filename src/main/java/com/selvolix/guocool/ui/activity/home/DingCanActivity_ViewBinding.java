/*
 * Looks up the ten views DingCanActivity uses and stores them into its fields, then nulls them
 * again in unbind. It attaches no listeners; the activity wires its tiles itself after binding.
 * Each lookup throws if its id is absent or the view is not an ImageView or TextView as declared.
 */
package com.selvolix.guocool.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class DingCanActivity_ViewBinding implements Unbinder {
  private DingCanActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public DingCanActivity_ViewBinding(DingCanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingCanActivity_ViewBinding(DingCanActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.wucan = Utils.findRequiredViewAsType(source, R.id.wucan, "field 'wucan'", ImageView.class);
    target.wancan = Utils.findRequiredViewAsType(source, R.id.wancan, "field 'wancan'", ImageView.class);
    target.mingriwucan = Utils.findRequiredViewAsType(source, R.id.mingriwucan, "field 'mingriwucan'", ImageView.class);
    target.mingriwancan = Utils.findRequiredViewAsType(source, R.id.mingriwancan, "field 'mingriwancan'", ImageView.class);
    // The two overlay views are bound like the tiles. The activity toggles their visibility right
    // after binding.
    target.wucanmengceng = Utils.findRequiredViewAsType(source, R.id.wucanmengceng, "field 'wucanmengceng'", ImageView.class);
    target.wancanmengceng = Utils.findRequiredViewAsType(source, R.id.wancanmengceng, "field 'wancanmengceng'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy and early null check make a repeated unbind throw rather than silently null
    // fields twice.
    DingCanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.wucan = null;
    target.wancan = null;
    target.mingriwucan = null;
    target.mingriwancan = null;
    target.wucanmengceng = null;
    target.wancanmengceng = null;
  }
}
