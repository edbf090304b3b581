/*
 * Builds a bottom action sheet in three steps. builder() inflates the layout and creates the
 * window, addSheetItem queues entries, and show() turns the queue into rows and displays the
 * dialog. The Dialog and the content layout are fields shared by all three steps, so builder()
 * must run first. Rows are built from the queue only inside show(). Clicking a row runs its
 * listener and then closes the sheet; the cancel text only closes it.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolix.guocool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择菜单：new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout contentLayout;
    /**
     * Created on the first addSheetItem call, so it stays null when no item is ever added.
     */
    private List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog; must be called before the other methods.
     */
    public ActionSheetDialog builder() {
        // Inflated without a parent, so the root's own size is set further down through the window
        // attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.actionsheet_content);
        TextView cancelTextView = (TextView) view.findViewById(R.id.actionsheet_cancel);
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is assigned a few lines below, before any click can happen.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchored to the bottom-left with zero offsets and full width, the sheet spans the bottom
        // edge of the screen.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Items show in the order they are added; the listener gets the item's number, counted from 1.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                         OnSheetItemClickListener listener) {
        // Lazy creation; items keep the order of the calls.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // With no items queued, only the cancel entry shows.
        if (sheetItemList == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Counts from 1, so the first item added reports 1 to its listener.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // The enum holds a hex text that Color.parseColor turns into the text colour.
            textView.setTextColor(Color.parseColor(sheetItem.color.getName()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density + 0.5f));
            // The gap is 1 pixel, not 1 dp, so it stays as thin as possible on every screen.
            params.bottomMargin = 1;
            textView.setLayoutParams(params);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the sheet closes, so it can still act while the
                    // dialog is open.
                    sheetItem.itemClickListener.onClick(index);
                    dialog.dismiss();
                }
            });
            contentLayout.addView(textView);
        }
    }

    public void show() {
        // Rows are created here rather than in addSheetItem, so items must be added before this
        // call to appear.
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Each constant stores a hex colour text that setSheetItems parses when it builds the rows.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
