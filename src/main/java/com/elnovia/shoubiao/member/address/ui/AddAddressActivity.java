/*
 * Runs a screen for entering a delivery address, either a new one or an existing one that the
 * launching Intent passes in when its flag extra is 1. initView fills the form in edit mode, loads
 * a three-level province/city/district tree from address.json into three parallel lists, and
 * attaches the presenter. Tapping the region text opens a three-column picker, and its selection
 * sets the shown text and the province/city/district names. The save button checks the fields and
 * then calls either editAddress or addAddress on the presenter. Results come back through the
 * contract callbacks, which close the screen on code 1 and open login on 403.
 */
package com.elnovia.shoubiao.member.address.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.address.bean.AddressListBean;
import com.elnovia.shoubiao.member.address.bean.CityJsonBean;
import com.elnovia.shoubiao.member.address.contract.AddressContract;
import com.elnovia.shoubiao.member.address.presenter.AddressPresenter;
import com.elnovia.shoubiao.util.GetJsonDataUtil;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddAddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {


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
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    /**
     * Parallel lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province; the picker and
     * its listener rely on the indexes lining up.
     */
    private ArrayList<CityJsonBean> options1Items =    new ArrayList<>();
    private ArrayList<ArrayList<CityJsonBean.SBeanX>> options2Items =  new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityJsonBean.SBeanX.SBean>>> options3Items  =  new ArrayList<>();
    /**
     * These names are what gets sent to the presenter; in edit mode they start from dataBean, so
     * saving without re-picking keeps the old region.
     */
    private String str_province;
    private String str_city;
    private String str_area;
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * Chooses between the editAddress and addAddress calls on save.
     */
    private boolean isEdit = false;
    /**
     * Only set in edit mode; supplies the id of the address being changed.
     */
    private AddressListBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        tvTitleToolbar.setText("添加地址");
        // A missing flag extra reads as 0, so any value other than 1 means a new address.
        if (getIntent().getIntExtra("flag",0) ==1){
            isEdit = true;
            // Edit mode requires a Serializable "data" extra; the later getters are called on it
            // directly.
            dataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("data");
            // The three parts are joined with no separator, the same format the picker writes.
            tvCity.setText(dataBean.getProvince()+dataBean.getCity()+dataBean.getDistrict());
            str_province = dataBean.getProvince();
            str_city = dataBean.getCity();
            str_area = dataBean.getDistrict();
            editName.setText(dataBean.getReceiver());
            editPhone.setText(dataBean.getMobile());
            editAddress.setText(dataBean.getPlace());
        }

        // The picker lists must be filled before the region text can be tapped, or the picker has
        // nothing to show.
        initJsonData();


        // The presenter is created here, so the save branch of onViewClicked depends on initView
        // having run first.
        mPresenter =new AddressPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onAddSuccess(BaseBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode() ==1){
            finish();
        }else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else
            showToast(bean.getMsg());
    }

    @Override
    public void onDelAddress(BaseBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        showToast("网络请求失败，请稍后重试");
    }

    @Override
    public void onListSuccess(AddressListBean bean) {

    }

    @Override
    public void onEditAddress(BaseBean bean) {
        if (bean.getCode() ==1){
            showToast("修改成功");
            finish();
        }else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else
            showToast(bean.getMsg());
    }

    @Override
    public void onSetAddress(BaseBean bean) {
        if (bean.getCode() ==1){
            showToast("修改成功");
            finish();
        }else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else
            showToast(bean.getMsg());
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
    protected boolean toggleCustomFonts() {
        return false;
    }


    @OnClick({R.id.iv_back_toolbar, R.id.tv_city, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_city:
                showPickerView();
                break;
            case R.id.btn_save:
                if (editName.getText().toString().trim().isEmpty()){
                    showToast("请填写收货人姓名");
                    return;
                }
                if (editPhone.getText().toString().trim().isEmpty()){
                    showToast("请填写收货人电话");
                    return;
                }

                // An empty region text means no region has been picked yet in add mode.
                if (editAddress.getText().toString().trim().isEmpty()
                        ||tvCity.getText().toString().trim().isEmpty() ){
                    showToast("请填写收货人地址信息");
                    return;
                }
                if (isEdit){
                    // The account comes from the "ACCOUNT" preference, and the id comes from
                    // dataBean. The return stops addAddress from also running.
                    mPresenter.editAddress(PreferencesUtils.getString(this,"ACCOUNT"),dataBean.getId(),
                            editName.getText().toString().trim(),
                            str_province,str_city,str_area,editAddress.getText().toString().trim(),
                            editPhone.getText().toString().trim());

                    return;
                }

                mPresenter.addAddress(PreferencesUtils.getString(this,"ACCOUNT"),
                        editName.getText().toString().trim(),str_province,str_city,str_area,editAddress.getText().toString().trim(),
                        editPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * For each province, copies its getS() cities into one list and each city's getS() districts
     * into a nested list. For example, a province with 2 cities having 3 and 4 districts adds a
     * 2-item list to options2Items and [[3 items],[4 items]] to options3Items.
     */
    private  void initJsonData(){

        ArrayList<CityJsonBean> jsonBean  = parseData(new GetJsonDataUtil().getJson(this,"address.json"));//用Gson 转成实体
        options1Items = jsonBean;
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<CityJsonBean.SBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityJsonBean.SBeanX.SBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getS().size(); c++){//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getS().get(c));//添加城市
                ArrayList<CityJsonBean.SBeanX.SBean> City_AreaList =  new ArrayList<>();//该城市的所有地区列表

                // Districts are copied into a new list rather than shared with the parsed bean.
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
     * Parses each array element separately with Gson. On any exception it returns whatever was
     * added before the failure, possibly an empty list, which leaves the picker empty.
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
    /**
     * A new picker is built on every tap. The listener reads the lists at the moment of selection.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(options2).getName()
                        + options3Items.get(options1).get(options2).get(options3).getName();

                tvCity.setText(tx);

                province_id = options1Items.get(options1).getId();
                city_id = options2Items.get(options1).get(options2).getId();
                area_id = options3Items.get(options1).get(options2).get(options3).getId();


                str_province = options1Items.get(options1).getName();
                str_city = options2Items.get(options1).get(options2).getName();
                str_area = options3Items.get(options1).get(options2).get(options3).getName();
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // Passing all three lists links the columns, so the second and third follow the selection
        // to their left.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }



    @Override
    protected void setStatusBar() {
        // Colors the status bar white with alpha 0, then applies StatusBarUtil1's mode with the
        // flag true.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }
}
