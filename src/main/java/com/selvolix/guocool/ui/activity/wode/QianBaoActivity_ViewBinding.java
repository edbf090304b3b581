/*
 * Looks up thirteen views in the layout under the given root by resource id, checks each against
 * its expected widget class and stores it in the matching field of QianBaoActivity. No click
 * listeners are attached, so unbind only has to null those fields again. Binding happens once, in
 * the constructor; unbind may then be called exactly once.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class QianBaoActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; unbind sets it to null, and that null also
     * marks the binding as already released.
     */
    private QianBaoActivity target;

    @UiThread
    public QianBaoActivity_ViewBinding(QianBaoActivity target) {
        // The decor view is the window's root, so every id below must exist somewhere in the
        // content set by setContentView before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QianBaoActivity_ViewBinding(QianBaoActivity target, View source) {
        // Stored before any lookup, so the target is already recorded if a lookup further down
        // throws.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing or the view is not the given class. A layout edit that drops or retypes
        // one of these views therefore fails here at bind time, not later at first use.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.fourthRemainIv = Utils.findRequiredViewAsType(source, R.id.fourth_remain_iv, "field 'fourthRemainIv'", ImageView.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.fourthPrice = Utils.findRequiredViewAsType(source, R.id.fourth_price, "field 'fourthPrice'", TextView.class);
        target.lala = Utils.findRequiredViewAsType(source, R.id.lala, "field 'lala'", LinearLayout.class);
        target.fourthRemainRelate = Utils.findRequiredViewAsType(source, R.id.fourth_remain_relate, "field 'fourthRemainRelate'", RelativeLayout.class);
        target.fourthWelfareIv = Utils.findRequiredViewAsType(source, R.id.fourth_welfare_iv, "field 'fourthWelfareIv'", ImageView.class);
        target.fourthWelfareTv = Utils.findRequiredViewAsType(source, R.id.fourth_welfare_tv, "field 'fourthWelfareTv'", TextView.class);
        target.fourthWelfare = Utils.findRequiredViewAsType(source, R.id.fourth_welfare, "field 'fourthWelfare'", TextView.class);
        target.fourthWelfareRelate = Utils.findRequiredViewAsType(source, R.id.fourth_welfare_relate, "field 'fourthWelfareRelate'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QianBaoActivity target = this.target;
        // A second unbind call reaches this check, because the first call cleared the field just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer references its view hierarchy, and any later use of
        // these fields throws NullPointerException.
        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.fourthRemainIv = null;
        target.yue = null;
        target.fourthPrice = null;
        target.lala = null;
        target.fourthRemainRelate = null;
        target.fourthWelfareIv = null;
        target.fourthWelfareTv = null;
        target.fourthWelfare = null;
        target.fourthWelfareRelate = null;
    }
}
