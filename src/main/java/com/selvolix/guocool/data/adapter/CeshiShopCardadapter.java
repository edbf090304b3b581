/*
 * Binds shopping-cart goods to rows through BaseQuickAdapter. convert loads the picture, name,
 * price and quantity, wires the select checkbox to a caller-supplied callback and nests a
 * horizontal list of card types. It also appends a "[pid,sp_id,z_id]" key for the item to
 * del_list. The pid and sp_id fields and del_list are shared by all rows and hold state from the
 * binds so far, and deleteGoods posts del_list as one string.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeshiShopCardadapter extends BaseQuickAdapter<CeshishopCartBean.GoodsBean, BaseViewHolder> {

    /**
     * Must be set before any checkbox is toggled, because the change listener calls it without a
     * null check.
     */
    OnBusinessItemClickLisenter onBusinessItemClickLisenter;
    private String userId;
    private int pid;
    private int sp_id;
    private String checkMsg;

    /**
     * Grows by one entry on each convert call; nothing in this class clears it, so rebinding a row
     * adds its key again.
     */
    private List<String> del_list = new ArrayList<>();

    public void setOnBusinessItemClickLisenter(OnBusinessItemClickLisenter onBusinessItemClickLisenter) {
        this.onBusinessItemClickLisenter = onBusinessItemClickLisenter;
    }

    public CeshiShopCardadapter(int layoutResId, List<CeshishopCartBean.GoodsBean> data) {

        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CeshishopCartBean.GoodsBean item) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);

        userId = sharedPreferences.getString("userId", "");

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)//图片加载出来前，显示的
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ;

        // The picture load runs only on the main thread; otherwise the image view keeps whatever
        // it showed before.
        if(Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getPic()).apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.goods_pic_imageView));
        }
        helper.setText(R.id.title_textView, item.getName());
        helper.setText(R.id.price_textView, item.getG_info().getP() + "");
        helper.setText(R.id.text_num, item.getG_info().getNum()+"");
        final CheckBox checkBox = helper.getView(R.id.choose_checkBox);
        final RecyclerView childRecycler = helper.getView(R.id.child_recy);
        Button deleteButton = helper.getView(R.id.btnDelete);
        ImageView reduceImage = helper.getView(R.id.buttonreduce);
        ImageView addImag = helper.getView(R.id.buttonadd);
        // The listener is cleared before setChecked so that restoring this item's state does not
        // fire the listener left by the item the recycled row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getBusinesscheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setBusinesscheck(isChecked);
                // getLayoutPosition is read at click time, so the callback gets the row's current
                // position even if items have shifted since the bind.
                onBusinessItemClickLisenter.onCallBack(helper.getLayoutPosition());
            }
        });

        // parseInt throws NumberFormatException when pid or sp_id is not a decimal integer, which
        // aborts the bind.
        pid = Integer.parseInt(item.getPid());
        sp_id = Integer.parseInt(item.getG_info().getSp_id());
        int z_id = item.getG_info().getZ_id();

        if (("" + z_id) == null) {
            checkMsg = "[" + pid + "," + sp_id + "," + "-1" + "]";
            del_list.add(checkMsg);
        } else {
            // For pid 12, sp_id 3 and z_id 7 the key is "[12,3,7]".
            checkMsg = "[" + pid + "," + sp_id + "," + z_id + "]";
            del_list.add(checkMsg);
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPromptDialog();
            }
        });

        List<String> cards_type = item.getG_info().getCards_type();

        // For a null or empty list, any adapter set on a recycled row is removed.
        if (cards_type == null) {
            childRecycler.setAdapter(null);
        } else if (cards_type.size() == 0) {
            childRecycler.setAdapter(null);
        } else {
            // A new horizontal layout manager and child adapter are created on each bind, so a
            // recycled row never shows the previous item's card types.
            childRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            childRecycler.setAdapter(new CeshiShopCard_childadapter(cards_type, mContext));
        }
    }

    //提示窗口
    private void showPromptDialog() {
        // A new dialog is built on each delete click, and its window width is then set to 1000
        // pixels after show().
        final PromptDialog promptDialog = new PromptDialog(mContext, "确定要删除所选物品吗？", "取消", "确定", "0");
        promptDialog.show();
        WindowManager.LayoutParams layoutParams = promptDialog.getWindow().getAttributes();
        layoutParams.width = 1000;
        promptDialog.getWindow().setAttributes(layoutParams);
        // Both confirm and cancel only dismiss the dialog.
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Posts the whole accumulated del_list under the key "data"; String.valueOf gives the List
     * text form, for example "[[12,3,7], [15,4,2]]".
     */
    private void deleteGoods() {
        Map<String, Object> param = new HashMap<>();
        param.put("productAttributeId", sp_id);
        param.put("productId", pid);

        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP_DELE)//删除商品
                .params("data", String.valueOf(del_list), new boolean[]{
                })
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        AddcartBean addcartBean = gson.fromJson(response.body(), AddcartBean.class);
                        String msg = addcartBean.getMsg();
                        // Success is recognised only by the exact message text 成功; any other reply
                        // shows nothing.
                        if (msg.equals("成功")) {
                            ToastUtils.showToastCenter(mContext, "删除成功,请刷新查看!");
                        }
                    }
                });
    }

    /**
     * Called when a row's checkbox changes, with that row's adapter position.
     */
    public interface OnBusinessItemClickLisenter {
        void onCallBack(int position);
    }
}
