/*
 * Connects EvaluateFragment's fields to the inflated layout. The constructor looks up each of five
 * ids in the source view and stores the result, and unbind clears them. Lookups throw when an id
 * is missing or the type differs, so the layout must hold all five ids.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvolix.guocool.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  @UiThread
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.evaluateTime = Utils.findRequiredViewAsType(source, R.id.evaluate_time, "field 'evaluateTime'", TextView.class);
    // findRequiredView returns a plain View with no cast, matching the field's type View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.evaluateHighTime = Utils.findRequiredViewAsType(source, R.id.evaluate_high_time, "field 'evaluateHighTime'", TextView.class);
    target.evaluateSellerScore = Utils.findRequiredViewAsType(source, R.id.evaluate_seller_score, "field 'evaluateSellerScore'", TextView.class);
    target.evaluateLv = Utils.findRequiredViewAsType(source, R.id.evaluate_lv, "field 'evaluateLv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // A repeat call finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateTime = null;
    target.view = null;
    target.evaluateHighTime = null;
    target.evaluateSellerScore = null;
    target.evaluateLv = null;
  }
}
