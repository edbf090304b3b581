/*
 * Binds AccountInfoActivity's fourteen view fields to the layout and wires six clickable views to
 * its setOnClick method. Each clickable view is looked up, cast, stored on the target and cached
 * here, then given a debounced listener that passes the clicked view on; the other views are only
 * assigned. unbind nulls all fourteen target fields, removes the six listeners and drops the
 * target, and a second call throws IllegalStateException.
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

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * This and the five fields below cache the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131231217;

  private View view2131230753;

  private View view2131230756;

  private View view2131230749;

  private View view2131230746;

  private View view2131230755;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // With no source given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow and the five rows all share setOnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, then forwards the view to setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.accountLogo = Utils.findRequiredViewAsType(source, R.id.account_logo, "field 'accountLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.account_logo_ralate, "field 'accountLogoRalate' and method 'setOnClick'");
    target.accountLogoRalate = Utils.castView(view, R.id.account_logo_ralate, "field 'accountLogoRalate'", RelativeLayout.class);
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_name_relate, "field 'accountNameRelate' and method 'setOnClick'");
    target.accountNameRelate = Utils.castView(view, R.id.account_name_relate, "field 'accountNameRelate'", RelativeLayout.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.accountContacts = Utils.findRequiredViewAsType(source, R.id.account_contacts, "field 'accountContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_contacts_relate, "field 'accountContactsRelate' and method 'setOnClick'");
    target.accountContactsRelate = Utils.castView(view, R.id.account_contacts_relate, "field 'accountContactsRelate'", RelativeLayout.class);
    view2131230749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.accountBindPhone = Utils.findRequiredViewAsType(source, R.id.account_bind_phone, "field 'accountBindPhone'", TextView.class);
    // This id is spelled with a capital R, and setOnClick switches on the same constant, so a
    // rename must change both.
    view = Utils.findRequiredView(source, R.id.account_bind_phone_Relate, "field 'accountBindPhoneRelate' and method 'setOnClick'");
    target.accountBindPhoneRelate = Utils.castView(view, R.id.account_bind_phone_Relate, "field 'accountBindPhoneRelate'", RelativeLayout.class);
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.accountBumen = Utils.findRequiredViewAsType(source, R.id.account_bumen, "field 'accountBumen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_name_bumen, "field 'accountNameBumen' and method 'setOnClick'");
    target.accountNameBumen = Utils.castView(view, R.id.account_name_bumen, "field 'accountNameBumen'", RelativeLayout.class);
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.accountLogo = null;
    target.accountLogoRalate = null;
    target.accountName = null;
    target.accountNameRelate = null;
    target.accountContacts = null;
    target.accountContactsRelate = null;
    target.accountBindPhone = null;
    target.accountBindPhoneRelate = null;
    target.tvTitleRight = null;
    target.accountBumen = null;
    target.accountNameBumen = null;

    // Each cached view loses its listener and the cache is cleared, so the anonymous listeners,
    // which capture target, no longer keep the activity reachable.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230749.setOnClickListener(null);
    view2131230749 = null;
    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
