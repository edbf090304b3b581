// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this
// project: only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The line above the content that tells the refresh state; SmartRefreshLayout sets its text. */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("下拉可以刷新");
    }
}
