/*
 * Connects AboutActivity's view fields and its setOnClick handler to the inflated layout, and
 * later detaches them. The constructor looks up each id under a source view, casts the view to the
 * field's type and stores it on the target. It also keeps the three clickable views in fields of
 * this class so that their listeners can be removed. unbind clears the target's fields and those
 * listeners, and it works once: a second call throws IllegalStateException.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Caches the back-arrow view so unbind can remove its listener. The two fields below do the same
   * for the two clickable rows.
   */
  private View view2131231217;

  private View view2131230743;

  private View view2131230742;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity must already
    // have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, then passes the view to setOnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.aboutVision = Utils.findRequiredViewAsType(source, R.id.about_vision, "field 'aboutVision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_ralate, "field 'aboutRalate' and method 'setOnClick'");
    target.aboutRalate = Utils.castView(view, R.id.about_ralate, "field 'aboutRalate'", RelativeLayout.class);
    view2131230743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_guocool_kefu, "field 'aboutGuocoolKefu' and method 'setOnClick'");
    target.aboutGuocoolKefu = Utils.castView(view, R.id.about_guocool_kefu, "field 'aboutGuocoolKefu'", RelativeLayout.class);
    view2131230742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.guocoolKefuPhone = Utils.findRequiredViewAsType(source, R.id.guocool_kefu_phone, "field 'guocoolKefuPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the null check above.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.aboutVision = null;
    target.aboutRalate = null;
    target.aboutGuocoolKefu = null;
    target.guocoolKefuPhone = null;

    // Removing the listeners releases the anonymous listener objects, which capture the activity.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230742.setOnClickListener(null);
    view2131230742 = null;
  }
}
