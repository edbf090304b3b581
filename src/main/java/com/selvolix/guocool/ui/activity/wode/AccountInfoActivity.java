/*
 * Shows and edits the stored user's account details: logo, company name, contact person and bound
 * phone. The client id comes from the "User" preferences, and the profile is fetched from
 * ConstantsValue.SHOW_WODE in onCreate and again in onResume. Each non-empty field of the reply is
 * written into its view. Name and contact edits open other activities for a result, and
 * onActivityResult copies the returned text back into the views. A logo change runs an album pick,
 * then a square crop; saveHeadImg writes temp.png, and loadPicture posts that file with the client
 * id and shows the local copy after a success reply.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ActionSheetDialog;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SDPath;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AccountInfoActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView accountLogo;
    RelativeLayout accountLogoRalate;
    TextView accountName;
    RelativeLayout accountNameRelate;
    TextView accountContacts;
    RelativeLayout accountContactsRelate;
    TextView accountBindPhone;
    RelativeLayout accountBindPhoneRelate;
    TextView accountBumen;
    RelativeLayout accountNameBumen;
    public static final int QUESTCODE = 1;// 跳转到公司名称
    public static final int QUESTCODES = 2;// 跳转到联系人
    public static final int LOAD_IMAGE = 92;// 选择相册
    public static final int IMAGE_ZOOM = 93;// 图片缩放
    private MessageBean messageBean;//实体类
    private SharedPreferences user;
    private String clientId;
    /**
     * Bitmap taken from the last crop result's "data" extra.
     */
    private Bitmap photo;
    /**
     * Path of the saved temp.png. It stays empty until saveHeadImg opens the file, and loadPicture
     * shows this file in the logo view after a successful upload.
     */
    private String localPath = "";
    private RequestOptions optionsOne;
    private LoadingDialog loadingDialog;//dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);

        user = getSharedPreferences("User", MODE_PRIVATE);


        tvTitle.setText("账户信息");

        //圆形半径图片
        optionsOne = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()));
        // Must run after user and optionsOne are set, because it reads the client id from user and
        // its callback uses optionsOne.
        initRes();
    }

    //回显数据
    private void initRes() {
        // Stored in a field because the logo upload sends the same id. It is an empty string when
        // "userId" is absent.
        clientId = user.getString("userId", "");
        // The reply arrives in an OkGo callback. Each view is updated only when getClient() is
        // non-null and that value is not empty according to CommonUtils.isEmpty, so blank values
        // keep the text already shown.
        OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Kept in a field because the bind-phone tap later reads the client's
                        // phone from it.
                        messageBean = gson.fromJson(response.body(), MessageBean.class);
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLogoUrl())) {
                            Glide.with(AccountInfoActivity.this)
                                    .load(messageBean.getClient().getLogoUrl())
                                    .apply(optionsOne)
                                    .into(accountLogo);
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman_telphone())) {
                            accountBindPhone.setText(messageBean.getClient().getLinkman_telphone());
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getCompany())) {
                            accountName.setText(messageBean.getClient().getCompany());
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman())) {
                            accountContacts.setText(messageBean.getClient().getLinkman());
                        }

                    }
                });
    }

    /**
     * Called by the generated binding for six clickable views. Every branch except back returns
     * early when CommonUtils.isFastDoubleClick reports a rapid repeat, so a quick second tap does
     * not open a second dialog or screen.
     */
    void setOnClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.account_logo_ralate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showHeadimgDialog();
                break;
            case R.id.account_name_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                bundle = new Bundle();
                // The current text is passed under "company" so the editor starts with it. The
                // edited value comes back in onActivityResult under QUESTCODE.
                bundle.putString("company", accountName.getText().toString().trim());
                UIHelper.openActivityWithBundleForResult(this, CompanyNameActivity.class, bundle, QUESTCODE);
                break;
            case R.id.account_contacts_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                bundle = new Bundle();
                // Same pattern as the company row: the text goes out under "contacts" and returns
                // under QUESTCODES.
                bundle.putString("contacts", accountContacts.getText().toString().trim());
                UIHelper.openActivityWithBundleForResult(this, ContactActivity.class, bundle, QUESTCODES);
                break;
            case R.id.account_name_bumen:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                ToastUtils.showToastBottom(this, "此功能暂未开放，敬请期待！");
                break;
            case R.id.account_bind_phone_Relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The phone screen needs the fetched client record, so taps before the profile
                // request has returned do nothing.
                if (messageBean == null || messageBean.getClient() == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putString("Phone", messageBean.getClient().getLinkman_telphone());
                UIHelper.openActivityWithBundle(this, MondifyPhoneActivity.class, bundle);
                break;
        }
    }

    //选择上传方式对话框
    private void showHeadimgDialog() {
        // builder() must be called before items are added. The sheet has a single album option,
        // and touching outside it does not dismiss it.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog
                .setCanceledOnTouchOutside(false)
                .addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                pickPhotoByAlbum();
                            }
                        }).show();
    }

    // 相册选取图片
    private void pickPhotoByAlbum() {
        try {
            // Starting an activity throws ActivityNotFoundException, which is a RuntimeException,
            // when no app handles the pick, so that case shows a toast instead.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickIntent, LOAD_IMAGE);
        } catch (RuntimeException e) {
            Toast.makeText(this, "手机未安装相册应用", Toast.LENGTH_SHORT).show();
        }
    }

    // 裁剪图片
    public void startPhotoZoom(Uri uri) {
        // Asks an app that handles the camera CROP action for a 1:1 crop scaled to 400 by 400.
        // return-data requests the bitmap in the result extras under "data", which the IMAGE_ZOOM
        // branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", true);
        intent.putExtra("data", uri);
        startActivityForResult(intent, IMAGE_ZOOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode selects the flow: QUESTCODE (1) and QUESTCODES (2) carry edited text,
        // LOAD_IMAGE (92) chains into the crop, and IMAGE_ZOOM (93) carries the cropped bitmap.
        switch (requestCode) {
            case QUESTCODE:
                if (resultCode == RESULT_OK && data != null) {
                    // CompanyNameActivity returns the new name under the key "edit".
                    accountName.setText(data.getStringExtra("edit"));
                }

                break;
            case QUESTCODES:
                if (resultCode == RESULT_OK && data != null) {
                    // ContactActivity returns the new contact under the key "contact".
                    accountContacts.setText(data.getStringExtra("contact"));
                }

                break;
            case LOAD_IMAGE:
                if (resultCode == RESULT_OK && data != null) {
                    Uri originalUri = data.getData();
                    if (null != originalUri) {
                        // The picked image's Uri goes straight to the crop request, so the two
                        // steps run back to back.
                        startPhotoZoom(originalUri);
                    }

                }
                break;
            case IMAGE_ZOOM: // 裁剪图片
                // A missing intent, extras bundle or bitmap ends this branch with nothing saved or
                // uploaded. resultCode is not checked here.
                if (data == null) {
                    break;
                }
                Bundle extra = data.getExtras();
                if (null != extra) {
                    photo = extra.getParcelable("data");
                    if (photo == null) {
                        break;
                    }
                    // 保存在SD卡中
                    saveHeadImg(photo);
                    //上传图片
                    loadPicture();
                }
                break;

            default:
                break;
        }
    }

    // 把头像保存到SD卡目录下的 temp.png
    public void saveHeadImg(Bitmap bit) {
        // Creates the directory from SDPath.getSDPath if it does not exist, then writes the bitmap
        // there as temp.png.
        File sdPatn = SDPath.getSDPath(this);

        if (!sdPatn.exists()) {
            sdPatn.mkdirs();
        }

        File file = new File(sdPatn, "temp.png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // The bitmap is compressed as JPEG at quality 75. localPath is set only if opening the
            // stream did not throw; on FileNotFoundException it keeps its earlier value.
            bit.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            localPath = file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void loadPicture() {
        // With no connection according to NetUtil, nothing is sent and a toast is shown.
        if (NetUtil.checkNetworkState(this)) {
            File sdPatn = SDPath.getSDPath(this);
            if (!sdPatn.exists()) {
                sdPatn.mkdirs();
            }
            // Rebuilds the path that saveHeadImg wrote, so both methods must keep the same
            // directory and file name.
            File file = new File(sdPatn, "temp.png");

            // Sends the file as "logo" together with clientId. The reply is parsed as MessageData,
            // and the logo view changes only when getSuccess() equals the string "true".
            OkGo.<String>post(ConstantsValue.SHANGCHUAN_IMG)
                    .params("logo", file)
                    .params("clientId", clientId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                MessageData messageData = gson.fromJson(response.body(), MessageData.class);
                                if (messageData != null && !("".equals(messageData)) && "true".equals(messageData.getSuccess())) {
                                    if (!file.equals("")) {
                                        // Shows the local file at localPath rather than fetching a
                                        // new logo URL from the server. On a non-success reply,
                                        // the server's msg is shown as a toast instead.
                                        Glide.with(AccountInfoActivity.this)
                                                .load(new File(localPath))
                                                .apply(optionsOne)
                                                .into(accountLogo);
                                    }
                                } else {
                                    ToastUtils.showToastBottom(AccountInfoActivity.this, messageData.getMsg());
                                }
                            }
                        }

                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Repeats the request made in initRes, so coming back from the name, contact or phone
        // screens reloads the server values. On first start both requests run, and the later reply
        // overwrites the views again.
        OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        messageBean = gson.fromJson(response.body(), MessageBean.class);
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLogoUrl())) {
                            Glide.with(AccountInfoActivity.this)
                                    .load(messageBean.getClient().getLogoUrl())
                                    .apply(optionsOne)
                                    .into(accountLogo);
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman_telphone())) {
                            accountBindPhone.setText(messageBean.getClient().getLinkman_telphone());
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getCompany())) {
                            accountName.setText(messageBean.getClient().getCompany());
                        }
                        if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman())) {
                            accountContacts.setText(messageBean.getClient().getLinkman());
                        }

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
