/*
 * Shows one store's products as two linked lists: categories on the left and a sectioned product
 * list with pinned headers on the right, plus a cart bar with an item badge, a price, and either a
 * settlement button or a shortfall label. On view creation it reads store settings from the
 * arguments and starts two requests, one for the cart count and total already held by the server
 * and one for the product list. Their callbacks can arrive in either order, and both update the
 * bar through the shared cartNum, cartAllMoney, allPrice, allAccount and result fields. Once
 * products arrive, initContainer builds the adapters. Add and minus clicks post to the server and
 * change the local counts only when the server reports success. Tapping a category scrolls the
 * right list, and dragging the right list moves the left highlight.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Collect;
import com.selvolix.guocool.data.Bean.GkProduct;
import com.selvolix.guocool.data.Bean.GoodsList;
import com.selvolix.guocool.data.Bean.MyCartNumber;
import com.selvolix.guocool.data.Bean.Products;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SharedPreferenceUtils;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.CommonAdapter;
import com.selvolix.guocool.data.adapter.PinnedHeaderListView;
import com.selvolix.guocool.data.adapter.TestSectionedAdapter;
import com.selvolix.guocool.data.adapter.ViewHolder;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.shopping.BalanceActivity;
import com.selvolix.guocool.ui.base.MyItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends Fragment {


    /**
     * Product container, shown only when operateStatus is 1.
     */
    @BindView(R.id.product_fragment)
    FrameLayout productFragment;
    /**
     * Binding handle from ButterKnife.bind; released in onDestroyView.
     */
    Unbinder unbinder1;

    /**
     * Category list; each Products entry carries its own product items, and the same list feeds
     * both adapters.
     */
    private List<Products> leftList = new ArrayList<>();
    private List<Products> rightList = new ArrayList<>();


    @BindView(R.id.cart_imageView)
    ImageView cartImageView;
    @BindView(R.id.product_settlement)
    TextView productSettlement;
    @BindView(R.id.lack_money_textView)
    TextView lackMoneyTextView;
    @BindView(R.id.product_relate)
    RelativeLayout productRelate;
    @BindView(R.id.product_freight)
    TextView productFreight;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_account_tv)
    TextView productAccountTv;
    /**
     * Alternative layout shown instead of the cart bar and product container when operateStatus is
     * not 1.
     */
    @BindView(R.id.product_relate1)
    RelativeLayout productRelate1;

    @BindView(R.id.left_listView)
    ListView leftListview;
    /**
     * Right-hand list with one section per category; flat positions count one header row per
     * section plus its items.
     */
    @BindView(R.id.right_listView)
    PinnedHeaderListView pinnlist;


    private TestSectionedAdapter adapter;
    private CommonAdapter leftAdapter;


    /**
     * Index of the highlighted category. The left adapter's convert reads it, and it changes on
     * left-list taps and while the right list is dragged.
     */
    private int selectPosition = 0;

    /**
     * True only while the user is dragging the right list; it gates syncing the left highlight
     * from the right list's scroll.
     */
    private boolean isScroll;
    /**
     * Last parsed product list. Its price and account fields are reset to zero and then reused to
     * hold only the amounts added on this screen.
     */
    private GoodsList result;

    /**
     * Set from the cart response, then moved by one on each successful add or minus, so the badge
     * reflects the server count plus local changes.
     */
    private int cartNum = 0; //购物车中商品总数
    private double cartAllMoney = 0; //购物车中商品总价


    /**
     * Store id from the arguments; sent with both list requests and with the settlement bundle.
     */
    private int storeId;
    private double freight;
    private String storeName;
    /**
     * Minimum order amount; totals below it show the shortfall label, and totals at or above it
     * show the settlement button.
     */
    private double delivered_cost;
    /**
     * Value 1 enables the add and minus buttons and shows the cart bar; any other value disables
     * both.
     */
    private int operateStatus;


    private String clientId;
    /**
     * Collect flag from the product response; 0 and 1 pick the styling of the host activity's
     * collect button.
     */
    private int collect;

    private LoadingDialog loadingDialog;

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    /**
     * Stays 1 until the first product response arrives, so the loading dialog in onCreateView only
     * shows before that.
     */
    private int isFirst = 1;

    /**
     * Reset to zero on every cart response, so after each refresh only additions made later are
     * added on top of cartAllMoney.
     */
    private float allPrice; //所有加入购物车的商品的价格
    private int allAccount;//所有加入购物车的商品的数量


    /**
     * Inflates and binds the views, reads the store arguments, sets up the layout for the
     * operating state, then starts the cart and product requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getActivity(), "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);

        // Clears the saved product JSON, so onStart finds nothing to restore until another screen
        // writes a new value.
        SharedPreferenceUtils.saveStringDate(getActivity(), "GoodsResult", "");


        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getInt("store_id");
            operateStatus = bundle.getInt("operating_status");
            LogUtils.toLogVer("TAG", " operateStatus:" + operateStatus);

            freight = bundle.getDouble("freight");
            storeName = bundle.getString("storeName");
            delivered_cost = bundle.getDouble("delivered_cost");

            // Operating status 1 shows the cart bar and product container and hides the
            // alternative layout; any other value does the reverse.
            if (operateStatus == 1) {
                productRelate.setVisibility(View.VISIBLE);
                productFragment.setVisibility(View.VISIBLE);
                productRelate1.setVisibility(View.GONE);
            } else {
                productRelate.setVisibility(View.GONE);
                productFragment.setVisibility(View.GONE);
                productRelate1.setVisibility(View.VISIBLE);
            }
            // The freight is cast to int for display, so 5.5 shows as 5.
            productFreight.setText("另需配送费￥" + (int) freight);
        }
        // User id from the "User" preferences, or an empty string if unset; the add and minus
        // handlers parse it with Integer.valueOf, so it must be numeric by then.
        clientId = getActivity().getSharedPreferences("User", 0).getString("userId", "");

        if (isFirst == 1) {
            loadingDialog.show();
        }

        // Both requests start here and run asynchronously; neither depends on the other having
        // finished.
        myCartNumber();
        initData();


        return view;


    }


    /**
     * Fetches the product list when the network is available, then fills the category list, builds
     * the adapters and updates the cart bar. Without a network it shows a failure toast instead.
     */
    private void initData() {
        if (NetUtil.checkNetworkState(getActivity())) {
            // Tagged with this fragment, so OkGo.cancelTag in onDestroyView cancels the request if
            // it is still pending.
            GetRequest<String> params = OkGo.<String>get(ConstantsValue.SHANGPINLIEBIAO)// 请求方式和请求url
                    .params("storeId", "" + storeId)
                    .params("clientId", clientId)
                    .tag(ProductFragment.this);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // A response that fails to parse yields null, and in that case nothing below
                    // runs.
                    result = (GoodsList) GsonUtils.json2bean(response.body(), GoodsList.class);
                    isFirst = 0;

                    if (result != null) {

                        collect = result.getCollect();
                        // The response may arrive after the fragment is detached, so the host
                        // activity is checked before its collect button is looked up by id.
                        if (getActivity() != null) {
                            TextView detail_collect = (TextView) getActivity().findViewById(R.id.detail_collect);

                            // Only the values 0 and 1 restyle the button; any other value leaves
                            // it as it was.
                            if (collect == 0) {
                                getActivity().findViewById(R.id.detail_linear).setBackgroundResource(R.drawable.collect_bg_shape);
                                detail_collect.setText("收藏");
                                detail_collect.setTextSize(12);
                            } else if (collect == 1) {
                                getActivity().findViewById(R.id.detail_linear).setBackgroundResource(R.drawable.collect_bg_orange_shape);
                                detail_collect.setText("已收藏");
                                detail_collect.setTextSize(12);
                            }
                        }


                        // Store name and freight come from the arguments rather than the response.
                        // The price is zeroed so it holds only amounts added on this screen.
                        result.setStore_name(storeName);
                        result.setFreight(freight);
                        result.setPrice(0);


                        // Marks the first category as selected and all others as not selected. A
                        // null or empty list skips initContainer entirely, so no adapters are
                        // created.
                        if (result.getProducts() != null && result.getProducts().size() != 0) {
                            leftList.clear();
                            for (int j = 0; j < result.getProducts().size(); j++) {
                                if (j == 0) {
                                    result.getProducts().get(j).setIsSelect(1);
                                } else {
                                    result.getProducts().get(j).setIsSelect(0);
                                }
                            }
                            leftList.addAll(result.getProducts());
                            // The preference key combines the prefix with the store id, so store
                            // 12 uses "collect12".
                            SharedPreferenceUtils.saveIntDate(getActivity(), "collect" + storeId, result.getCollect());

                            initContainer();

                        }


                        // The badge counts local additions plus the server cart count; for
                        // example, account 0 and cartNum 3 show 3, and any total above 99 shows
                        // "99".
                        if (result.getAccount() + cartNum > 0) {


                            productPrice.setVisibility(View.VISIBLE);
                            productAccountTv.setVisibility(View.VISIBLE);
                            productFreight.setVisibility(View.VISIBLE);
                            if (result.getAccount() + cartNum > 99) {
                                productAccountTv.setText("99");
                            } else {
                                productAccountTv.setText((result.getAccount() + cartNum) + "");
                            }
                            // Example: with delivered_cost 20, cartAllMoney 15 and price 0, the
                            // sum of 15 is below 20, so settlement is hidden and the label shows
                            // 20 - 0 - 15 = 5.0.
                            if (result.getPrice() + cartAllMoney < delivered_cost) {
                                productSettlement.setVisibility(View.GONE);
                                lackMoneyTextView.setVisibility(View.VISIBLE);
                                lackMoneyTextView.setText("还差￥" + (float) (delivered_cost - (double) allPrice - cartAllMoney) + "起送");
                            } else {
                                lackMoneyTextView.setVisibility(View.GONE);
                                productSettlement.setVisibility(View.VISIBLE);
                            }


                        } else {
                            productAccountTv.setVisibility(View.GONE);
                            productSettlement.setVisibility(View.GONE);
                            lackMoneyTextView.setVisibility(View.VISIBLE);
                            // With an empty cart the label shows the whole minimum, truncated to
                            // int.
                            lackMoneyTextView.setText("￥" + (int) delivered_cost + "起送");
                        }
                        // The price label always shows the local additions plus the server cart
                        // total.
                        productPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(result.getPrice() + cartAllMoney)));


                    }
                }
            });

            loadingDialog.dismiss();

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(), "网络连接失败");
        }
    }

    /**
     * Fetches the server's cart count and total for this store and user, replaces the local totals
     * with them, and updates the cart bar.
     */
    private void myCartNumber() {

        if (NetUtil.checkNetworkState(getActivity())) {
            GetRequest<String> params = OkGo.<String>get(ConstantsValue.SHANGPINLIEBIAOTWO)
                    .params("clientId", clientId)
                    .params("storeId", "" + storeId)
                    .tag(ProductFragment.this);
            params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.body() != null) {
                        MyCartNumber myCartNumber = GsonUtils.json2bean(response.body(), MyCartNumber.class);

                        if (myCartNumber != null) {
                            // Server values become the new baseline; all local addition counters
                            // and result's price and account go back to zero.
                            cartNum = myCartNumber.getNumber();
                            cartAllMoney = myCartNumber.getPrice();
                            allPrice = 0;
                            allAccount = 0;
                            if (result != null) {
                                result.setPrice(0);
                                result.setAccount(0);
                            }


                            // A positive count shows the badge and chooses between settlement and
                            // shortfall. A count of zero only hides the badge and leaves the other
                            // views as they were.
                            if (cartNum > 0) {

                                productPrice.setVisibility(View.VISIBLE);
                                productAccountTv.setVisibility(View.VISIBLE);
                                productFreight.setVisibility(View.VISIBLE);
                                if (cartNum > 99) {
                                    productAccountTv.setText("99");
                                } else {
                                    productAccountTv.setText(cartNum + "");
                                }
                                if (cartAllMoney < delivered_cost) {
                                    productSettlement.setVisibility(View.GONE);
                                    lackMoneyTextView.setVisibility(View.VISIBLE);
                                    // Example: delivered_cost 20 and cartAllMoney 12.5 give a
                                    // shortfall of 7.5.
                                    lackMoneyTextView.setText("还差￥" + (float) (delivered_cost - (double) cartAllMoney) + "起送");
                                } else {
                                    lackMoneyTextView.setVisibility(View.GONE);
                                    productSettlement.setVisibility(View.VISIBLE);
                                }

                            } else {
                                productAccountTv.setVisibility(View.GONE);
                            }
                            productPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(cartAllMoney)));
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToastBottom(getActivity(), "网络连接失败");
        }


    }

    /**
     * Builds the sectioned right adapter with its add and minus handlers, builds the left category
     * adapter, and wires the scroll sync between the two lists. It runs on every successful
     * product load and replaces any earlier adapters.
     */
    public void initContainer() {
        adapter = new TestSectionedAdapter(getActivity(), leftList, leftList, result, delivered_cost, operateStatus);
        adapter.setOnItemClick(new MyItemClickListener() {
            @Override
            public void onItemAddClick(int position1, int position2) {
                if (operateStatus == 1) { //营业中才有加减

                    // Price, product id and store id are read before the request and kept final,
                    // so the callback uses the values for the row that was tapped.
                    final float price = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getProduct_value();
                    final int productId = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getProduct_id();
                    Log.d("ProductFragment", "productId1:" + productId);
                    final int storeId12 = (result.getProducts().get(position1)).getStore_id();
                    Log.d("ProductFragment", "storeId1:" + storeId12);
                    ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getProduct_price_id();


                    if (NetUtil.checkNetworkState(getActivity())) {
                        loadingDialog.show();
                        Map<String, Object> map = new HashMap<>();
                        // The map is serialized to JSON and sent as the single "cart" parameter.
                        map.put("client_id", Integer.valueOf(clientId));

                        map.put("product_id", productId);
                        map.put("store_id", storeId12);


                        OkGo.<String>get(ConstantsValue.SHANGPINLIEBIAOTHREE)
                                .tag(ProductFragment.this)
                                .params("cart", new Gson().toJson(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (response.body() != null) {
                                            Collect cart_json = (Collect) GsonUtils.json2bean(response.body(), Collect.class);
                                            // Local state changes only when the response's success
                                            // field is the string "true"; any other reply leaves
                                            // counts and labels untouched.
                                            if ("true".equals(cart_json.getSuccess())) {

                                                int localCount = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getCount();
                                                int count = localCount + 1;
                                                ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).setCount(count);



                                            // Example: cartAllMoney 15, allPrice 0 and an item
                                            // priced 3.5 raise allPrice to 3.5, so the price label
                                            // shows 18.5 and cartNum grows by one.
                                            allAccount++;
                                            cartNum++;
                                            allPrice= allPrice+price;
                                            result.setAccount(allAccount);
                                            result.setPrice(allPrice);

                                                productPrice.setVisibility(View.VISIBLE);
                                                productAccountTv.setVisibility(View.VISIBLE);
                                                productFreight.setVisibility(View.VISIBLE);
                                                productPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(result.getPrice() + cartAllMoney)));
                                                if (cartNum > 99) {
                                                    productAccountTv.setText("99");
                                                } else {
                                                    productAccountTv.setText(cartNum + "");
                                                }
                                                adapter.notifyDataSetChanged();
                                                // Example: delivered_cost 20 with totals 3.5 + 15
                                                // leaves 1.5, so the shortfall label shows 1.5 and
                                                // settlement stays hidden.
                                                if (allPrice+cartAllMoney < delivered_cost) {
                                                    productSettlement.setVisibility(View.GONE);
                                                    lackMoneyTextView.setVisibility(View.VISIBLE);
                                                    lackMoneyTextView.setText("还差￥" + (float) (delivered_cost - (double) allPrice-cartAllMoney) + "起送");
                                                } else {
                                                    lackMoneyTextView.setVisibility(View.GONE);
                                                    productSettlement.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                });
                        loadingDialog.dismiss();

                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToastBottom(getActivity(), "网络连接失败");
                    }
                }
            }

            @Override
            public void onItemMinsClick(int position1, int position2) {
                if (operateStatus == 1) { //营业中才有加减
                    final float price = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getProduct_value();
                    final int productId = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getProduct_id();
                    final int storeId12 = (result.getProducts().get(position1)).getStore_id();

                    if (NetUtil.checkNetworkState(getActivity())) {
                        loadingDialog.show();

                        Map<String, Object> map = new HashMap<>();
                        map.put("client_id", Integer.valueOf(clientId));

                        map.put("product_id", productId);
                        map.put("store_id", storeId12);

                        OkGo.<String>get(ConstantsValue.SHANGPINLIEBIAOFOUR)
                                .tag(ProductFragment.this)
                                .params("cart", new Gson().toJson(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (response.body() != null) {
                                            Collect cart_json = (Collect) GsonUtils.json2bean(response.body(), Collect.class);
                                            if ("true".equals(cart_json.getSuccess())) {
                                                int localCount = ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).getCount();
                                                int count = localCount - 1;
                                                ((GkProduct) result.getProducts().get(position1).getProducts().get(position2)).setCount(count);


                                            allAccount--;
                                            cartNum--;
                                            allPrice= allPrice-price;
                                            result.setAccount(allAccount);
                                            result.setPrice(allPrice);


                                                // When cartNum reaches zero, the badge becomes
                                                // invisible and the label shows the full minimum,
                                                // formatted as a double (e.g. 20.0).
                                                if (cartNum > 0) {
                                                    if (cartNum > 99) {
                                                        productAccountTv.setText("99");
                                                    } else {
                                                        productAccountTv.setText(cartNum + "");
                                                    }
                                                    if (allPrice+cartAllMoney < delivered_cost) {
                                                        productSettlement.setVisibility(View.GONE);
                                                        lackMoneyTextView.setVisibility(View.VISIBLE);
                                                        lackMoneyTextView.setText("还差￥" + (float) (delivered_cost - (double) allPrice-cartAllMoney) + "起送");
                                                    } else {
                                                        lackMoneyTextView.setVisibility(View.GONE);
                                                        productSettlement.setVisibility(View.VISIBLE);
                                                    }


                                                } else {
                                                    productAccountTv.setVisibility(View.INVISIBLE);
                                                    productSettlement.setVisibility(View.GONE);
                                                    lackMoneyTextView.setVisibility(View.VISIBLE);
                                                    lackMoneyTextView.setText("￥" + delivered_cost + "起送");
                                                }
                                                productPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(result.getPrice() + cartAllMoney)));
                                                adapter.notifyDataSetChanged();

                                            }
                                        }
                                    }
                                });

                        loadingDialog.dismiss();
                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToastBottom(getActivity(), "网络连接失败");
                    }
                }
            }


            // Row taps outside the add and minus buttons do nothing.
            @Override
            public void onMyItemClick(int position1, int position2) {

            }

        });
        // Attaching the adapter here replaces whatever the right list showed before.
        if (adapter != null) {
            pinnlist.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Each row puts the category name into both text views. The selected row shows meal_tv1 in
        // orange on white, and the other rows show meal_tv on the spacing color.
        leftAdapter = new CommonAdapter<Products>(getActivity(), leftList, R.layout.item_meal_category1) {
            @Override
            public void convert(ViewHolder helper, Products item) {
                helper.setText(R.id.meal_tv, item.getName());
                helper.setText(R.id.meal_tv1, item.getName());
                if (selectPosition == helper.getPosition()) {

                    helper.setBackgroundColor(R.id.left_line_view, getActivity().getResources().getColor(R.color.home_orange_tx_color));
                    helper.setVisible(R.id.meal_tv, View.GONE);
                    helper.setVisible(R.id.meal_tv1, View.VISIBLE);
                    helper.setBackgroundColor(R.id.meal_tv1, getActivity().getResources().getColor(R.color.text_white));
                    helper.setTextColor(getActivity(), R.id.meal_tv1, R.color.home_orange_tx_color);
                } else {
                    helper.setBackgroundColor(R.id.left_line_view, getActivity().getResources().getColor(R.color.top_spacing));
                    helper.setBackgroundColor(R.id.meal_tv, getActivity().getResources().getColor(R.color.top_spacing));
                    helper.setTextColor(getActivity(), R.id.meal_tv, R.color.login);
                    helper.setVisible(R.id.meal_tv, View.VISIBLE);
                    helper.setVisible(R.id.meal_tv1, View.GONE);
                }
            }
        };
        leftListview.setAdapter(leftAdapter);

        // A tap selects the category and jumps the right list to its header.
        leftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isScroll = false;


                selectPosition = position;
                setLeft(selectPosition);

                // Each earlier section adds its item count plus one header row; with sections of 3
                // and 2 items, tapping index 2 gives (3+1)+(2+1) = 7, the third section's header.
                int a = 0;

                for (int i = 0; i < position; i++) {
                    a = adapter.getCountForSection(i) + 1 + a;
                }//获取前几个Section总共有多少Item
                pinnlist.setSelection(a);
            }
        });
        // Any scroll of the left list clears isScroll, so moving the left list never changes the
        // highlight on its own.
        leftListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScroll = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                isScroll = false;
            }
        });
        // A drag sets isScroll and idle clears it; a fling leaves it unchanged, so a fling that
        // follows a drag keeps syncing until the list stops.
        pinnlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        break;
                    case SCROLL_STATE_IDLE:
                        isScroll = false;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        isScroll = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isScroll) {
                    // Converts the first visible flat position to its section, and refreshes the
                    // left list only when the section actually changes.
                    int section = adapter.getSectionForPosition(firstVisibleItem);
                    if (selectPosition != section) {
                        setLeft(section);
                        selectPosition = section;
                    }
                }
            }
        });


    }

    /**
     * Redraws the left rows so convert reapplies the highlight from selectPosition. It scrolls the
     * left list only when the target is at or beyond the first or last visible row.
     */
    private void setLeft(int position) {
        leftAdapter.notifyDataSetChanged();
        if (position <= leftListview.getFirstVisiblePosition() || position >= leftListview.getLastVisiblePosition()) {
            leftListview.smoothScrollToPosition(position);
        }
    }


    /**
     * Colors the left list's child views directly, so position counts visible rows rather than
     * adapter positions, and every child must be a TextView. It then jumps the right list using
     * the same header-plus-items count as the left click handler.
     */
    private void setLeftSection(int position, ListView left, PinnedHeaderListView right, TestSectionedAdapter adapter) {
        int childCount = left.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == position) {
                left.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.text_white));
                ((TextView) (left.getChildAt(i))).setTextColor(getResources().getColor(R.color.home_orange_tx_color));
            } else {

                left.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.top_spacing));

                ((TextView) (left.getChildAt(i))).setTextColor(getResources().getColor(R.color.lv_tx_color));
            }
        }

        int count = 0;
        for (int i = 0; i < position; i++) {
            count = adapter.getCountForSection(i) + 1 + count;
        }//获取前几个Section总共有多少Item
        right.setSelection(count);

    }


    /**
     * Refreshes the cart totals each time the fragment starts. It also restores products from
     * saved JSON, but only when adapters already exist and the saved string is non-empty.
     */
    @Override
    public void onStart() {
        super.onStart();

        myCartNumber();


        if (adapter != null) {
            String sresult = SharedPreferenceUtils.getStringDate(getActivity(), "GoodsResult", "");
            if (!CommonUtils.isEmpty(sresult)) {
                LogUtils.toLogVer("TAG", "sresult:" + sresult);
                Gson gson = new Gson();
                // The restored list replaces both result and the category contents; the JSON must
                // contain a products array, since getProducts() is added without a null check.
                result = gson.fromJson(sresult, GoodsList.class);
                leftList.clear();
                leftList.addAll(result.getProducts());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The cart icon opens HomeActivity with TAB "1" and isWhat 1 and finishes the current
     * activity. Settlement opens BalanceActivity with the store id, freight and name.
     */
    @OnClick({R.id.cart_imageView, R.id.product_settlement})
    void setOnClick(View v) {
        switch (v.getId()) {
            /*购物车的点击事件*/
            case R.id.cart_imageView:
                Intent intent1 = new Intent(getActivity(), HomeActivity.class);
                intent1.putExtra("TAB", "1");
                intent1.putExtra("isWhat", 1);
                startActivity(intent1);
                getActivity().finish();
                break;
            /*结算的逻辑*/
            case R.id.product_settlement:
                Bundle bundle = new Bundle();
                bundle.putString("access", "1");
                bundle.putString("storeId", storeId + "");
                bundle.putDouble("freight", freight);
                bundle.putString("store_name", storeName);
                bundle.putString("access", "1");
                UIHelper.openActivityWithBundle(getActivity(), BalanceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tagged with this fragment are cancelled before unbinding, so their
        // callbacks do not run against released views.
        OkGo.getInstance().cancelTag(this);
        unbinder1.unbind();
    }

}
