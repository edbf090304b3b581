/*
 * Connects AddOldAddressctivity to its layout. Each @BindView field is looked up by id under a
 * root view, is cast to its declared type and is assigned directly on the activity. The back icon,
 * the save text and the region row get debouncing listeners that call the activity's setOnClick.
 * Those three views are kept so that unbind can remove their listeners after clearing every field,
 * and unbind may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class AddOldAddressctivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AddOldAddressctivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View ivTitleLeftClick;
  private View tvTitleRightClick;
  private View districtRalateClick;

  public AddOldAddressctivity_ViewBinding(AddOldAddressctivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOldAddressctivity_ViewBinding(final AddOldAddressctivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the description names both the field and the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClick = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to setOnClick,
    // which also has its own double-click check for saving.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // Views without @OnClick are only found and cast here; no listener is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'setOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.districtType = Utils.findRequiredViewAsType(source, R.id.district_type, "field 'districtType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.district_ralate, "field 'districtRalate' and method 'setOnClick'");
    target.districtRalate = Utils.castView(view, R.id.district_ralate, "field 'districtRalate'", RelativeLayout.class);
    districtRalateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.streetContent = Utils.findRequiredViewAsType(source, R.id.street_content, "field 'streetContent'", TextView.class);
    target.streetRelate = Utils.findRequiredViewAsType(source, R.id.street_relate, "field 'streetRelate'", RelativeLayout.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.pealseChoose = Utils.findRequiredViewAsType(source, R.id.pealse_choose, "field 'pealseChoose'", LinearLayout.class);
    target.newaddName = Utils.findRequiredViewAsType(source, R.id.newadd_name, "field 'newaddName'", EditText.class);
    target.newaddPhone = Utils.findRequiredViewAsType(source, R.id.newadd_phone, "field 'newaddPhone'", EditText.class);
    target.morenAdd = Utils.findRequiredViewAsType(source, R.id.moren_add, "field 'morenAdd'", Switch.class);
    target.mendianType = Utils.findRequiredViewAsType(source, R.id.mendian_type, "field 'mendianType'", TextView.class);
    // The store row gets no listener here; its listener is set in initRes.
    target.mendianRalate = Utils.findRequiredViewAsType(source, R.id.mendian_ralate, "field 'mendianRalate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddOldAddressctivity target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field so that the activity no longer holds the views after unbinding.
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

    // Removing the listeners drops their references to target, which they captured in the
    // constructor.
    ivTitleLeftClick.setOnClickListener(null);
    ivTitleLeftClick = null;
    tvTitleRightClick.setOnClickListener(null);
    tvTitleRightClick = null;
    districtRalateClick.setOnClickListener(null);
    districtRalateClick = null;
  }
}
