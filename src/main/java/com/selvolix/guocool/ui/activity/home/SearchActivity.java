/*
 * Searches products by name within one store and shows the matches in a two-column grid. The store
 * id arrives in the "mendianId" extra and is fixed once in onCreate. The button's click handler
 * trims the typed text and calls search, which posts the name and store id. search then either
 * fills the grid or shows the empty text. Tapping a result opens GoodDetalActivity with that
 * product's id.
 */
package com.selvolix.guocool.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.SearchShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.List;

/**
 * 搜索: products whose name holds the typed words (QUARY_SHOP), in the store "mendianId"
 * ("0" = no store chosen).
 */
public class SearchActivity extends AppCompatActivity {

    private ImageView searchBack;
    private EditText searchEdit;
    private TextView searchButton;
    private RecyclerView searchList;
    private TextView searchEmpty;
    private LoadingDialog loadingDialog;
    private String mendianId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchBack = (ImageView) findViewById(R.id.search_back);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchButton = (TextView) findViewById(R.id.search_button);
        searchList = (RecyclerView) findViewById(R.id.search_list);
        searchEmpty = (TextView) findViewById(R.id.search_empty);
        searchList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        mendianId = getIntent().getStringExtra("mendianId");
        // When the extra is missing or empty, "0" is used and sent as companyShopId. A null
        // companyShopId is therefore never sent.
        if (mendianId == null || "".equals(mendianId)) {
            mendianId = "0";
        }
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty. Empty input shows the
                // centred prompt and sends no request.
                String name = searchEdit.getText().toString().trim();
                if ("".equals(name)) {
                    ToastUtils.showToastCenter(SearchActivity.this, "请输入商品名称");
                } else {
                    search(name);
                }
            }
        });
    }

    /**
     * Each search builds a new adapter, so earlier results are replaced, never appended. Without a
     * network connection, the grid keeps the previous results and only the toast appears.
     */
    private void search(String name) {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            OkGo.<String>post(ConstantsValue.QUARY_SHOP)
                    .params("name", name)
                    .params("companyShopId", mendianId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            loadingDialog.dismiss();
                            QuaryProductBean quaryProductBean = GsonUtils.json2bean(response.body(), QuaryProductBean.class);
                            // A null bean, from a failed parse, is treated like an empty result.
                            final List<QuaryProductBean.DataBean> data = quaryProductBean == null ? null : quaryProductBean.getData();
                            if (data != null && data.size() != 0) {
                                searchEmpty.setVisibility(View.GONE);
                                searchList.setVisibility(View.VISIBLE);
                                SearchShowadapter adapter = new SearchShowadapter(R.layout.shouyel_item, data);
                                searchList.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent intent = new Intent(SearchActivity.this, GoodDetalActivity.class);
                                        // The product id is sent as a String extra. For example,
                                        // an id of 42 becomes "42".
                                        intent.putExtra("productId", data.get(position).getProductId() + "");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                searchEmpty.setVisibility(View.VISIBLE);
                                searchList.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The loading dialog cannot be cancelled, so it is dismissed here as
                            // well as in onSuccess.
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(SearchActivity.this, "网络连接失败");
                        }
                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
