/*
 * Binds ChildOrderDetailActivity's five view fields from its layout and sends debounced
 * back-button clicks to setOnClick. unbind clears those fields and the button's listener, and
 * throws if called a second time.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ChildOrderDetailActivity_ViewBinding implements Unbinder {
  private ChildOrderDetailActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131230820;

  @UiThread
  public ChildOrderDetailActivity_ViewBinding(ChildOrderDetailActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildOrderDetailActivity_ViewBinding(final ChildOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    // The list is bound without a listener here; the activity adds its group-click listener in
    // onCreate.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildOrderDetailActivity target = this.target;
    // Rejects a repeat unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.expandableListView = null;

    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
