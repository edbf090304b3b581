/*
 * Lists the stores of one company in a vertical RecyclerView and hands the chosen store back to
 * the screen that started it. onCreate posts the quid extra as companyId and builds the list from
 * the reply. On an item click, it puts the store's name and id, plus the four address-form extras
 * it was given, into a result intent and finishes.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.LianjiaBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.adapter.Mendianadapter;

import java.util.List;

public class MendianActivity extends Activity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    RecyclerView mendianRcy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mendian);
        ButterKnife.bind(this);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setText("门店选择");
        tvTitle.setTextSize(17);
        SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
        String companyId = sp.getString("companyId", "");
        final Intent in = getIntent();
        // Null when the extra is absent; quid+"" then sends the text "null" as companyId.
        String quid = in.getStringExtra("quid");

        OkGo.<String>post(ConstantsValue.SHOW_ADD_MENDIAN)
                .params("companyId", quid+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // Gson parses the body directly into LianjiaBean, and the store list is
                        // read from its nested data.data.
                        LianjiaBean lianjiaBean = new Gson().fromJson(json, LianjiaBean.class);
                        final List<LianjiaBean.Data.DataBean> data = lianjiaBean.getData().getData();
                        // A vertical LinearLayoutManager that is not reversed; auto-measure lets
                        // the RecyclerView size itself to its rows.
                        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(MendianActivity.this, LinearLayoutManager.VERTICAL, false);
                        staggeredGridLayoutManager.setSmoothScrollbarEnabled(true);
                        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
                        mendianRcy.setLayoutManager(staggeredGridLayoutManager);
                        Mendianadapter mendianadapter=new Mendianadapter(R.layout.mendian,data);
                        mendianRcy.setAdapter(mendianadapter);
                        mendianadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The form values the caller passed in are read back at click time
                                // and returned under new "hui" keys, so the calling screen gets
                                // its own input back along with the store. Each value is joined
                                // with "", so an absent extra comes back as the text "null".
                                String newname = in.getStringExtra("newname");
                                String newphone = in.getStringExtra("newphone");
                                String address = in.getStringExtra("address");
                                String detialAddress = in.getStringExtra("detialAddress");

                                // position indexes the same list that was given to the adapter, so
                                // the id and shop name belong to the tapped row.
                                int id = data.get(position).getId();
                                String shopName = data.get(position).getShopName();


                                    // The class named here is not started. setResult only passes
                                    // this intent's extras back to the activity that started this
                                    // one for a result.
                                    Intent intent=new Intent(MendianActivity.this,AddNewAddressctivity.class);
                                    intent.putExtra("mendian_name",""+shopName);
                                    intent.putExtra("mendian_id",""+id);
                                    intent.putExtra("huinewname",""+newname);
                                    intent.putExtra("huiphone",""+newphone);
                                    intent.putExtra("huiaddress",""+address);
                                    intent.putExtra("huidetialAddress",""+detialAddress);
                                    // Result code 0 has the value of Activity.RESULT_CANCELED, so
                                    // the caller has to read the extras under that code.
                                    setResult(0,intent);
                                    finish();

                            }
                        });


                    }
                });


    }
    @Override
    protected void onResume() {
        super.onResume();
        //umeng统计应用启动数据
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so that Umeng can time the visit to this screen.
        MobclickAgent.onPause(this);
    }
}
