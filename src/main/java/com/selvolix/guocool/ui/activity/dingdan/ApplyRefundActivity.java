/*
 * Collects a refund request for one order and uploads it as a multipart form. onCreate reads the
 * Order from the launching intent, and refundOrderMoney fetches the refundable ceiling into
 * allMoney and shows it. setOnClick routes taps on back, the reason row, add-picture and confirm.
 * Pictures come from the gallery or the camera, pass through a crop activity, and reach
 * addPicLayout through the handler; deleting a thumbnail records its path in deleteList rather
 * than removing it from pathList. On confirm, getConfirmState validates the amount and the reason,
 * then refundOrderSave builds a Refund plus one Refundtwo per product and posts them with the
 * pictures still shown.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Bean.Refund;
import com.selvolix.guocool.data.Bean.Refundtwo;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ActionSheetDialog;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SDPath;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe:申请退款
 */
public class ApplyRefundActivity extends AppCompatActivity {


    /**
     * Request codes for startActivityForResult, switched on in onActivityResult, so each must stay
     * distinct. REQUEST_PERMISSION is checked only in onRequestPermissionsResult, and SET_PIC is a
     * Handler message code instead.
     */
    private static final int TAKE_PHOTO = 0;//拍照
    private static final int RESULT_LOAD_IMAGE = 1;  //从相册里面取相片
    private static final int SET_PIC = 2;//添加裁剪后的图片
    private static final int CUT_PHOTO = 3;//相片切割
    private static final int REQUEST_PERMISSION = 5;//请求权限模式
    private static final int REASON = 4;//退款原因

    /**
     * Destination of the current crop, replaced with a new timestamped file on every
     * startPhotoZoom call and checked when CUT_PHOTO returns.
     */
    private File cutFile;
    private Uri cutUri;
    /**
     * Set when the camera item is chosen, before any capture intent is built, because that intent
     * passes it as EXTRA_OUTPUT and the TAKE_PHOTO result checks that it exists.
     */
    private File photoPath;//图片路径
    private Gson gson;

    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    TextView maxMoneyTextView;
    EditText refuneMoneyEditText;
    TextView refuneReasonTextView;
    RelativeLayout refuneReasonRelative;
    EditText refundExplainEditText;
    LinearLayout addPicLinear;
    ImageView addPicImageView;
    TextView confirmTextView;


    private LoadingDialog loadingDialog;
    private String url = "http://203.0.113.10:5080/shop/appClient/refundOrderSave.shtml";
    /**
     * Grows by one path per cropped picture and never shrinks, so the positions captured by delete
     * listeners stay valid.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Paths of deleted thumbnails; the number of pictures shown is pathList.size() minus
     * deleteList.size().
     */
    private List<String> deleteList = new ArrayList<>();
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private File[] files;
    /**
     * Path of the latest crop; it stays empty until the first successful crop, and the handler
     * ignores an empty value.
     */
    private String picPath = "";
    /**
     * Reason code parsed from the RefundReasonActivity result; it is 0 until a reason is chosen,
     * but confirm is blocked until the reason label changes.
     */
    private int refund_reason;
    private Order order;
    private String buttonState;
    /**
     * When the launching intent passes "1", a successful submit also finishes
     * OrderDetailActivity.instance.
     */
    private String isFragment;
    private String orderId;
    /**
     * Stays 0 until refundOrderMoney succeeds, so before then any positive amount is rejected with
     * state "2".
     */
    private double allMoney = 0.00;//订单可申请退款金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this,
                "", R.drawable.dialog_loading);
        // Not cancelable, so the user cannot dismiss it while a request is in flight.
        loadingDialog.setCancelable(false);
        // Everything later, including the money query and the submit, depends on this extra being
        // present.
        order = (Order) getIntent().getSerializableExtra("order");
        orderId = order.getOrder_id()+"";
        gson = new Gson();
        buttonState = getIntent().getStringExtra("ORDERSTATE");
        isFragment = getIntent().getStringExtra("isFragment");

        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("退款申请");
        refundOrderMoney();
    }

    /**
     *Describe:获取订单可退款金额
     */
    private void refundOrderMoney(){
        // Sends the order's products as JSON to CENTEL_MY_ORDER_TWO and reads the response as an
        // Order whose order_allMoney becomes the refund ceiling.
        if (NetUtil.checkNetworkState(this)){
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.CENTEL_MY_ORDER_TWO)
                    .params("orderList",gson.toJson(order.getOrderProducts()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Order order0 = GsonUtils.json2bean(response.body(),Order.class);
                            if (order0!=null){
                                allMoney = order0.getOrder_allMoney();

                                DecimalFormat df = new DecimalFormat();
                                // Always shows two decimals, for example 12.5 as "12.50" and 3 as
                                // "3.00".
                                df.applyPattern("######0.00");
                                maxMoneyTextView.setText("(最多￥" + df.format(allMoney)+ ")");
                            }
                            // The dialog is dismissed whether or not the body parsed, so a bad
                            // response leaves allMoney at its previous value.
                            loadingDialog.dismiss();

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
        }else{
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this,"网络连接失败");
        }
    }

    /**
     * Shared click target for the four bound views; the fast double-click guard stops a second
     * reason screen, sheet or submit from opening on rapid taps.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView:
                finish();
                break;
            case R.id.refune_reason_relative:
                if (CommonUtils.isFastDoubleClick()) return;
                UIHelper.openActivityForResult(this, RefundReasonActivity.class, REASON);
                break;
            case R.id.add_pic_imageView:
                if (CommonUtils.isFastDoubleClick()) return;
                choose();
                break;
            case R.id.confirm_textView:
                if (CommonUtils.isFastDoubleClick()) return;
                String confirmState = getConfirmState();
                // State "0" falls through to submit; every other code shows its message and stops.
                if ("1".equals(confirmState)){
                    ToastUtils.showToastBottom(this,"请填写退款金额");
                    return;
                }else if ("2".equals(confirmState)){
                    ToastUtils.showToastBottom(this,"退款金额不得超过订单金额");
                    return;
                }else if ("3".equals(confirmState)){
                    ToastUtils.showToastBottom(this,"请选择退款原因");
                    return;
                }else if ("4".equals(confirmState)){
                    ToastUtils.showToastBottom(this,"暂无可退款金额");
                    return;
                }
                //申请退款
                if (NetUtil.checkNetworkState(this)) {
                    loadingDialog.show();
                    // The save runs on a new thread, and refundOrderSave dismisses the dialog
                    // itself.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            refundOrderSave();
                        }
                    }).start();
                } else {
                    ToastUtils.showToastBottom(this, "网络连接失败");
                }
                break;
        }
    }

    /**
     *Describe：获取点击申请退款状态
     */
    private String getConfirmState(){
        // Checks run in this order: empty or unparsable input gives "1", amount above allMoney
        // gives "2", placeholder reason gives "3", allMoney 0 gives "4", and otherwise "0". With
        // allMoney 50, "60" gives "2" and "30" with a reason gives "0". "4" is reached only when
        // the amount is 0 or below.
        String refundMoney = refuneMoneyEditText.getText().toString();//输入退款金额
        if ("".equals(refundMoney)||refundMoney==null){
            return "1";//请填写退款金额
        }
        double refundMoney0;
        try {
            refundMoney0 = Double.parseDouble(refundMoney);//输入退款金额，转double类型
        } catch (NumberFormatException e) {
            return "1";//请填写退款金额
        }
        if (refundMoney0<=allMoney){
            // A reason counts as chosen once the label no longer shows the placeholder text set in
            // the layout.
            if (!"请选择退款原因".equals(refuneReasonTextView.getText().toString())){
                if (allMoney==0){
                    return "4";//暂无可退款金额
                }
                return "0";//退款条件均符合
            }
            return "3";//请选择退款原因
        }
        return "2";//退款金额不得超过订单金额
    }




    private void choose() {
        // Offers two choices. Gallery launches ACTION_PICK on external images, and camera prepares
        // a timestamped PNG in the SDPath folder, then captures, asking for permission first on
        // API 23 and later.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("选择相册", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, RESULT_LOAD_IMAGE);
                            }
                        }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        File file = SDPath.getSDPath(ApplyRefundActivity.this);
                        if (!file.exists()) {
                            file.mkdirs();// 创建文件夹
                        }
                        photoPath = new File(file, "photo" + System.currentTimeMillis() + ".png");

                        // Runs the permission flow on API 23 or later. Older devices launch the
                        // camera directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            applyAccessPermission();
                        }else{
                            Intent intent = new Intent();
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                            // 拍照结果写入该文件
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPath));
                            startActivityForResult(intent, TAKE_PHOTO);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Each branch instead relies on the output file existing or on
        // data being present.
        switch (requestCode) {
            case TAKE_PHOTO://返回拍照
                if (photoPath.exists()) {
                    // Crops the captured file to a 256 by 256 square.
                    startPhotoZoom(Uri.fromFile(photoPath), 256);
                }
                break;
            case RESULT_LOAD_IMAGE://返回从相册获取
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    cursor.close();
                    // The gallery content Uri itself is passed to the crop step.
                    startPhotoZoom(selectedImage, 256);
                }
                break;
            case CUT_PHOTO://返回裁剪照片
                // The picture is added through the handler, which runs addPicLayout on the thread
                // that created it.
                if (data != null && cutFile.exists()) {//裁剪成功
                    picPath = cutFile.getPath();
                    Message message = Message.obtain();
                    message.what = SET_PIC;
                    handler.sendMessage(message);
                }
                break;
            case REASON://退款原因
                if (data != null){
                    Bundle bundle = data.getExtras();
                    // Both extras are read, and the label change is what lets getConfirmState pass
                    // the reason check.
                    refund_reason = Integer.parseInt(bundle.getString("refund_reason"));
                    refuneReasonTextView.setText(bundle.getString("reason"));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 剪切图片
     */
    public void startPhotoZoom(Uri uri, int size) {
        // Requests a square crop of size by size pixels, 256 in both callers, written to a new
        // timestamped PNG. cutFile and cutUri are overwritten, so only the latest crop is tracked.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        File file = SDPath.getSDPath(this);
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        cutFile = new File(file, System.currentTimeMillis() + ".png");

        cutUri = Uri.fromFile(cutFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cutUri);
        startActivityForResult(intent, CUT_PHOTO);
    }


    /**
     * 裁剪完成后添加图片
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SET_PIC){
                if (!"".equals(picPath)){
                    addPicLayout();
                }
            }
        }
    };

    /**
     * With CAMERA already granted, this launches capture at once. Otherwise it requests the
     * permission and capture continues in onRequestPermissionsResult, and a denial does nothing.
     */
    public void applyAccessPermission() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION);
        } else {
            //有权限，直接拍照
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
            // 拍照结果写入该文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPath));
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            //申请成功，进行拍照
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.toLogVer("TAG", "onRequestPermissionsResult");
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                // 拍照结果写入该文件
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPath));
                startActivityForResult(intent, TAKE_PHOTO);
            }
        }
    }

    /**
     * Adds a thumbnail for picPath and hides the add button once three are shown. Adding three
     * gives 3-0=3 and hides it, deleting one gives 3-1=2 and shows it again, and adding another
     * gives 4-1=3 and hides it.
     */
    private void addPicLayout() {
        final View picView = LayoutInflater.from(this).inflate(R.layout.add_pic_view, null);
        addPicLinear.addView(picView);
        pathList.add(picPath);
        // This index into pathList is captured by the delete listener below.
        final int position = pathList.size() - 1;
        ImageView picImageView = (ImageView) picView.findViewById(R.id.pic_imageView);
        final ImageView deleteImageView = (ImageView) picView.findViewById(R.id.delete_imageView);
        if ((pathList.size() - deleteList.size()) == 3) {
            addPicImageView.setVisibility(View.GONE);
        }
        picImageView.setImageBitmap(BitmapFactory.decodeFile(picPath));

        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPicLinear.removeView(picView);
                // The path is recorded as deleted rather than removed, so pathList indexes stay
                // fixed and refundOrderSave subtracts deleteList later.
                deleteList.add(pathList.get(position));
                LogUtils.toLogVer("TAG", "deleteList position:" + position);
                if (pathList.size() - deleteList.size() < 3) {
                    addPicImageView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 申请退款
     */
    private void refundOrderSave() {
        Gson gson = new Gson();
        Refund refund = new Refund();
        refund.setOrder_id(order.getOrder_id());
        refund.setReply_id(order.getClient_id());
        refund.setRefund_money(Double.parseDouble(refuneMoneyEditText.getText().toString()));//退款金额
        refund.setRefund_type(1);
        refund.setRefund_reason(refund_reason); //退款原因
        refund.setRefund_desc(refundExplainEditText.getText().toString()); //退款说明
        List<Refundtwo> list= new ArrayList<Refundtwo>();
        // Each product gets an equal share of order_allMoney minus fee, not of the entered amount.
        // With 100 total, 10 fee and 3 products, each Refundtwo gets 30.
        for(int i=0;i<order.getOrderProducts().size();i++){//商品不为空而且大于0 才走
            Refundtwo refundtwo =new Refundtwo();
            refundtwo.setOrder_id(((OrderProduct) order.getOrderProducts().get(i)).getOrder_id()); //订单id
            refundtwo.setReply_id(order.getClient_id());//用户id
            Double aDouble = Double.parseDouble(refuneMoneyEditText.getText().toString());
            double oder=order.getOrder_allMoney()-order.getFee();
            refundtwo.setRefund_money(Double.parseDouble(String.valueOf(oder/order.getOrderProducts().size())));//退款金额
            refundtwo.setRefund_type(1);
            refundtwo.setRefund_reason(refund_reason); //退款原因
            refundtwo.setRefund_desc(refundExplainEditText.getText().toString()); //退款说明
            list.add(refundtwo);
        }
        // One File per picture still shown (pathList less deleteList), in the order added, all
        // posted under the "myfiles" multipart key.
        List<String> shownList = new ArrayList<>(pathList);
        shownList.removeAll(deleteList);
        files = new File[shownList.size()];
        for (int i = 0; i < shownList.size(); i++) {
            files[i] = new File(shownList.get(i));
        }


        //发送退款的网络申请
        OkGo.<String>post(ConstantsValue.SHANGCHUAN).tag(this).isMultipart(true)
                .params("orderList",gson.toJson(list)).params("refund",gson.toJson(refund)).addFileParams("myfiles", Arrays.asList(files)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageData messageData =GsonUtils.json2bean(response.body(), MessageData.class);
                if (messageData != null) {
                    messageData.getMsg();
                    if (messageData.getSuccess().equals("true")) {
                        finish();
                        if (isFragment.equals("1")) {
                            OrderDetailActivity.instance.finish();
                        }
                    }

                    ToastUtils.showToastBottom(ApplyRefundActivity.this, messageData.getMsg());
                }
            }
        });
        LogUtils.toLogVer("TAG","gson.toJson(refund):"+gson.toJson(refund));

        // The dialog closes as soon as the request is queued, before any response arrives.
        loadingDialog.dismiss();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; onResume and onPause must be called in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
