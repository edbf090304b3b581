/*
 * Connects EvaluationActivity's view fields to the views in its layout and sends clicks to its
 * setOnClick. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument one looks up each view by id, failing if it is missing or of the wrong type. The
 * back and confirm views get click listeners and are kept in two fields so that unbind can remove
 * those listeners later. unbind clears every field and works only once.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Holds the back view until unbind, so its listener can be removed.
   */
  private View view2131230820;

  /**
   * Holds the confirm view until unbind, for the same reason.
   */
  private View view2131230902;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // The decor view only holds the layout once setContentView has run, so this must come after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the target's
    // setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.businessImageView = Utils.findRequiredViewAsType(source, R.id.business_imageView, "field 'businessImageView'", ImageView.class);
    target.businessNameTextView = Utils.findRequiredViewAsType(source, R.id.business_name_textView, "field 'businessNameTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_textView, "field 'contentTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_textView, "field 'confirmTextView' and method 'setOnClick'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_textView, "field 'confirmTextView'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.ratingBar = null;
    target.businessImageView = null;
    target.businessNameTextView = null;
    target.contentTextView = null;
    target.confirmTextView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
