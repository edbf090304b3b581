/*
 * Binds BianjiAddActivity's view fields by id and clears them again. Each constructor looks up
 * every bound field in a root view and fails on a missing or mistyped view, and unbind nulls the
 * same fields once, throwing on a second call.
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
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Implements Unbinder, so whoever holds the result of binding can release the views through it.
 */
public class BianjiAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private BianjiAddActivity target;

    @UiThread
    public BianjiAddActivity_ViewBinding(BianjiAddActivity target) {
        // With no root given, the window's decor view is searched, so any view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BianjiAddActivity_ViewBinding(BianjiAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted field text names the field in that error.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.newaddName = Utils.findRequiredViewAsType(source, R.id.newadd_name, "field 'newaddName'", EditText.class);
        target.newaddPhone = Utils.findRequiredViewAsType(source, R.id.newadd_phone, "field 'newaddPhone'", EditText.class);
        target.districtType = Utils.findRequiredViewAsType(source, R.id.district_type, "field 'districtType'", TextView.class);
        target.pealseChoose = Utils.findRequiredViewAsType(source, R.id.pealse_choose, "field 'pealseChoose'", LinearLayout.class);
        target.districtRalate = Utils.findRequiredViewAsType(source, R.id.district_ralate, "field 'districtRalate'", RelativeLayout.class);
        target.mendianType = Utils.findRequiredViewAsType(source, R.id.mendian_type, "field 'mendianType'", TextView.class);
        target.mendianRalate = Utils.findRequiredViewAsType(source, R.id.mendian_ralate, "field 'mendianRalate'", RelativeLayout.class);
        target.streetContent = Utils.findRequiredViewAsType(source, R.id.street_content, "field 'streetContent'", TextView.class);
        target.streetRelate = Utils.findRequiredViewAsType(source, R.id.street_relate, "field 'streetRelate'", RelativeLayout.class);
        target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
        target.morenAdd = Utils.findRequiredViewAsType(source, R.id.moren_add, "field 'morenAdd'", Switch.class);
        target.delAdd = Utils.findRequiredViewAsType(source, R.id.del_add, "field 'delAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local and cleared before the fields, so any later unbind call hits the null
        // check.
        BianjiAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to the views; the fields must not be used after
        // this.
        target.ivTitleLeft = null;
        target.tvTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.newaddName = null;
        target.newaddPhone = null;
        target.districtType = null;
        target.pealseChoose = null;
        target.districtRalate = null;
        target.mendianType = null;
        target.mendianRalate = null;
        target.streetContent = null;
        target.streetRelate = null;
        target.addressDetails = null;
        target.morenAdd = null;
        target.delAdd = null;
    }
}
