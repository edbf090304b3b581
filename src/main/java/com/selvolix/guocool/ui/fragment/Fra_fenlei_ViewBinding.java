/*
 * Binds the views of a category screen layout into fields of a Fra_fenlei instance and releases
 * them again. The constructor looks up each view by its resource id in the given root view and
 * stores it, cast to the expected type, in a field of the target. unbind nulls those same fields
 * and drops the target, and it may run only once per binding object.
 */
package com.selvolix.guocool.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Holds the fragment whose fields it filled; a null target marks the bindings as already cleared.
 */
public class Fra_fenlei_ViewBinding implements Unbinder {
  private Fra_fenlei target;

  /**
   * The source must be the root view that contains every listed id. ButterKnife's
   * findRequiredViewAsType throws an exception naming the field when an id is absent or the view
   * has another type, so a field added here needs a matching view in the layout.
   */
  public Fra_fenlei_ViewBinding(Fra_fenlei target, View source) {
    this.target = target;

    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    target.fenleiOne = Utils.findRequiredViewAsType(source, R.id.fenlei_one, "field 'fenleiOne'", ImageView.class);
    target.fenleiTwo = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenleiTwo'", ImageView.class);
    target.fenleiThree = Utils.findRequiredViewAsType(source, R.id.fenlei_three, "field 'fenleiThree'", ImageView.class);
    target.fenleiFour = Utils.findRequiredViewAsType(source, R.id.fenlei_four, "field 'fenleiFour'", ImageView.class);
    target.fenleiFive = Utils.findRequiredViewAsType(source, R.id.fenlei_five, "field 'fenleiFive'", ImageView.class);
    target.fenleiSix = Utils.findRequiredViewAsType(source, R.id.fenlei_six, "field 'fenleiSix'", ImageView.class);
    target.fenleiSeven = Utils.findRequiredViewAsType(source, R.id.fenlei_seven, "field 'fenleiSeven'", ImageView.class);
    target.fenleiEight = Utils.findRequiredViewAsType(source, R.id.fenlei_eight, "field 'fenleiEight'", ImageView.class);
    target.fenleiNine = Utils.findRequiredViewAsType(source, R.id.fenlei_nine, "field 'fenleiNine'", ImageView.class);
    target.fenleiTen = Utils.findRequiredViewAsType(source, R.id.fenlei_ten, "field 'fenleiTen'", ImageView.class);
    // The quoted description string is used only in the error message when a lookup fails.
    target.fenleiAll = Utils.findRequiredViewAsType(source, R.id.fenlei_all, "field 'fenleiAll'", RecyclerView.class);
    target.fenleiRcy = Utils.findRequiredViewAsType(source, R.id.fenlei_rcy, "field 'fenleiRcy'", RecyclerView.class);
    target.sortOneaddtwo = Utils.findRequiredViewAsType(source, R.id.sort_oneaddtwo, "field 'sortOneaddtwo'", RecyclerView.class);
    target.sortThree = Utils.findRequiredViewAsType(source, R.id.sort_three, "field 'sortThree'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.sortTwo = Utils.findRequiredViewAsType(source, R.id.sort_two, "field 'sortTwo'", RecyclerView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.noshopText = Utils.findRequiredViewAsType(source, R.id.noshop_text, "field 'noshopText'", LinearLayout.class);
    target.wuCompanyId = Utils.findRequiredViewAsType(source, R.id.wu_company_id, "field 'wuCompanyId'", TextView.class);
  }

  @Override
  public void unbind() {
    Fra_fenlei target = this.target;
    // A second unbind on the same object throws instead of doing nothing, because the first call
    // nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding no longer holds on to the
    // fragment.
    this.target = null;

    target.firstLinear = null;
    target.fenleiOne = null;
    target.fenleiTwo = null;
    target.fenleiThree = null;
    target.fenleiFour = null;
    target.fenleiFive = null;
    target.fenleiSix = null;
    target.fenleiSeven = null;
    target.fenleiEight = null;
    target.fenleiNine = null;
    target.fenleiTen = null;
    target.fenleiAll = null;
    target.fenleiRcy = null;
    target.sortOneaddtwo = null;
    target.sortThree = null;
    target.searchEdit = null;
    target.sortTwo = null;
    target.rightImg = null;
    target.noshopText = null;
    target.wuCompanyId = null;
  }
}
