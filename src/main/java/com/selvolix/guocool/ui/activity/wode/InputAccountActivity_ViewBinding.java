/*
 * Binds six views of InputAccountActivity and routes clicks on the back icon and the next button
 * to its setOnClick method, which tells them apart by view id. The two clickable views are also
 * kept in their own fields, so unbind can remove their listeners after the activity's fields are
 * cleared.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class InputAccountActivity_ViewBinding implements Unbinder {
  private InputAccountActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131230820;

  private View view2131231328;

  @UiThread
  public InputAccountActivity_ViewBinding(InputAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputAccountActivity_ViewBinding(final InputAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one. For the next button this adds to the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.loginAccountEditText = Utils.findRequiredViewAsType(source, R.id.login_account_editText, "field 'loginAccountEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'setOnClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    view2131231328 = view;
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
    InputAccountActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.loginAccountEditText = null;
    target.nextButton = null;

    // Listeners are removed so these views no longer call back into the released activity, then
    // the view references are dropped.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
  }
}
