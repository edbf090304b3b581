/*
 * Connects the view fields of RefundReasonActivity to the views in its layout and sends clicks
 * from fourteen of those views to the activity's single setOnClick method. The constructor looks
 * up each view by ID, checks its type and stores it in the activity's field. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind undoes all of
 * this: it clears the activity fields, then detaches each listener through the kept references. It
 * may run only once per binding.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class RefundReasonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a non-null value means the bindings are
   * still live.
   */
  private RefundReasonActivity target;

  /**
   * These fields keep each clickable view so that unbind can remove its listener without searching
   * the layout again; each is set exactly once in the constructor.
   */
  private View searchTextClick;
  private View returnFreightCheckBoxClick;
  private View returnFreightLinearClick;
  private View goodsQualityCheckBoxClick;
  private View goodsQualityLinearClick;
  private View goodsNumCheckBoxClick;
  private View goodsNumLinearClick;
  private View noReceiveCheckBoxClick;
  private View noReceiveLinearClick;
  private View noOntimeCheckBoxClick;
  private View noOntimeLinearClick;
  private View invoiceProblemCheckBoxClick;
  private View invoiceProblemLinearClick;
  private View submitTextClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups below throw.
   */
  public RefundReasonActivity_ViewBinding(RefundReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it and calls it directly, rather
   * than reading this.target.
   */
  public RefundReasonActivity_ViewBinding(final RefundReasonActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so the same View object can be both cast
    // into the field and kept for unbinding.
    View view;
    // Throws if the ID is missing from source or the view is not an ImageView; the quoted text
    // only names the field in that error message.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    // The view is found and cast in two steps, unlike the plain fields above, so the uncast View
    // can also be kept in searchTextClick; the description names both the field and the handler
    // for error reporting.
    view = Utils.findRequiredView(source, R.id.search_textView, "field 'searchTextView' and method 'setOnClick'");
    target.searchTextView = Utils.castView(view, R.id.search_textView, "field 'searchTextView'", TextView.class);
    searchTextClick = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, which guards against double taps firing setOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same setOnClick, so the activity must tell
        // the views apart by v's ID.
        target.setOnClick(v);
      }
    });
    // Each refund reason is wired twice, as a CheckBox and as its surrounding LinearLayout, and
    // both forward to setOnClick. A tap on the CheckBox itself also toggles its checked state
    // before setOnClick runs.
    view = Utils.findRequiredView(source, R.id.return_freight_checkBox, "field 'returnFreightCheckBox' and method 'setOnClick'");
    target.returnFreightCheckBox = Utils.castView(view, R.id.return_freight_checkBox, "field 'returnFreightCheckBox'", CheckBox.class);
    returnFreightCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The row layout for the same reason is clickable too, so a tap anywhere on the row reaches
    // setOnClick with the layout as v, not the CheckBox.
    view = Utils.findRequiredView(source, R.id.return_freight_linear, "field 'returnFreightLinear' and method 'setOnClick'");
    target.returnFreightLinear = Utils.castView(view, R.id.return_freight_linear, "field 'returnFreightLinear'", LinearLayout.class);
    returnFreightLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_quality_checkBox, "field 'goodsQualityCheckBox' and method 'setOnClick'");
    target.goodsQualityCheckBox = Utils.castView(view, R.id.goods_quality_checkBox, "field 'goodsQualityCheckBox'", CheckBox.class);
    goodsQualityCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_quality_linear, "field 'goodsQualityLinear' and method 'setOnClick'");
    target.goodsQualityLinear = Utils.castView(view, R.id.goods_quality_linear, "field 'goodsQualityLinear'", LinearLayout.class);
    goodsQualityLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_num_checkBox, "field 'goodsNumCheckBox' and method 'setOnClick'");
    target.goodsNumCheckBox = Utils.castView(view, R.id.goods_num_checkBox, "field 'goodsNumCheckBox'", CheckBox.class);
    goodsNumCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_num_linear, "field 'goodsNumLinear' and method 'setOnClick'");
    target.goodsNumLinear = Utils.castView(view, R.id.goods_num_linear, "field 'goodsNumLinear'", LinearLayout.class);
    goodsNumLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_receive_checkBox, "field 'noReceiveCheckBox' and method 'setOnClick'");
    target.noReceiveCheckBox = Utils.castView(view, R.id.no_receive_checkBox, "field 'noReceiveCheckBox'", CheckBox.class);
    noReceiveCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_receive_linear, "field 'noReceiveLinear' and method 'setOnClick'");
    target.noReceiveLinear = Utils.castView(view, R.id.no_receive_linear, "field 'noReceiveLinear'", LinearLayout.class);
    noReceiveLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_ontime_checkBox, "field 'noOntimeCheckBox' and method 'setOnClick'");
    target.noOntimeCheckBox = Utils.castView(view, R.id.no_ontime_checkBox, "field 'noOntimeCheckBox'", CheckBox.class);
    noOntimeCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_ontime_linear, "field 'noOntimeLinear' and method 'setOnClick'");
    target.noOntimeLinear = Utils.castView(view, R.id.no_ontime_linear, "field 'noOntimeLinear'", LinearLayout.class);
    noOntimeLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_problem_checkBox, "field 'invoiceProblemCheckBox' and method 'setOnClick'");
    target.invoiceProblemCheckBox = Utils.castView(view, R.id.invoice_problem_checkBox, "field 'invoiceProblemCheckBox'", CheckBox.class);
    invoiceProblemCheckBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_problem_linear, "field 'invoiceProblemLinear' and method 'setOnClick'");
    target.invoiceProblemLinear = Utils.castView(view, R.id.invoice_problem_linear, "field 'invoiceProblemLinear'", LinearLayout.class);
    invoiceProblemLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The submit view is bound last; like the others it only forwards to setOnClick, so any
    // validation of the chosen reasons happens in the activity.
    view = Utils.findRequiredView(source, R.id.submit_textView, "field 'submitTextView' and method 'setOnClick'");
    target.submitTextView = Utils.castView(view, R.id.submit_textView, "field 'submitTextView'", TextView.class);
    submitTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundReasonActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a failure partway through still marks
    // the binding as spent.
    this.target = null;

    // Nulling the activity fields drops its references to the views; the activity must not touch
    // these fields after unbind.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.returnFreightCheckBox = null;
    target.returnFreightLinear = null;
    target.goodsQualityCheckBox = null;
    target.goodsQualityLinear = null;
    target.goodsNumCheckBox = null;
    target.goodsNumLinear = null;
    target.noReceiveCheckBox = null;
    target.noReceiveLinear = null;
    target.noOntimeCheckBox = null;
    target.noOntimeLinear = null;
    target.invoiceProblemCheckBox = null;
    target.invoiceProblemLinear = null;
    target.submitTextView = null;

    // Removing each listener matters because the listeners hold the activity; leaving them would
    // keep the activity reachable from the views. Each holder is then nulled as well.
    searchTextClick.setOnClickListener(null);
    searchTextClick = null;
    returnFreightCheckBoxClick.setOnClickListener(null);
    returnFreightCheckBoxClick = null;
    returnFreightLinearClick.setOnClickListener(null);
    returnFreightLinearClick = null;
    goodsQualityCheckBoxClick.setOnClickListener(null);
    goodsQualityCheckBoxClick = null;
    goodsQualityLinearClick.setOnClickListener(null);
    goodsQualityLinearClick = null;
    goodsNumCheckBoxClick.setOnClickListener(null);
    goodsNumCheckBoxClick = null;
    goodsNumLinearClick.setOnClickListener(null);
    goodsNumLinearClick = null;
    noReceiveCheckBoxClick.setOnClickListener(null);
    noReceiveCheckBoxClick = null;
    noReceiveLinearClick.setOnClickListener(null);
    noReceiveLinearClick = null;
    noOntimeCheckBoxClick.setOnClickListener(null);
    noOntimeCheckBoxClick = null;
    noOntimeLinearClick.setOnClickListener(null);
    noOntimeLinearClick = null;
    invoiceProblemCheckBoxClick.setOnClickListener(null);
    invoiceProblemCheckBoxClick = null;
    invoiceProblemLinearClick.setOnClickListener(null);
    invoiceProblemLinearClick = null;
    submitTextClick.setOnClickListener(null);
    submitTextClick = null;
  }
}
