/*
 * Wires the views of a BusinessListActivity layout into the activity's fields and routes clicks on
 * six of them to the activity's setOnClick. The constructor finds each id under a root view and
 * casts it to the field's type. For the clickable views, it also keeps the view in a private field
 * and installs a debounced listener. unbind reverses this: it nulls every activity field, then
 * detaches and drops each kept listener view. It may run only once per binding.
 */
package com.selvolix.guocool.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvolix.guocool.R;

public class BusinessListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private BusinessListActivity target;

  /**
   * The clickable views are held here only so unbind can clear their listeners after the matching
   * activity fields have already been nulled.
   */
  private View view2131231217;

  private View view2131231218;

  private View view2131231495;

  private View view2131231417;

  private View view2131230814;

  private View view2131231504;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity content.
   * The content view must already be set, or the required lookups fail.
   */
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source, and castView throws if the view
   * has another type. The message strings name the field and method for that error.
   */
  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view: it is fetched once as a plain View, cast
    // into the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // All six listeners call the same setOnClick, so the activity must tell them apart by the
    // clicked view p0. The debouncing base class collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'setOnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.salesTextView = Utils.findRequiredViewAsType(source, R.id.sales_textView, "field 'salesTextView'", TextView.class);
    // The three views bound here are plain Views with no cast, so any view type under these ids is
    // accepted.
    target.salesView = Utils.findRequiredView(source, R.id.sales_view, "field 'salesView'");
    target.salesImageView = Utils.findRequiredViewAsType(source, R.id.sales_imageView, "field 'salesImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_linear, "field 'salesLinear' and method 'setOnClick'");
    target.salesLinear = Utils.castView(view, R.id.sales_linear, "field 'salesLinear'", LinearLayout.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position_textView, "field 'positionTextView'", TextView.class);
    target.positionView = Utils.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.positionImageView = Utils.findRequiredViewAsType(source, R.id.position_imageView, "field 'positionImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.position_linear, "field 'positionLinear' and method 'setOnClick'");
    target.positionLinear = Utils.castView(view, R.id.position_linear, "field 'positionLinear'", LinearLayout.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.assessTextView = Utils.findRequiredViewAsType(source, R.id.assess_textView, "field 'assessTextView'", TextView.class);
    target.assessView = Utils.findRequiredView(source, R.id.assess_view, "field 'assessView'");
    target.assessImageView = Utils.findRequiredViewAsType(source, R.id.assess_imageView, "field 'assessImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.assess_linear, "field 'assessLinear' and method 'setOnClick'");
    target.assessLinear = Utils.castView(view, R.id.assess_linear, "field 'assessLinear'", LinearLayout.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.screenTextView = Utils.findRequiredViewAsType(source, R.id.screen_textView, "field 'screenTextView'", TextView.class);
    target.screenView = Utils.findRequiredView(source, R.id.screen_view, "field 'screenView'");
    target.screenImageView = Utils.findRequiredViewAsType(source, R.id.screen_imageView, "field 'screenImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.screen_linear, "field 'screenLinear' and method 'setOnClick'");
    target.screenLinear = Utils.castView(view, R.id.screen_linear, "field 'screenLinear'", LinearLayout.class);
    view2131231504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The list is bound by type only and gets no listener here, so any refresh or item handling
    // must be set up by the activity itself.
    target.businessListListView = Utils.findRequiredViewAsType(source, R.id.business_list_listView, "field 'businessListListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second call fails on
    // the null check immediately.
    BusinessListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.salesTextView = null;
    target.salesView = null;
    target.salesImageView = null;
    target.salesLinear = null;
    target.positionTextView = null;
    target.positionView = null;
    target.positionImageView = null;
    target.positionLinear = null;
    target.assessTextView = null;
    target.assessView = null;
    target.assessImageView = null;
    target.assessLinear = null;
    target.screenTextView = null;
    target.screenView = null;
    target.screenImageView = null;
    target.screenLinear = null;
    target.businessListListView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which in turn
    // reference the activity.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231504.setOnClickListener(null);
    view2131231504 = null;
  }
}
