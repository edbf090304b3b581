/*
 * Looks up the eight views that RegistActivity marks with @BindView, including the XEditText
 * inputs and the DownTimerText code button, and clears those references again on unbind.
 */
package com.selvolix.guocool.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.repo.XEditText;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.DownTimerText;

/**
 * The target stays set only between construction and unbind.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searching the decor view requires the content view to be set first, which RegistActivity
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated type, so a wrong
    // layout fails at bind time instead of at first use.
    target.accountImageView = Utils.findRequiredViewAsType(source, R.id.account_imageView, "field 'accountImageView'", ImageView.class);
    target.accountEditText = Utils.findRequiredViewAsType(source, R.id.account_editText, "field 'accountEditText'", XEditText.class);
    target.passwordImageView = Utils.findRequiredViewAsType(source, R.id.password_imageView, "field 'passwordImageView'", ImageView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordEditText'", XEditText.class);
    target.forgetTextView = Utils.findRequiredViewAsType(source, R.id.forget_textView, "field 'forgetTextView'", TextView.class);
    target.yanzheng = Utils.findRequiredViewAsType(source, R.id.yanzheng, "field 'yanzheng'", XEditText.class);
    target.buttonYanzheng = Utils.findRequiredViewAsType(source, R.id.button_yanzheng, "field 'buttonYanzheng'", DownTimerText.class);
    target.landButton = Utils.findRequiredViewAsType(source, R.id.land_button, "field 'landButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Clearing the bindings twice is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views once they are no longer needed.
    target.accountImageView = null;
    target.accountEditText = null;
    target.passwordImageView = null;
    target.passwordEditText = null;
    target.forgetTextView = null;
    target.yanzheng = null;
    target.buttonYanzheng = null;
    target.landButton = null;
  }
}
