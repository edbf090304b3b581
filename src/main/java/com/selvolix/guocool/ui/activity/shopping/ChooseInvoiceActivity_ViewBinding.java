/*
 * Looks up the views of ChooseInvoiceActivity by ID, stores them in its annotated fields, and
 * sends clicks on five of them to setOnClick. The one-argument constructor uses the window's decor
 * view as the root, so it works only after setContentView, which is the order onCreate follows. A
 * missing ID or a wrong view type throws at once, and the message names the field. unbind undoes
 * both steps and may run only once per binding object.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ChooseInvoiceActivity_ViewBinding implements Unbinder {
    private ChooseInvoiceActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the five clickable views.
     */
    private View view2131230820;
    private View view2131231144;
    private View view2131231145;
    private View view2131231333;
    private View view2131231334;

    @UiThread
    public ChooseInvoiceActivity_ViewBinding(ChooseInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseInvoiceActivity_ViewBinding(final ChooseInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // The text is used in the exception message if the view is absent; the find and cast steps
        // are separate so the same view can be stored in a field and also given a listener.
        view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
        target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
        view2131230820 = view;
        // DebouncingOnClickListener ignores further debounced clicks until the current one has
        // been handled, so a quick double tap runs setOnClick once rather than calling setResult
        // and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in a single call.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invoice_type_checkBox, "field 'invoiceTypeCheckBox' and method 'setOnClick'");
        target.invoiceTypeCheckBox = Utils.castView(view, R.id.invoice_type_checkBox, "field 'invoiceTypeCheckBox'", CheckBox.class);
        view2131231144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.invoiceTypeTextView = Utils.findRequiredViewAsType(source, R.id.invoice_type_textView, "field 'invoiceTypeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invoice_type_linear, "field 'invoiceTypeLinear' and method 'setOnClick'");
        target.invoiceTypeLinear = Utils.castView(view, R.id.invoice_type_linear, "field 'invoiceTypeLinear'", LinearLayout.class);
        view2131231145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // lineView is declared as a plain View, so no cast type is given.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        view = Utils.findRequiredView(source, R.id.no_invoice_checkBox, "field 'noInvoiceCheckBox' and method 'setOnClick'");
        target.noInvoiceCheckBox = Utils.castView(view, R.id.no_invoice_checkBox, "field 'noInvoiceCheckBox'", CheckBox.class);
        view2131231333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_invoice_linear, "field 'noInvoiceLinear' and method 'setOnClick'");
        target.noInvoiceLinear = Utils.castView(view, R.id.no_invoice_linear, "field 'noInvoiceLinear'", LinearLayout.class);
        view2131231334 = view;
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
        // Reading and clearing target first makes a second unbind throw instead of nulling the
        // fields again.
        ChooseInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity keeps no references to these
        // views after unbinding.
        target.backImageView = null;
        target.titleTextView = null;
        target.searchImageView = null;
        target.searchTextView = null;
        target.invoiceTypeCheckBox = null;
        target.invoiceTypeTextView = null;
        target.invoiceTypeLinear = null;
        target.lineView = null;
        target.noInvoiceCheckBox = null;
        target.noInvoiceLinear = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener; the saved view fields are then cleared.
        view2131230820.setOnClickListener(null);
        view2131230820 = null;
        view2131231144.setOnClickListener(null);
        view2131231144 = null;
        view2131231145.setOnClickListener(null);
        view2131231145 = null;
        view2131231333.setOnClickListener(null);
        view2131231333 = null;
        view2131231334.setOnClickListener(null);
        view2131231334 = null;
    }
}
