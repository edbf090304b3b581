// Stand-in for the FlowLayout library (com.zhy.view.flowlayout), written for this project: the app
// only calls its dip2px helper.
package com.zhy.view.flowlayout;

import android.content.Context;

public class TagFlowLayout {

    /** Converts density-independent pixels to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
