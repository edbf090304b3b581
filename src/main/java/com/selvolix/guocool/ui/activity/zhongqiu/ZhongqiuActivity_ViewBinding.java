/*
 * Fills each of ZhongqiuActivity's eight bound view fields by id, and clears them again on unbind.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ZhongqiuActivity_ViewBinding implements Unbinder {
  private ZhongqiuActivity target;

  @UiThread
  public ZhongqiuActivity_ViewBinding(ZhongqiuActivity target) {
    // With no view given, lookups start from the activity's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongqiuActivity_ViewBinding(ZhongqiuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.zqOneRcy = Utils.findRequiredViewAsType(source, R.id.zq_one_rcy, "field 'zqOneRcy'", RecyclerView.class);
    target.zqTwoRcy = Utils.findRequiredViewAsType(source, R.id.zq_two_rcy, "field 'zqTwoRcy'", RecyclerView.class);
    target.zqMore = Utils.findRequiredViewAsType(source, R.id.zq_more, "field 'zqMore'", TextView.class);
    target.zhongqiuMore = Utils.findRequiredViewAsType(source, R.id.zhongqiu_more, "field 'zhongqiuMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongqiuActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch them again.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.zqOneRcy = null;
    target.zqTwoRcy = null;
    target.zqMore = null;
    target.zhongqiuMore = null;
  }
}
