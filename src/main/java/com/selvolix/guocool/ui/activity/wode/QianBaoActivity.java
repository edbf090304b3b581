/*
 * Shows the user's wallet. onCreate reads userId from the "User" preferences, requests SHOW_WODE
 * and writes the returned balance, prefixed with "￥", into yue. tiaozhuan wires two rows: the
 * balance row opens ConsumeRecordActivity with the balance once the reply has arrived, and the
 * welfare row opens ChongzhiActivity at any time. Both rows ignore rapid repeat taps through
 * CommonUtils.isFastDoubleClick.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

public class QianBaoActivity extends Activity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fourthremainIv)
    ImageView fourthRemainIv;
    @BindView(R.id.fourthremainRelate)
    RelativeLayout fourthRemainRelate;
    @BindView(R.id.fourthwelfareIv)
    ImageView fourthWelfareIv;
    @BindView(R.id.fourthwelfareTv)
    TextView fourthWelfareTv;
    @BindView(R.id.fourthwelfarePrice)
    TextView fourthPrice;
    @BindView(R.id.fourthwelfareRelate)
    RelativeLayout fourthWelfareRelate;
    @BindView(R.id.lala)
    LinearLayout lala;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.fourthwelfare)
    TextView fourthWelfare;
    private String clientId;
    /**
     * Null until the SHOW_WODE reply is parsed; the balance row checks it before reading the
     * money.
     */
    private MessageBean messageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_bao);
        ButterKnife.bind(this);


        //拿本地的值
        SharedPreferences sharedPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        // A missing key gives "", which is then sent as clientId.
        clientId = sharedPreferences.getString("userId", "");

        tvTitle.setText("我的钱包");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so tiaozhuan wires the rows before the reply arrives;
        // nothing is shown or done on failure.
        OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson mGson = new Gson();
                        messageBean = mGson.fromJson(response.body(), MessageBean.class);
                        // With a balance of 12.5 the text reads "￥12.5"; the number is
                        // concatenated as-is, without formatting.
                        yue.setText("￥" + messageBean.getClient().getMoney());
                    }
                });

        tiaozhuan();
    }

    //跳转事件
    private void tiaozhuan() {
        fourthRemainRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap on a fast repeat or while the balance has not loaded, so the
                // next screen always gets a value.
                if (CommonUtils.isFastDoubleClick() || messageBean == null) {
                    return;
                }
                Intent intent = new Intent(QianBaoActivity.this, ConsumeRecordActivity.class);
                // The balance is passed as a string extra under "money" by concatenating it with
                // "".
                intent.putExtra("money",messageBean.getClient().getMoney() + "");
                startActivity(intent);
            }
        });
        fourthWelfareRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row does not depend on the loaded balance, so only the repeat-tap guard
                // applies.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                UIHelper.openActivity(QianBaoActivity.this, ChongzhiActivity.class);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs this paired with the MobclickAgent.onPause call below.
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
