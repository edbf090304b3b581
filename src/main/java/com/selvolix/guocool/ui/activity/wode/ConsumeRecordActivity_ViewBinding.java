/*
 * Fills the view fields of a ConsumeRecordActivity from its layout and routes clicks on two
 * title-bar views to the activity's setOnClick; unbind undoes this. The constructor looks up each
 * id under the source view with ButterKnife's Utils, which throws if a required view is missing or
 * has the wrong type, so a layout change that drops or retypes an id fails at bind time. The two
 * clickable views are kept in this object as well as on the target, so unbind can still detach
 * their listeners after the target's fields are nulled. unbind may run only once.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvolix.guocool.R;

public class ConsumeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value is what marks the
   * binding as already cleared.
   */
  private ConsumeRecordActivity target;

  /**
   * Held here only so unbind can remove the click listener; the typed reference lives in
   * target.ivTitleLeft.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public ConsumeRecordActivity_ViewBinding(ConsumeRecordActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; setContentView must already have run or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeRecordActivity_ViewBinding(final ConsumeRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Both listeners forward the clicked view itself, so the target's setOnClick must tell the two
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'setOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.noIv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'noIv'", ImageView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.consumeLv = Utils.findRequiredViewAsType(source, R.id.consume_lv, "field 'consumeLv'", PullToRefreshListView.class);
    target.keyongyue = Utils.findRequiredViewAsType(source, R.id.keyongyue, "field 'keyongyue'", TextView.class);
    target.imageWeiinx = Utils.findRequiredViewAsType(source, R.id.image_weiinx, "field 'imageWeiinx'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", Button.class);
    target.paydescriptionRcy = Utils.findRequiredViewAsType(source, R.id.paydescription_rcy, "field 'paydescriptionRcy'", RecyclerView.class);
    target.congzhishuming = Utils.findRequiredViewAsType(source, R.id.congzhishuming, "field 'congzhishuming'", TextView.class);
    target.congzhilayout = Utils.findRequiredViewAsType(source, R.id.congzhilayout, "field 'congzhilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeRecordActivity target = this.target;
    // A second unbind call lands here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.noIv = null;
    target.noTv = null;
    target.consumeLv = null;
    target.keyongyue = null;
    target.imageWeiinx = null;
    target.wxpay = null;
    target.paydescriptionRcy = null;
    target.congzhishuming = null;
    target.congzhilayout = null;

    // Listeners are detached through the views held here, since the target's fields were just set
    // to null.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
