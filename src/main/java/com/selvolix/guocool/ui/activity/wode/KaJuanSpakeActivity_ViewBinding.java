/*
 * Fills the four title-bar fields of a KaJuanSpakeActivity from a root view and nulls them again
 * on unbind. It attaches no click listener, so the activity sets its own on the back icon after
 * binding.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class KaJuanSpakeActivity_ViewBinding implements Unbinder {
  private KaJuanSpakeActivity target;

  public KaJuanSpakeActivity_ViewBinding(KaJuanSpakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaJuanSpakeActivity_ViewBinding(KaJuanSpakeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // found is not of the given class.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    KaJuanSpakeActivity target = this.target;
    // Stops a second unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
  }
}
