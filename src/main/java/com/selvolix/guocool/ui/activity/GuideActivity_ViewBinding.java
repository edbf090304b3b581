/*
 * Binds the guide screen's single image view into a GuideActivity field on construction and clears
 * it on unbind, which may only be called once.
 */
package com.selvolix.guocool.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup throws if the source has no view with this id or it is not an ImageView.
   */
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.yindao = Utils.findRequiredViewAsType(source, R.id.yindao, "field 'yindao'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yindao = null;
  }
}
