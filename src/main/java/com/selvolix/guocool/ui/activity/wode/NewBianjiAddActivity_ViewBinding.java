/*
 * Connects each @BindView field of NewBianjiAddActivity to its view in the layout by id, checking
 * that the view exists and has the expected type. unbind then sets every field to null and clears
 * the target, so it can run only once.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class NewBianjiAddActivity_ViewBinding implements Unbinder {
  private NewBianjiAddActivity target;

  /**
   * Uses the window's decor view as the root for the lookups, so the layout must already be set
   * before binding.
   */
  public NewBianjiAddActivity_ViewBinding(NewBianjiAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view has a different class, and the
   * field name in the message shows which binding failed.
   */
  public NewBianjiAddActivity_ViewBinding(NewBianjiAddActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.newaddName = Utils.findRequiredViewAsType(source, R.id.newadd_name, "field 'newaddName'", EditText.class);
    target.newaddPhone = Utils.findRequiredViewAsType(source, R.id.newadd_phone, "field 'newaddPhone'", EditText.class);
    target.districtType = Utils.findRequiredViewAsType(source, R.id.district_type, "field 'districtType'", TextView.class);
    target.pealseChoose = Utils.findRequiredViewAsType(source, R.id.pealse_choose, "field 'pealseChoose'", LinearLayout.class);
    target.districtRalate = Utils.findRequiredViewAsType(source, R.id.district_ralate, "field 'districtRalate'", RelativeLayout.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.morenAdd = Utils.findRequiredViewAsType(source, R.id.moren_add, "field 'morenAdd'", Switch.class);
    target.delAdd = Utils.findRequiredViewAsType(source, R.id.del_add, "field 'delAdd'", TextView.class);
    target.mendianType = Utils.findRequiredViewAsType(source, R.id.mendian_type, "field 'mendianType'", TextView.class);
    target.mendianRalate = Utils.findRequiredViewAsType(source, R.id.mendian_ralate, "field 'mendianRalate'", RelativeLayout.class);
    target.dingcantishi = Utils.findRequiredViewAsType(source, R.id.dingcantishi, "field 'dingcantishi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewBianjiAddActivity target = this.target;
    // A second unbind call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.newaddName = null;
    target.newaddPhone = null;
    target.districtType = null;
    target.pealseChoose = null;
    target.districtRalate = null;
    target.addressDetails = null;
    target.morenAdd = null;
    target.delAdd = null;
    target.mendianType = null;
    target.mendianRalate = null;
    target.dingcantishi = null;
  }
}
