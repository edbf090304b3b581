/*
 * Connects the order screen's view fields and tab taps to its layout for ButterKnife.bind. The
 * constructor looks up each view id under a root view, casts it to the field's type, stores it on
 * the target and routes the five tab layouts to target.onViewClicked. unbind reverses this: it
 * drops the target, nulls every field and removes the five click listeners, and it may run only
 * once.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * 商品订单
 */
public class NewMyGoodsOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewMyGoodsOrderActivity target;

    public NewMyGoodsOrderActivity_ViewBinding(NewMyGoodsOrderActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewMyGoodsOrderActivity_ViewBinding(NewMyGoodsOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
        target.allTextView = Utils.findRequiredViewAsType(source, R.id.all_textView, "field 'allTextView'", TextView.class);
        target.allView = Utils.findRequiredView(source, R.id.all_view, "field 'allView'");
        // Found as a plain View first so it can both be cast into the field and kept for removing
        // its listener later.
        View viewClicked1 = Utils.findRequiredView(source, R.id.all_linear, "field 'allLinear' and method 'onViewClicked'");
        target.allLinear = Utils.castView(viewClicked1, R.id.all_linear, "field 'allLinear'", LinearLayout.class);
        // Kept on this class rather than read back from target.allLinear, which unbind nulls
        // before the listeners are detached.
        allLinearClickView = viewClicked1;
        // The listener captures the constructor's target parameter, not the field, so nulling the
        // field in unbind does not stop clicks; only removing the listener does. The debouncing
        // base ignores clicks that arrive before its posted re-enable step runs, so a quick double
        // tap reaches onViewClicked once.
        viewClicked1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.paymentTextView = Utils.findRequiredViewAsType(source, R.id.payment_textView, "field 'paymentTextView'", TextView.class);
        target.paymentView = Utils.findRequiredView(source, R.id.payment_view, "field 'paymentView'");
        // Same pattern as the all tab; onViewClicked tells the five tab layouts apart only by
        // their view ids.
        View viewClicked2 = Utils.findRequiredView(source, R.id.payment_linear, "field 'paymentLinear' and method 'onViewClicked'");
        target.paymentLinear = Utils.castView(viewClicked2, R.id.payment_linear, "field 'paymentLinear'", LinearLayout.class);
        paymentLinearClickView = viewClicked2;
        viewClicked2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.sendOutTextView = Utils.findRequiredViewAsType(source, R.id.send_out_textView, "field 'sendOutTextView'", TextView.class);
        target.sendOutView = Utils.findRequiredView(source, R.id.send_out_view, "field 'sendOutView'");
        // The to-ship tab layout, bound and routed the same way.
        View viewClicked3 = Utils.findRequiredView(source, R.id.send_out_linear, "field 'sendOutLinear' and method 'onViewClicked'");
        target.sendOutLinear = Utils.castView(viewClicked3, R.id.send_out_linear, "field 'sendOutLinear'", LinearLayout.class);
        sendOutLinearClickView = viewClicked3;
        viewClicked3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.takeOverTextView = Utils.findRequiredViewAsType(source, R.id.take_over_textView, "field 'takeOverTextView'", TextView.class);
        target.takeOverView = Utils.findRequiredView(source, R.id.take_over_view, "field 'takeOverView'");
        // The to-receive tab layout, bound and routed the same way.
        View viewClicked4 = Utils.findRequiredView(source, R.id.take_over_linear, "field 'takeOverLinear' and method 'onViewClicked'");
        target.takeOverLinear = Utils.castView(viewClicked4, R.id.take_over_linear, "field 'takeOverLinear'", LinearLayout.class);
        takeOverLinearClickView = viewClicked4;
        viewClicked4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.returnTextView = Utils.findRequiredViewAsType(source, R.id.return_textView, "field 'returnTextView'", TextView.class);
        target.returnView = Utils.findRequiredView(source, R.id.return_view, "field 'returnView'");
        // The refund tab layout, bound and routed the same way.
        View viewClicked5 = Utils.findRequiredView(source, R.id.return_linear, "field 'returnLinear' and method 'onViewClicked'");
        target.returnLinear = Utils.castView(viewClicked5, R.id.return_linear, "field 'returnLinear'", LinearLayout.class);
        returnLinearClickView = viewClicked5;
        viewClicked5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The container that receives all five order fragments in onCreate.
        target.orderFly = Utils.findRequiredViewAsType(source, R.id.order_fly, "field 'orderFly'", FrameLayout.class);
        // Count badges; orderStatusNumber later shows or hides the four tab badges from the server
        // counts.
        target.allNumTextView = Utils.findRequiredViewAsType(source, R.id.all_num_textView, "field 'allNumTextView'", TextView.class);
        target.paymentNumTextView = Utils.findRequiredViewAsType(source, R.id.payment_num_textView, "field 'paymentNumTextView'", TextView.class);
        target.sendOutNumTextView = Utils.findRequiredViewAsType(source, R.id.send_out_num_textView, "field 'sendOutNumTextView'", TextView.class);
        target.takeOverNumTextView = Utils.findRequiredViewAsType(source, R.id.take_over_num_textView, "field 'takeOverNumTextView'", TextView.class);
        target.returnNumTextView = Utils.findRequiredViewAsType(source, R.id.return_num_textView, "field 'returnNumTextView'", TextView.class);
        target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_content_textView, "field 'orderContentTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NewMyGoodsOrderActivity target = this.target;
        // Calling unbind twice fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops referring to the activity even if a later
        // step throws.
        this.target = null;

        // Nulling every field releases the view objects held by the activity after unbinding.
        target.backImageView = null;
        target.titleTextView = null;
        target.searchImageView = null;
        target.searchTextView = null;
        target.allTextView = null;
        target.allView = null;
        target.allLinear = null;
        target.paymentTextView = null;
        target.paymentView = null;
        target.paymentLinear = null;
        target.sendOutTextView = null;
        target.sendOutView = null;
        target.sendOutLinear = null;
        target.takeOverTextView = null;
        target.takeOverView = null;
        target.takeOverLinear = null;
        target.returnTextView = null;
        target.returnView = null;
        target.returnLinear = null;
        target.orderFly = null;
        target.allNumTextView = null;
        target.paymentNumTextView = null;
        target.sendOutNumTextView = null;
        target.takeOverNumTextView = null;
        target.returnNumTextView = null;
        target.orderContentTextView = null;

        // The listeners hold the activity through their captured target, so each is removed and
        // its stored view dropped.
        allLinearClickView.setOnClickListener(null);
        allLinearClickView = null;
        paymentLinearClickView.setOnClickListener(null);
        paymentLinearClickView = null;
        sendOutLinearClickView.setOnClickListener(null);
        sendOutLinearClickView = null;
        takeOverLinearClickView.setOnClickListener(null);
        takeOverLinearClickView = null;
        returnLinearClickView.setOnClickListener(null);
        returnLinearClickView = null;
    }

    /**
     * One per tab layout, set in the constructor and cleared in unbind.
     */
    private View allLinearClickView;
    private View paymentLinearClickView;
    private View sendOutLinearClickView;
    private View takeOverLinearClickView;
    private View returnLinearClickView;
}
