/*
 * Binds ChooseAddressActivity's eight view fields from its layout and routes back-button clicks to
 * setOnClick. unbind nulls those fields and removes that single listener. A lookup fails with an
 * exception naming the field if an id is missing, and unbind may run only once.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Kept so unbind can detach the back button's listener; it is the only clickable view bound
   * here.
   */
  private View backImageViewRef;

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Binding from the decor view requires setContentView first, which onCreate calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    backImageViewRef = view;
    // Debounced, so rapid repeat taps on back reach setOnClick, and therefore finish, only once
    // until the listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.chooseAddressLinear = Utils.findRequiredViewAsType(source, R.id.choose_address_linear, "field 'chooseAddressLinear'", LinearLayout.class);
    target.notChooseTextView = Utils.findRequiredViewAsType(source, R.id.not_choose_textView, "field 'notChooseTextView'", TextView.class);
    target.notChooseLinear = Utils.findRequiredViewAsType(source, R.id.not_choose_linear, "field 'notChooseLinear'", LinearLayout.class);
    target.addressAdd = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'addressAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.chooseAddressLinear = null;
    target.notChooseTextView = null;
    target.notChooseLinear = null;
    target.addressAdd = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    backImageViewRef.setOnClickListener(null);
    backImageViewRef = null;
  }
}
