/*
 * Binds a MondifyPhoneActivity to its layout: the title-bar views, the code input, the code text
 * view and the reset button go into the activity's fields, and clicks on the back icon, code text
 * and reset button are routed to setOnClick. unbind clears the fields and listeners and may run
 * only once; a second call throws.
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

public class MondifyPhoneActivity_ViewBinding implements Unbinder {
    private MondifyPhoneActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's fields are nulled.
     */
    private View ivTitleLeftView;
    private View getCodeView;
    private View resetButtonView;

    @UiThread
    public MondifyPhoneActivity_ViewBinding(MondifyPhoneActivity target) {
        // Uses the window's decor view as search root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MondifyPhoneActivity_ViewBinding(final MondifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The plain View is kept for the listener, then cast; both calls throw, naming the field
        // and method, if the id is missing or the type differs.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The debouncing listener ignores clicks that come too fast after one another and hands
        // the clicked view to setOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        // There is no phone input on this screen, unlike the second step's binding.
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
        MondifyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.verificationCodeEditText = null;
        target.getCodeTextView = null;
        target.resetButton = null;

        // Removing listeners releases the activity captured by the anonymous listeners.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
    }
}
