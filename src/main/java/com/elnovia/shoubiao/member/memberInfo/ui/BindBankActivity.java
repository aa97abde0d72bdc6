/*
 * Shows and saves the user's personal and bank details and avatar. initView attaches a
 * BindBankPresenter and prefills the avatar and form from preferences. Submit validates the
 * fields, asks for confirmation in showTip and then calls bindBank. onBindSuccess writes the
 * accepted values back to preferences, so later openings of this and the change-request screen are
 * prefilled. Tapping the avatar row asks for storage permission and opens an image picker under
 * request code 188. onActivityResult shows the chosen image and uploads it, and onUploadSuccess
 * stores the returned avatar as head_url.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;
import com.elnovia.shoubiao.member.memberInfo.contract.BindBankContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.BindBankPresenter;
import com.elnovia.shoubiao.util.GlideEngine;
import com.elnovia.shoubiao.util.GridImageAdapter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shares its contract view with ApplyNewInfoActivity. Here onApplySuccess is empty because this
 * screen only binds and uploads.
 */
public class BindBankActivity extends BaseMvpActivity<BindBankPresenter> implements BindBankContract.View {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.tv0)
    TextView tv0;
    /**
     * Shows the avatar, loaded from head_url on start and from the picked local file after a
     * selection.
     */
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.edit_bank_name)
    TextView editBankName;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("个人信息");
        // mPresenter is assigned here, so the submit and upload paths depend on initView having
        // run first.
        mPresenter = new BindBankPresenter();
        mPresenter.attachView(this);
        // The avatar loads only for a non-null, non-empty URL. The text fields below accept any
        // non-null value, including an empty one.
        if (PreferencesUtils.getString(this,"head_url")!=null&&!(PreferencesUtils.getString(this,"head_url").equals(""))){
            Glide.with(this).load(PreferencesUtils.getString(this,"head_url")).into(imageHead);
        }
        if (PreferencesUtils.getString(this,"REAL_NAME")!=null){
            editName.setText(PreferencesUtils.getString(this,"REAL_NAME"));
        }
        if (PreferencesUtils.getString(this,"KAIHUHANG")!=null){
            editBankName.setText(PreferencesUtils.getString(this,"KAIHUHANG"));
        }
        if (PreferencesUtils.getString(this,"CARD_NUM")!=null){
            editBankNum.setText(PreferencesUtils.getString(this,"CARD_NUM"));
        }
        if (PreferencesUtils.getString(this,"ID_NUM")!=null){
            editIdNum.setText(PreferencesUtils.getString(this,"ID_NUM"));
        }
    }

    @Override
    public void onBindSuccess(BaseBean bean) {
        // The server message is always shown. Code 403 opens login, and only code 1 stores the
        // submitted values.
        showToast(bean.getMsg());
        if (bean.getCode()==403){
            gotoActivity(LoginActivity.class);
        }else if (bean.getCode()==1){
            // Values are re-read from the fields when the reply arrives, trimmed the same way as
            // in the request.
            PreferencesUtils.putString(this,"REAL_NAME",editName.getText().toString().trim());
            PreferencesUtils.putString(this,"CARD_NUM",editBankNum.getText().toString().trim());
            PreferencesUtils.putString(this,"KAIHUHANG",editBankName.getText().toString().trim());
            PreferencesUtils.putString(this,"ID_NUM",editIdNum.getText().toString().trim());
        }
    }

    @Override
    public void onApplySuccess(BaseBean bean) {

    }

    @Override
    public void onUploadSuccess(UploadHeadBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode()==1){
            String url=bean.getAvatar();
            if (url!=null && !(url.contains("http"))){
                url="http://"+url;
            }
            // Stored even when the avatar is null. The on-screen image is not reloaded here
            // because onActivityResult already shows the local file.
            PreferencesUtils.putString(this,"head_url",url);
        }else if (bean.getCode()==403){
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every request failure, bind or upload, gets the same generic network message.
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil1.setStatusBarMode(this,true,R.color.white);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    private int maxSelectNum = 9;
    /**
     * Holds the last picker result. It is passed back to the picker so the previous pick is
     * preselected, and it is replaced in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    @OnClick({R.id.iv_back_toolbar, R.id.rl_head, R.id.edit_bank_name, R.id.btn_submit,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.rl_head:
                // RxPermissions emits one boolean for the single requested permission. True opens
                // the picker, and false shows a prompt asking the user to allow it.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // The picker is limited to one image, and request code 188 must match
                            // the check in onActivityResult, which reads the result at index 0.
                            if (aBoolean) {
                                // single image, cropped to a circle and compressed
                                PictureSelector.create(BindBankActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .selectionMode(1)
                                        .previewImage(true)
                                        .previewVideo(false)
                                        .enablePreviewAudio(false)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .enableCrop(true)
                                        .compress(true)
                                        .synOrAsy(true)
                                        .glideOverride(160, 160)
                                        .isGif(false)
                                        .freeStyleCropEnabled(true)
                                        .circleDimmedLayer(true)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .openClickSound(false)
                                        .selectionMedia(selectList)
                                        .cropCompressQuality(80)
                                        .minimumCompressSize(100)
                                        .forResult(188);
                            } else {
                                showToast("请允许权限！");
                            }
                        });
                break;
            case R.id.edit_bank_name:
                showChooseBank();
                break;
            case R.id.tv_right:
                // Opens the change-request screen, which submits through applyNewInfo instead of
                // bindBank.
                gotoActivity(ApplyNewInfoActivity.class);
                break;
            case R.id.btn_submit:
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one prompt.
                if (editName.getText().toString().trim().isEmpty()){
                    showToast("请输入姓名");
                    return;
                }
                // The length is measured on the trimmed text here, so spaces around an
                // 18-character number still pass.
                if (editIdNum.getText().toString().trim().isEmpty()||editIdNum.getText().toString().trim().length()!=18){
                    showToast("请输入正确的身份证号码");
                    return;
                }
                if (editBankName.getText().toString().trim().isEmpty()){
                    showToast("请输入开户行");
                    return;
                }
                if (editBankNum.getText().toString().trim().isEmpty()){
                    showToast("请输入银行卡号");
                    return;
                }
                // Passing validation only opens the confirmation dialog, and nothing is sent until
                // the user confirms.
                showTip();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, which leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Replacing selectList means the next picker opening preselects this image.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Uses the compressed path, which the picker's compress option provides. The image
                // appears locally before the upload finishes.
                Glide.with(this).load(selectList.get(0).getCompressPath()).apply(requestOptions).into(imageHead);
                Map<String, RequestBody> map = new HashMap<>();
                File file = new File(selectList.get(0).getCompressPath());
                // The file is sent with the media type image/png.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                // For a.png the key reads file";filename="a.png. Placed inside name="…" in a
                // multipart header, this yields a part named file with the filename a.png.
                map.put("file\";filename=\"" + file.getName(), requestFile);
                // The account stored under ACCOUNT is sent as the uname text part.
                RequestBody name = RequestBody.create(
                        MediaType.parse("text/plain"), PreferencesUtils.getString(this,"ACCOUNT"));
                map.put("uname", name);
                // The result arrives through onUploadSuccess or onError.
                mPresenter.uploadHead(map);
            }
        }
    }

    /**
     * Confirmation dialog warning that saved details cannot be changed later. Only the positive
     * button sends the bind request.
     */
    private void showTip(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请务必仔细填写正确无误的信息，信息保存后将无法更改");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The account is read from preferences at the moment of confirmation, and the four
                // field values are sent trimmed.
                mPresenter.bindBank(PreferencesUtils.getString(BindBankActivity.this,"ACCOUNT"),editName.getText().toString().trim(),
                        editIdNum.getText().toString().trim(),editBankName.getText().toString().trim(),editBankNum.getText().toString().trim());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Index of the last bank picked in this activity instance. It starts at 0 even when the field
     * was prefilled from preferences.
     */
    private int choose_pos=0;
    private AlertDialog.Builder builder;
    private void showChooseBank() {
        final String[] items = {"中国银行", "中国建设银行","中国工商银行",
                "中国农业银行"};
        // Theme id 0 makes the dialog use the activity's default alert dialog theme.
        builder = new AlertDialog.Builder(this, 0);
        builder.setTitle("请选择开户银行");
        builder.setSingleChoiceItems(items, choose_pos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking an item stores its index for the next opening, writes the name into the
                // field and closes the dialog immediately.
                choose_pos = which;
                editBankName.setText(items[which]);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
