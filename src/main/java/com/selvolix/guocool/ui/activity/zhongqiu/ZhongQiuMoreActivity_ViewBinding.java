/*
 * Looks up ZhongQiuMoreActivity's five title-bar and list views by id, checks each view's class
 * and stores them in the activity's fields; unbind nulls those fields and clears the target. Each
 * id must exist in the layout with the listed type, or the lookup throws IllegalStateException
 * naming the field.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ZhongQiuMoreActivity_ViewBinding implements Unbinder {
  private ZhongQiuMoreActivity target;

  @UiThread
  public ZhongQiuMoreActivity_ViewBinding(ZhongQiuMoreActivity target) {
    // Searches from the window's decor view, so setContentView must come first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongQiuMoreActivity_ViewBinding(ZhongQiuMoreActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.zqThreeRcy = Utils.findRequiredViewAsType(source, R.id.zq_three_rcy, "field 'zqThreeRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongQiuMoreActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.zqThreeRcy = null;
  }
}
