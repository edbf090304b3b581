/*
 * Ties the annotated view fields of AddNewAddressctivity to views in a view tree, and sends clicks
 * on the two title-bar views to setOnClick. The constructor looks up each id in the source view,
 * throws if one is missing, and assigns the field. It keeps the two clickable views so unbind can
 * remove their listeners. unbind nulls every field and clears the target, so a second call throws.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class AddNewAddressctivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddNewAddressctivity target;

  /**
   * Holds the view bound to iv_title_left so unbind can detach its click listener.
   */
  private View view2131231217;

  /**
   * Holds the view bound to tv_title_right for the same reason.
   */
  private View view2131231707;

  @UiThread
  public AddNewAddressctivity_ViewBinding(AddNewAddressctivity target) {
    // Uses the activity's window decor view as the root for finding every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressctivity_ViewBinding(final AddNewAddressctivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string appears
    // in that error. castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // The debouncing listener drops rapid repeat clicks before they reach setOnClick, which also
    // applies its own double-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // This combines the lookup and the type cast for views that have no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'setOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.districtType = Utils.findRequiredViewAsType(source, R.id.district_type, "field 'districtType'", TextView.class);
    target.districtRalate = Utils.findRequiredViewAsType(source, R.id.district_ralate, "field 'districtRalate'", RelativeLayout.class);
    target.streetContent = Utils.findRequiredViewAsType(source, R.id.street_content, "field 'streetContent'", TextView.class);
    target.streetRelate = Utils.findRequiredViewAsType(source, R.id.street_relate, "field 'streetRelate'", RelativeLayout.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.pealseChoose = Utils.findRequiredViewAsType(source, R.id.pealse_choose, "field 'pealseChoose'", LinearLayout.class);
    target.newaddName = Utils.findRequiredViewAsType(source, R.id.newadd_name, "field 'newaddName'", EditText.class);
    target.newaddPhone = Utils.findRequiredViewAsType(source, R.id.newadd_phone, "field 'newaddPhone'", EditText.class);
    target.morenAdd = Utils.findRequiredViewAsType(source, R.id.moren_add, "field 'morenAdd'", Switch.class);
    target.mendianType = Utils.findRequiredViewAsType(source, R.id.mendian_type, "field 'mendianType'", TextView.class);
    target.mendianRalate = Utils.findRequiredViewAsType(source, R.id.mendian_ralate, "field 'mendianRalate'", RelativeLayout.class);
    target.dingcantishi = Utils.findRequiredViewAsType(source, R.id.dingcantishi, "field 'dingcantishi'", RelativeLayout.class);
    target.districtTypeTwo = Utils.findRequiredViewAsType(source, R.id.district_type_two, "field 'districtTypeTwo'", TextView.class);
    target.pealseChooseTwo = Utils.findRequiredViewAsType(source, R.id.pealse_choose_two, "field 'pealseChooseTwo'", LinearLayout.class);
    target.districtRalateTwo = Utils.findRequiredViewAsType(source, R.id.district_ralate_two, "field 'districtRalateTwo'", RelativeLayout.class);
    target.popAddressLine = Utils.findRequiredViewAsType(source, R.id.pop_address_line, "field 'popAddressLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressctivity target = this.target;
    // The target is cleared first, so any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later access through them throws.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.districtType = null;
    target.districtRalate = null;
    target.streetContent = null;
    target.streetRelate = null;
    target.addressDetails = null;
    target.pealseChoose = null;
    target.newaddName = null;
    target.newaddPhone = null;
    target.morenAdd = null;
    target.mendianType = null;
    target.mendianRalate = null;
    target.dingcantishi = null;
    target.districtTypeTwo = null;
    target.pealseChooseTwo = null;
    target.districtRalateTwo = null;
    target.popAddressLine = null;

    // Detaching the listeners stops the views from referring back to setOnClick on the released
    // target.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
