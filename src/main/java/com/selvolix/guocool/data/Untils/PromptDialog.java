/*
 * Builds a prompt dialog from the dialog_view layout, with message text and button labels passed
 * to the constructor. It can be shown in two ways. Showing this instance runs onCreate, which
 * inflates the layout and routes taps to a caller-supplied ClickListenerInterface. Calling
 * showDialog inflates a separate copy into a new AlertDialog and records the choice in isSure ("1"
 * confirm, "0" cancel) for reading through getIsSure. When isSingle is "0" both buttons show; any
 * other value hides the left button and the divider.
 */
package com.selvolix.guocool.data.Untils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvolix.guocool.R;

public class PromptDialog extends AlertDialog {
    private Context context;
    private String content;
    private String left;
    private String right;
    /**
     * Compared with "0".equals, so any other string, including null, gives the single-button
     * layout.
     */
    private String isSingle;
    /**
     * Must be set through setClicklistener before a button is tapped in the onCreate path, because
     * clickListener calls it without a check.
     */
    private ClickListenerInterface clickListenerInterface;

    private String isSure = "0";//0:取消  1：确定
    private String isDismiss = "0";

    /**
     * Holds the dialog built by showDialog; its button handlers dismiss that dialog, not this
     * instance.
     */
    private AlertDialog mAlertDialog;

    public interface ClickListenerInterface {

        void doConfirm();
        void doCancel();
    }

    public PromptDialog(Context context,String content,String left,String right,String isSingle) {
        super(context);
        this.context = context;
        this.content = content;
        this.left = left;
        this.right = right;
        this.isSingle = isSingle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager windowManager = (WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        // init runs after super.onCreate so its setContentView replaces the dialog's default
        // content.
        init();
    }

    private void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        setContentView(view);
        TextView contentTextView = (TextView) view.findViewById(R.id.content_textView);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel1_textView);
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm1_textView);
        View lineView = (View) view.findViewById(R.id.line_view);

        contentTextView.setText(content);
        // For example, isSingle "1" leaves only the confirm view, labelled with right; left is
        // never shown.
        if("0".equals(isSingle))
        {
            cancelTextView.setText(this.left);
            confirmTextView.setText(this.right);
        }
        else
        {
            cancelTextView.setVisibility(View.GONE);
            confirmTextView.setText(this.right);
            lineView.setVisibility(View.GONE);
        }

        // Both views share one listener class; onClick tells them apart by view id.
        cancelTextView.setOnClickListener(new clickListener());
        confirmTextView.setOnClickListener(new clickListener());

    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Confirm and cancel map to doConfirm and doCancel; these handlers never dismiss the dialog,
     * so the callbacks must do it if needed.
     */
    private class clickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm1_textView:
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.cancel1_textView:
                    clickListenerInterface.doCancel();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 显示弹窗，并返回当前的 isSure 值（点击前即返回）
     *
     */
    public String showDialog(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);

        TextView contentTextView = (TextView) view.findViewById(R.id.content_textView);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel1_textView);
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm1_textView);
        View lineView = (View) view.findViewById(R.id.line_view);

        contentTextView.setText(content);
        if("0".equals(isSingle))
        {
            cancelTextView.setText(this.left);
            confirmTextView.setText(this.right);
        }
        else
        {
            cancelTextView.setVisibility(View.GONE);
            confirmTextView.setText(this.right);
            lineView.setVisibility(View.GONE);
        }

        cancelTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap overwrites isSure, so getIsSure reports the last button pressed in the
                // showDialog path.
                isSure = "0";
                mAlertDialog.dismiss();
                setIsSure(isSure);
                Log.v("TAG","cancelTextView isSure:"+isSure);
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSure = "1";
                mAlertDialog.dismiss();
                setIsSure(isSure);
                Log.v("TAG","confirmTextView isSure:"+isSure);
            }
        });

        mAlertDialog = new AlertDialog.Builder(context).create();
        // The view is placed on the window after show(), so it replaces the body that AlertDialog
        // builds when shown.
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(view);

        // Gives the value held at call time: "0" on a first call, or the previous choice if the
        // object is reused.
        return isSure;

    }

    public String getIsSure() {
        return isSure;
    }

    public void setIsSure(String isSure) {
        this.isSure = isSure;
    }
}
