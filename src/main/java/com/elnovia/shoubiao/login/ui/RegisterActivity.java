/*
 * Drives a phone-number registration screen: the user requests a verification code, fills in the
 * fields, picks a province, city and area from a three-level picker, then submits through
 * LoginPresenter. The presenter answers through the LoginContract.View callbacks. A successful
 * code send starts a 60-second countdown on the send view. A successful registration immediately
 * triggers a login with the same phone and password, and a successful login stores the token and
 * account in preferences before opening MainActivity. The presenter and the picker data are both
 * set up in initView, so every click that uses them depends on initView having run first.
 */
package com.elnovia.shoubiao.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.login.contract.LoginContract;
import com.elnovia.shoubiao.login.presenter.LoginPresenter;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.address.bean.CityJsonBean;
import com.elnovia.shoubiao.util.GetJsonDataUtil;
import com.elnovia.shoubiao.util.IEditTextChangeListener;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.WorksSizeCheckUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class RegisterActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.rl_yzm)
    LinearLayout rlYzm;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edit_tjr)
    EditText editTjr;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Stays null until a code send succeeds; onDestroy cancels whichever timer was assigned last.
     */
    private MyCount countTimer;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    /**
     * Three parallel lists indexed the same way: options1Items[p] is a province,
     * options2Items[p][c] is one of its cities, and options3Items[p][c] holds that city's areas.
     * initJsonData fills them, and the picker receives all three together.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityJsonBean.SBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityJsonBean.SBeanX.SBean>>> options3Items = new ArrayList<>();
    /**
     * Names from the last picker selection; they stay null until the user picks an area and are
     * passed as-is to register.
     */
    private String str_province;
    private String str_city;
    private String str_area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();

        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);

        // Registers the four inputs with WorksSizeCheckUtil, which reports a boolean flag to the
        // statically set listener below. That listener only switches the confirm button between
        // two looks; it never disables it, so onViewClicked still validates each field itself.
        new WorksSizeCheckUtil.textChangeListener(btnConfirm).addAllEditText(editPhone,editPwd,editYzm,editTjr);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean flag) {
                try {
                    if (flag) {
                        btnConfirm.setBackgroundResource(R.drawable.btn_login_bg);
                        btnConfirm.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnConfirm.setBackgroundResource(R.drawable.btn_login_bg2);
                        btnConfirm.setTextColor(getResources().getColor(R.color.gray_text));
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        });


        // Runs here so the picker lists are already filled before tv_area can be tapped.
        initJsonData();

    }

    @Override
    public void onError(Throwable throwable) {
        // Every presenter failure shows the same generic network toast, whichever request failed.
        showToast("网络异常，请稍后重试");
    }

    /**
     * Version-check results are ignored on this screen.
     */
    @Override
    public void onSuccess(NewVersionBean newVersionBean) {

    }

    @Override
    public void onLoginSuccess(LoginInfoBean bean) {
        // Code 1 means success; any other code shows the server message and leaves the user on
        // this screen.
        if (bean.getCode() == 1) {
            PreferencesUtils.putInt(this, "IS_SHOW_TIP", 1);
            showToast(bean.getMsg());
            PreferencesUtils.putString(this, "token", bean.getToken());
            PreferencesUtils.putString(this, "ACCOUNT", editPhone.getText().toString().trim());
            // The phone number also serves as the initial nickname, and the stored avatar URL is
            // reset to an empty string.
            PreferencesUtils.putString(this, "NICK_NAME", editPhone.getText().toString().trim());
            PreferencesUtils.putString(this, "head_url","");
            Intent intent = new Intent(this, MainActivity.class)
                    .putExtra("isFirst",bean.getFirstLogin() == 0 ? true : false);
            startActivity(intent);
            finish();
            // Posted after this screen has finished, so only other subscribers can react to it.
            EventBus.getDefault().post(new MessageEvent("jump_car"));
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void RegisterSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast("注册成功");
            // Registration success chains straight into a login with the same trimmed phone and
            // password, and the result comes back through onLoginSuccess.
            mPresenter.login(editPhone.getText().toString().trim(), editPwd.getText().toString().trim());
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSendSuccess(BaseBean bean) {
        // The server message is shown whatever the code; only code 1 starts the 60,000 ms
        // countdown, ticking every 1,000 ms.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            countTimer = new MyCount(60000, 1000);
            countTimer.start();
        }
    }

    @Override
    public void showLoading() {
        this.toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        this.toggleShowHKXLoading(false);
    }

    //倒计时
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clicking is restored only once the full minute has elapsed.
            tvSendCode.setText("重新获取");
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 45,300 ms remaining gives 45,300 / 1000 = 45. The
            // view stays unclickable, so another code can't be requested during the countdown.
            tvSendCode.setText("已发送" + millisUntilFinished / 1000 + "s");
            tvSendCode.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The try covers the case where no code send ever succeeded and countTimer is still null.
        try {
            countTimer.cancel();
        }catch (Exception e){
            e.getStackTrace();
        }

    }

    /**
     * 设置地址信息
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads address.json and parses it; if parsing fails, the result is an empty list and all
        // three picker lists stay empty.
        String JsonData = getJsonDataUtil.getJson(this, "address.json");
        //用Gson 转成实体
        ArrayList<CityJsonBean> jsonBean = parseData(JsonData);
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        // For each province p, builds its city list and a matching list of area lists at the same
        // index c, so options3Items.get(p).get(c) lines up with options2Items.get(p).get(c).
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityJsonBean.SBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityJsonBean.SBeanX.SBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getS().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getS().get(c));//添加城市
                ArrayList<CityJsonBean.SBeanX.SBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // Copies the city's areas into a new list rather than keeping the bean's own list.
                City_AreaList.addAll(jsonBean.get(i).getS().get(c).getS());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the text as a JSON array and converts each element with Gson. On any exception it
     * prints the trace and returns the entries parsed so far, so a failure at index 3 returns only
     * items 0 to 2.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The three indices come from linked wheels: options1 picks the province, options2
                // a city within it, and options3 an area within that city. The label joins the
                // three names with no separator.
                tvArea.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName() + options3Items.get(options1).get(options2).get(options3).getName());
                str_province = options1Items.get(options1).getName();
                str_city = options2Items.get(options1).get(options2).getName();
                str_area = options3Items.get(options1).get(options2).get(options3).getName();

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passing the three parallel lists together gives the linked three-level wheels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick({R.id.tv_login, R.id.tv_send_code, R.id.tv_area, R.id.btn_confirm,R.id.iv_back_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_send_code:
                // Only an 11-character trimmed number is sent; any empty input also fails the
                // length test.
                if (!editPhone.getText().toString().trim().isEmpty() && editPhone.getText().toString().trim().length() == 11) {
                    mPresenter.sendCode(editPhone.getText().toString().trim());
                } else {
                    showToast("请输入正确的手机号码");
                }

                break;
            case R.id.tv_area:
                showPickerView();
                break;
            case R.id.btn_confirm:
                // Checks run in a fixed order and stop at the first empty field. editTjr is not
                // checked and may be sent empty. The area check reads tvArea's text, which this
                // class sets only from the picker.
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast("请输入手机号码");
                } else if (editYzm.getText().toString().trim().isEmpty()) {
                    showToast("请输入验证码");
                } else if (editPwd.getText().toString().trim().isEmpty()) {
                    showToast("请输入密码");
                } else if (tvArea.getText().toString().trim().isEmpty()) {
                    showToast("请选择所在地区");
                } else {
                    mPresenter.register(
                            editPhone.getText().toString().trim(),
                            editPwd.getText().toString().trim(),
                            editYzm.getText().toString().trim(),
                            editTjr.getText().toString().trim(),
                            str_province,
                            str_city,
                            str_area);
                }

                break;
            case R.id.iv_back_toolbar:
                finish();
                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

}
