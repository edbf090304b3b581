/*
 * Binds a SellerFragment to its layout. The constructor fills nine view fields of the fragment by
 * id and forwards clicks on the phone row to the fragment's setOnClick. unbind nulls those fields,
 * removes that listener and can succeed only once per binding.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class SellerFragment_ViewBinding implements Unbinder {
  private SellerFragment target;

  /**
   * Kept so unbind can remove the phone row's listener after the fragment's field for that row has
   * been nulled.
   */
  private View view7f090254;

  public SellerFragment_ViewBinding(final SellerFragment target, View source) {
    this.target = target;

    View view;
    target.sellerIg = Utils.findRequiredViewAsType(source, R.id.seller_ig, "field 'sellerIg'", ImageView.class);
    target.sellerPhone = Utils.findRequiredViewAsType(source, R.id.seller_phone, "field 'sellerPhone'", TextView.class);
    // The phone row is the only view here given a click listener; its clicks reach setOnClick,
    // whose switch acts on seller_phone_relate.
    view = Utils.findRequiredView(source, R.id.seller_phone_relate, "field 'sellerPhoneRelate' and method 'setOnClick'");
    target.sellerPhoneRelate = Utils.castView(view, R.id.seller_phone_relate, "field 'sellerPhoneRelate'", RelativeLayout.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.sellerAddressIg = Utils.findRequiredViewAsType(source, R.id.seller_address_ig, "field 'sellerAddressIg'", ImageView.class);
    target.sellerAddress = Utils.findRequiredViewAsType(source, R.id.seller_address, "field 'sellerAddress'", TextView.class);
    target.sellerTimeIg = Utils.findRequiredViewAsType(source, R.id.seller_time_ig, "field 'sellerTimeIg'", ImageView.class);
    target.sellerTime = Utils.findRequiredViewAsType(source, R.id.seller_time, "field 'sellerTime'", TextView.class);
    target.sellerContent = Utils.findRequiredViewAsType(source, R.id.seller_content, "field 'sellerContent'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  public void unbind() {
    SellerFragment target = this.target;
    // target is cleared on the first call, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellerIg = null;
    target.sellerPhone = null;
    target.sellerPhoneRelate = null;
    target.sellerAddressIg = null;
    target.sellerAddress = null;
    target.sellerTimeIg = null;
    target.sellerTime = null;
    target.sellerContent = null;
    target.grid = null;

    // Detaching the listener lets go of the anonymous class that captures the fragment, so the
    // view no longer keeps the fragment reachable.
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
  }
}
