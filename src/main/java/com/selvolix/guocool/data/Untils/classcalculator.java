/*
 * A LinearLayout that inflates a counter layout with plus and minus buttons around a number text,
 * and reports each new count to a registered listener. On construction it reads userId from the
 * "User" preferences and posts it as clientId to the cart list endpoint. The asynchronous reply is
 * parsed with Gson into productNum. Each press reads the displayed text, steps it by one, writes
 * it back and then calls the listener, so the text itself holds the count between presses.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;

import java.util.List;

public class classcalculator extends LinearLayout implements View.OnClickListener {

    private final TextView textnumber;
    private final String userId;
    private int productNum;

    /**
     * Inflates with a null parent and then attaches root with addView, so the layout becomes a
     * child of this view. The request is started before that, and its reply arrives later on the
     * callback.
     */
    public classcalculator(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = View.inflate(context, R.layout.class_calculator, null); //将一个布局文件的xml要显示成的View
        SharedPreferences user = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        Button add = (Button) root.findViewById(R.id.button_add);
        Button reduce = (Button) root.findViewById(R.id.button_reduce);
        textnumber = (TextView) root.findViewById(R.id.text_number);

        add.setOnClickListener(this);
        reduce.setOnClickListener(this);
        qureyshopcard();
        addView(root);

    }
    /**
     * Fires the request and returns at once. A null bean or null data list leaves productNum
     * unchanged. After the loop productNum holds the last entry's value, so an empty list also
     * leaves it unchanged.
     */
    private void qureyshopcard() {
        //联网请求
        PostRequest<String> stringPostRequest = OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP)
                .params("clientId", userId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //先解析数据
                String json = response.body();
                GoodCardBean goodCardBean = new Gson().fromJson(json, GoodCardBean.class);
                if (goodCardBean == null) {
                    return;
                }
                List<GoodCardBean.DataBean> data = goodCardBean.getData();
                if (data == null) {
                    return;
                }

                for (int i = 0; i < data.size(); i++) {
                     productNum = data.get(i).getProductNum();
                }

            }
        });


    }

    @Override
    public void onClick(View view) {
        // The displayed text must parse as an int, or parseInt throws NumberFormatException. The
        // listener must be set before any press, since it is called without a null check.
        String numbers = textnumber.getText().toString().trim();
        int values = Integer.parseInt(numbers);
        switch (view.getId()) {
            case R.id.button_add:

                values += 1;

                textnumber.setText(String.valueOf(values));

                onCalCulatorLisenter.onAdd(values);
                break;

            case R.id.button_reduce:
                // Floor of 1: text "1" becomes 0, is clamped back to 1, and onDecrese still
                // receives 1. Adding has no upper bound, so "5" gives 6.
                values -= 1;
                //判断结果值
                if (values < 1) {

                    values = 1;
                    textnumber.setText(String.valueOf(values));
                }
                textnumber.setText(String.valueOf(values));
                onCalCulatorLisenter.onDecrese(values);


                break;

        }

    }

    /**
     * Package-private and null until setOnCalCulatorLisenter is called.
     */
    OnCalCulatorLisenter onCalCulatorLisenter;

    public void setOnCalCulatorLisenter(OnCalCulatorLisenter onCalCulatorLisenter) {
        this.onCalCulatorLisenter = onCalCulatorLisenter;
    }

    public interface OnCalCulatorLisenter {
        void onAdd(int product);

        void onDecrese(int product);


    }
}
