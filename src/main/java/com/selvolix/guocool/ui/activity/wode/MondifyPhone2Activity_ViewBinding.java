/*
 * Wires a MondifyPhone2Activity to its layout: it stores the title-bar views, both input boxes,
 * the code text view and the reset button in the activity's fields, and routes clicks on the back
 * icon, code text and reset button to setOnClick. unbind reverses both steps and may run only
 * once.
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

public class MondifyPhone2Activity_ViewBinding implements Unbinder {
    private MondifyPhone2Activity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View ivTitleLeftView;
    private View getCodeView;
    private View resetButtonView;

    @UiThread
    public MondifyPhone2Activity_ViewBinding(MondifyPhone2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MondifyPhone2Activity_ViewBinding(final MondifyPhone2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView plus castView, rather than one typed lookup, keeps the plain View for
        // attaching the listener; either call throws, naming the field and method, when the id is
        // absent or the type differs.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // ButterKnife's debouncing listener drops clicks that follow one another too quickly, then
        // passes the view to setOnClick, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.mobileCodeEditText = Utils.findRequiredViewAsType(source, R.id.mobile_code_editText, "field 'mobileCodeEditText'", EditText.class);
        target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verification_code_editText, "field 'verificationCodeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code_textView, "field 'getCodeTextView' and method 'setOnClick'");
        target.getCodeTextView = Utils.castView(view, R.id.get_code_textView, "field 'getCodeTextView'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_button, "field 'resetButton' and method 'setOnClick'");
        target.resetButton = Utils.castView(view, R.id.reset_button, "field 'resetButton'", Button.class);
        resetButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MondifyPhone2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.mobileCodeEditText = null;
        target.verificationCodeEditText = null;
        target.getCodeTextView = null;
        target.resetButton = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
    }
}
