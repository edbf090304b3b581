/*
 * Connects a BalanceActivity to its views. The constructor looks up each required view by id and
 * stores it in a target field. For eight of those views it also attaches a click listener that
 * forwards to target.setOnClick. unbind reverses this by nulling every target field and detaching
 * the eight listeners, after which the binder cannot be used again, so unbind must run exactly
 * once after construction.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.MyListView;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binder that has already been
   * unbound.
   */
  private BalanceActivity target;

  /**
   * Each Ref field keeps one clickable view so that unbind can still remove its listener after the
   * matching target field has been nulled.
   */
  private View backImageViewRef;
  private View addressLinearRef;
  private View displayBalanceLinearRef;
  private View monthBalanceCheckBoxRef;
  private View monthBalanceLinearRef;
  private View invoiceLinearRef;
  private View hopeTimeLinearRef;
  private View balanceTextViewRef;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    // castView checks that the found view is an ImageView before it is stored.
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    backImageViewRef = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, then passes
    // the clicked view to setOnClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so adding a clickable view means a new Ref
        // field, a listener here and two lines in unbind.
        target.setOnClick(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in one step.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.receiverEditText = Utils.findRequiredViewAsType(source, R.id.receiver_editText, "field 'receiverEditText'", EditText.class);
    target.telephoneEditText = Utils.findRequiredViewAsType(source, R.id.telephone_editText, "field 'telephoneEditText'", EditText.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_textView, "field 'addressTextView'", TextView.class);
    // Same pattern as the back button: the address row is both stored in a field and made
    // clickable.
    view = Utils.findRequiredView(source, R.id.address_linear, "field 'addressLinear' and method 'setOnClick'");
    target.addressLinear = Utils.castView(view, R.id.address_linear, "field 'addressLinear'", LinearLayout.class);
    addressLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.displayBalanceTextView = Utils.findRequiredViewAsType(source, R.id.display_balance_textView, "field 'displayBalanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_balance_linear, "field 'displayBalanceLinear' and method 'setOnClick'");
    target.displayBalanceLinear = Utils.castView(view, R.id.display_balance_linear, "field 'displayBalanceLinear'", LinearLayout.class);
    displayBalanceLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The check box and monthBalanceLinear each get their own listener, so setOnClick receives
    // whichever of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.month_balance_checkBox, "field 'monthBalanceCheckBox' and method 'setOnClick'");
    target.monthBalanceCheckBox = Utils.castView(view, R.id.month_balance_checkBox, "field 'monthBalanceCheckBox'", CheckBox.class);
    monthBalanceCheckBoxRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_balance_linear, "field 'monthBalanceLinear' and method 'setOnClick'");
    target.monthBalanceLinear = Utils.castView(view, R.id.month_balance_linear, "field 'monthBalanceLinear'", LinearLayout.class);
    monthBalanceLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.invoiceCompanyTextView = Utils.findRequiredViewAsType(source, R.id.invoice_company_textView, "field 'invoiceCompanyTextView'", TextView.class);
    target.invoiceTypeTextView = Utils.findRequiredViewAsType(source, R.id.invoice_type_textView, "field 'invoiceTypeTextView'", TextView.class);
    target.invoiceContentTextView = Utils.findRequiredViewAsType(source, R.id.invoice_content_textView, "field 'invoiceContentTextView'", TextView.class);
    target.invoiceContentLinear = Utils.findRequiredViewAsType(source, R.id.invoice_content_linear, "field 'invoiceContentLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invoice_linear, "field 'invoiceLinear' and method 'setOnClick'");
    target.invoiceLinear = Utils.castView(view, R.id.invoice_linear, "field 'invoiceLinear'", LinearLayout.class);
    invoiceLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.hopeTimeTextView = Utils.findRequiredViewAsType(source, R.id.hope_time_textView, "field 'hopeTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hope_time_linear, "field 'hopeTimeLinear' and method 'setOnClick'");
    target.hopeTimeLinear = Utils.castView(view, R.id.hope_time_linear, "field 'hopeTimeLinear'", LinearLayout.class);
    hopeTimeLinearRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // MyListView is the app's own list class; the cast check fails if the layout declares a
    // different type for this id.
    target.balanceListView = Utils.findRequiredViewAsType(source, R.id.balance_listView, "field 'balanceListView'", MyListView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", TextView.class);
    target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
    // Bound as a clickable field like the others, so the activity can set its text and its clicks
    // still reach setOnClick.
    view = Utils.findRequiredView(source, R.id.balance_textView, "field 'balanceTextView' and method 'setOnClick'");
    target.balanceTextView = Utils.castView(view, R.id.balance_textView, "field 'balanceTextView'", TextView.class);
    balanceTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    BalanceActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binder count as unbound even if a later step in this method
    // fails.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views; any later access to them
    // in the activity sees null.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.receiverEditText = null;
    target.telephoneEditText = null;
    target.addressTextView = null;
    target.addressLinear = null;
    target.displayBalanceTextView = null;
    target.displayBalanceLinear = null;
    target.monthBalanceCheckBox = null;
    target.monthBalanceLinear = null;
    target.invoiceCompanyTextView = null;
    target.invoiceTypeTextView = null;
    target.invoiceContentTextView = null;
    target.invoiceContentLinear = null;
    target.invoiceLinear = null;
    target.hopeTimeTextView = null;
    target.hopeTimeLinear = null;
    target.balanceListView = null;
    target.totalPriceTextView = null;
    target.pricePointTextView = null;
    target.deliverTextView = null;
    target.balanceTextView = null;

    // Removing each listener drops the anonymous class's reference to target, and nulling the Ref
    // field releases the view itself.
    backImageViewRef.setOnClickListener(null);
    backImageViewRef = null;
    addressLinearRef.setOnClickListener(null);
    addressLinearRef = null;
    displayBalanceLinearRef.setOnClickListener(null);
    displayBalanceLinearRef = null;
    monthBalanceCheckBoxRef.setOnClickListener(null);
    monthBalanceCheckBoxRef = null;
    monthBalanceLinearRef.setOnClickListener(null);
    monthBalanceLinearRef = null;
    invoiceLinearRef.setOnClickListener(null);
    invoiceLinearRef = null;
    hopeTimeLinearRef.setOnClickListener(null);
    hopeTimeLinearRef = null;
    balanceTextViewRef.setOnClickListener(null);
    balanceTextViewRef = null;
  }
}
