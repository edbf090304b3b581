/*
 * Assigns MyCollectionActivity's view fields from views looked up by id under a root view, and
 * sends back-arrow clicks to the activity's setOnClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and the listener once; a second call
 * throws IllegalStateException.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvolix.guocool.R;


public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove the listener attached here.
   */
  private View view2131231217;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails during binding
    // rather than later.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.myCollectListView = Utils.findRequiredViewAsType(source, R.id.my_collect_listView, "field 'myCollectListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // target is set to null just below, so this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.myCollectListView = null;

    view2131231217.setOnClickListener(null);
    view2131231217 = null;
  }
}
