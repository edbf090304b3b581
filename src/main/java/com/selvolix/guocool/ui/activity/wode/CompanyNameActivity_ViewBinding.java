/*
 * Holds the generated ButterKnife binding for CompanyNameActivity. It looks up each bound view in
 * the given root and assigns it to the activity's fields, failing when a required view is absent,
 * and routes taps on the back arrow to setOnClick. unbind reverses all of this and may run only
 * once.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class CompanyNameActivity_ViewBinding implements Unbinder {
  private CompanyNameActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove the click listener it installed.
   */
  private View view7f0801f1;

  @UiThread
  public CompanyNameActivity_ViewBinding(CompanyNameActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameActivity_ViewBinding(final CompanyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0801f1 = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables clicks,
    // and then forwards to the activity's setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.companyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'companyEdit'", EditText.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mohugongsi = Utils.findRequiredViewAsType(source, R.id.mohugongsi, "field 'mohugongsi'", RecyclerView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.wugongsi = Utils.findRequiredViewAsType(source, R.id.wugongsi, "field 'wugongsi'", TextView.class);
    target.chawuCompany = Utils.findRequiredViewAsType(source, R.id.chawu_company, "field 'chawuCompany'", LinearLayout.class);
    target.companynameShenqing = Utils.findRequiredViewAsType(source, R.id.companyname_shenqing, "field 'companynameShenqing'", TextView.class);
    target.shuru = Utils.findRequiredViewAsType(source, R.id.shuru, "field 'shuru'", LinearLayout.class);
    target.companynameShuru = Utils.findRequiredViewAsType(source, R.id.companyname_shuru, "field 'companynameShuru'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNameActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.companyEdit = null;
    target.tvTitleRight = null;
    target.mohugongsi = null;
    target.tvTitleLeft = null;
    target.wugongsi = null;
    target.chawuCompany = null;
    target.companynameShenqing = null;
    target.shuru = null;
    target.companynameShuru = null;

    // The listener is removed as well, so the view no longer holds a reference back to the
    // activity.
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
  }
}
