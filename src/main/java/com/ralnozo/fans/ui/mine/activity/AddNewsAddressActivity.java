/*
 * Adds, edits or deletes one shipping address and hands the outcome back to the launching screen
 * as a ShippIngBean in the activity result. The launching intent supplies the mode string, the
 * list position, the address being edited and whether the user already has addresses. initView
 * loads the edited bean into the form and records last_ values as a snapshot. isChange compares
 * the form against that snapshot, which decides whether Back asks for confirmation and whether an
 * edit save is sent at all. Saves and deletes post form fields through OkHttpHelper and HttpUtils,
 * then tag the result bean with HANDER, mode and list position so the caller, via OnResult, knows
 * what to update.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.City;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.dialog.AddressSelecterDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.LeftEditTextView;
import com.ralnozo.fans.view.TitleBar;

import java.util.List;

/**
 * 添加新收货地址
 */
public class AddNewsAddressActivity extends BaseActivity {

    private Button mDelete;
    private TitleBar mTitleBar;
    private TextView mAddress;
    private CheckBox mDefaultAddress;
    private AddressSelecterDialog mAddressDialog;
    private LeftEditTextView mLETV_name;
    private LeftEditTextView mLETV_phone;
    private LeftEditTextView mLETV_all_address;
    private TextView mTV_defaultAddress;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void beforeInitView() {
        // mode must be the value of MODE.add or MODE.edit; any other string leaves the title and
        // delete button as the layout sets them and makes save send no request.
        mode = getIntent().getStringExtra(TYPE);
        // Defaults to -1 when the caller gives no position; the value is only echoed back in the
        // result.
        list_position = getIntent().getIntExtra(LIST_POSITION, -1);
        last_shippIngBean = (ShippIngBean) getIntent().getSerializableExtra(SHIPP_ING_BEAN);
        // Defaults to true, which lets the default checkbox be shown unless the edited address is
        // already the default.
        isHaveAddress = getIntent().getBooleanExtra(IS_HAVE_Address, true);
        mAddressDialog = new AddressSelecterDialog(this);
        mAddress = findViewByIdNoCast(R.id.tv_select_city);
        mDelete = findViewByIdNoCast(R.id.btn_delete);
        mTitleBar = findViewByIdNoCast(R.id.titleBar);
        mLETV_name = findViewByIdNoCast(R.id.letv_name);
        mLETV_phone = findViewByIdNoCast(R.id.letv_phone);
        mLETV_all_address = findViewByIdNoCast(R.id.letv_all_address);
        mDefaultAddress = findViewByIdNoCast(R.id.cb_defaultAddress);
        mTV_defaultAddress = findViewByIdNoCast(R.id.tv_defaultAddress);
        // Input length caps: 10 characters for the name, 11 for the phone number, 100 for the
        // detailed address.
        mLETV_name.setMaxLenght(10);
        mLETV_phone.setMaxLenght(11);
        mLETV_all_address.setMaxLenght(100);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (MODE.add.getValue().equals(mode)) {
            mDelete.setVisibility(View.GONE);
            mTitleBar.setTitle("添加新地址");
        } else if (MODE.edit.getValue().equals(mode)) {
            mDelete.setVisibility(View.VISIBLE);
            mTitleBar.setTitle("编辑地址");
        }
        setOnClick(R.id.layout_address, R.id.btn_delete, R.id.btn_save);
        // listener must run before initData: it resets defaultAddress to 0, and initData then
        // overwrites it with the edited address's value and takes its snapshot.
        listener();
        initData(last_shippIngBean);

        // The checkbox is offered only when the user already has addresses and this one is not the
        // default; otherwise the address is forced to default and a fixed label replaces the
        // checkbox. Example: a first address (isHaveAddress false) is always saved with
        // defaultAddress 1, and editing the current default cannot clear it.
        if (isHaveAddress && last_defaultAddress != 1) {
            mTV_defaultAddress.setVisibility(View.GONE);
            mDefaultAddress.setVisibility(View.VISIBLE);
        } else {
            mDefaultAddress.setChecked(true);
            defaultAddress = 1;
            // For a new address the snapshot is raised to 1 as well, so the forced default alone
            // is not seen as an unsaved change.
            if (last_shippIngBean == null) {
                last_defaultAddress = defaultAddress;
            }
            mTV_defaultAddress.setVisibility(View.VISIBLE);
            mDefaultAddress.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {


    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_address://选择省市
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus returns null when no view has focus; the catch covers that
                    // case, and the dialog still opens.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){
                    e.printStackTrace();
                }
                mAddressDialog.Open(v);
                break;
            case R.id.btn_delete://删除
                DeleteDialog();
                break;
            case R.id.btn_save:
                SavaListener();
                break;
        }

    }

    /**
     * 选择省市监听
     */
    private void listener() {
        mAddressDialog.setListener(new AddressSelecterDialog.OnAddressListener() {
            @Override
            public void OnSelectorAddress(City city, String show, String show2, String province, String cityid) {
                // The codes are what save checks for and what the server receives as provinceCode
                // and cityCode; the display names go into province and city.
                provinceCode = province;
                cityCode = cityid;
                AddNewsAddressActivity.this.province = show;
                AddNewsAddressActivity.this.city = city.name;
                mAddress.setText(show + " " + show2);
                mAddress.setTextColor(ContextCompat.getColor(AddNewsAddressActivity.this, R.color.color_title_minor));
            }
        });
        mTitleBar.setLeftTextClickListener(v -> backListener());

        // Keeps defaultAddress in step with the checkbox as 1 or 0, the form later sent as
        // defaultAddress.
        mDefaultAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultAddress = 1;
                } else {
                    defaultAddress = 0;
                }
            }
        });
        // Starts as not default; initView may later force it back to 1.
        defaultAddress = 0;
        mDefaultAddress.setChecked(false);
    }

    /**
     * Fills the form from the address being edited and records last_defaultAddress and
     * last_mAddress for isChange; with null it only records the blank-form values, including the
     * placeholder text of mAddress.
     */
    private void initData(ShippIngBean shippIngBean) {
        if (shippIngBean == null) {//新建地址
            last_defaultAddress = defaultAddress;
            last_mAddress = mAddress.getText().toString();
            return;
        }
        try {
            // If the stored flag is not a number, last_defaultAddress keeps -1 and defaultAddress
            // copies it.
            last_defaultAddress = Integer.parseInt(shippIngBean.getDefaultAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLETV_name.setRightText(shippIngBean.getUserName());
        mLETV_phone.setRightText(shippIngBean.getPhone());
        mLETV_all_address.setRightText(shippIngBean.getAddress());
        defaultAddress = last_defaultAddress;
        String address = shippIngBean.getProvince();
        String address2 = shippIngBean.getCity();
        provinceCode = shippIngBean.getProvinceCode();
        cityCode = shippIngBean.getCityCode();
        province = address;
        city = address2;
        // When province and city have the same name it is shown once followed by a space, e.g.
        // province "X" and city "X" give "X "; if either is empty the label keeps its previous
        // text.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(address2) && address.equals(address2)) {
            mAddress.setText(address + " ");
        } else if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(address2)) {
            mAddress.setText(address + " " + address2);
        }
        mAddress.setTextColor(ContextCompat.getColor(AddNewsAddressActivity.this, R.color.color_title_minor));
        last_mAddress = mAddress.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the same unsaved-changes check as the title bar's left button.
            backListener();
            return true;
        }
        // Only Back is consumed; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void backListener() {
        // With no change the screen closes at once; otherwise the dialog's right button closes it
        // and the left one returns to editing.
        if (isChange()) {
            showBackDialog();
        } else {
            finish();
        }
    }

    private void showBackDialog() {
        WindowUtil.showMesssgeDialog(this, "还没保存\n就要退出地址编辑？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                finish();
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    private void DeleteDialog() {
        WindowUtil.showMesssgeDialog(this, "确认要将此地址删除？", "取消", "立即删除", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                Delete();
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    private void SavaListener() {
        // An edit with nothing changed sends no request; a new address skips this check and goes
        // straight to validation.
        if (MODE.edit.getValue().equals(mode)) {
            if (!isChange()) {
                showToast("您还没有修改任何内容");
                return;
            }
        }
        // Name and detailed address are trimmed but the phone is checked as entered; checks run in
        // form order and stop at the first failure with a toast.
        String UserName = mLETV_name.getRightText().trim();
        String phone = mLETV_phone.getRightText();
        String address = mLETV_all_address.getRightText().trim();
        if (TextUtils.isEmpty(UserName)) {
            showToast("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系手机");
            return;
        } else {
            if (!VerifyCheck.isMobilePhoneVerify(phone)) {
                ToastUtil.showToast(R.string.phone_error);
                return;
            }
        }
        // Both codes come only from the province/city dialog or from the edited bean.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
            showToast("请选择省份城市");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("userName", UserName);
        okHttpHelper.add("phone", phone);
        okHttpHelper.add("provinceCode", provinceCode);
        okHttpHelper.add("province", province);
        okHttpHelper.add("cityCode", cityCode);
        okHttpHelper.add("city", city);
        okHttpHelper.add("address", address);
        okHttpHelper.add("defaultAddress", String.valueOf(defaultAddress));
        String message = "提交数据中";
        JsonCallBack<ShippIngBean> SaveCallBack = new JsonCallBack<ShippIngBean>(this, ShippIngBean.class, WindowUtil.showLoadingDialog(this, message)) {
            @Override
            protected void onParseResponse(String data, ShippIngBean result, List<ShippIngBean> list) {

                // A missing result leaves the screen open with no activity result set.
                if (result == null) {
                    showToast("错误  服务器没有返回提交后的数据信息");
                    return;
                }

                // The caller tells a save from a delete by HANDER and finds the row by
                // list_position.
                result.setHander(HANDER.SAVE);
                result.setList_position(list_position);
                if (MODE.add.getValue().equals(mode)) {
                    result.setMode(MODE.add);
                    Intent intent = new Intent();
                    intent.putExtra("result_key", result);
                    setResult(RESULT_OK, intent);
                } else if (MODE.edit.getValue().equals(mode)) {
                    result.setMode(MODE.edit);
                    Intent intent = new Intent();
                    intent.putExtra("result_key", result);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }

            @Override
            protected void onParseFailure(String msg) {

            }
        };
        if (MODE.add.getValue().equals(mode)) {//新增保存
            HttpUtils.post(this, "/app/shipping/new.json", okHttpHelper, SaveCallBack);
        } else if (MODE.edit.getValue().equals(mode)) {//编辑保存
            // An edit needs the original bean for its id; without it only a toast is shown and
            // nothing is posted.
            if (last_shippIngBean != null) {
                okHttpHelper.add("id", last_shippIngBean.getId());
                HttpUtils.post(this, "/app/shipping/edit.json", okHttpHelper, SaveCallBack);
            } else {
                showToast("未获取到数据");
            }
        }
    }

    private void Delete() {
        // Without the original bean there is no id to send, so a toast is shown and nothing is
        // posted.
        if (last_shippIngBean == null) {
            showToast("last_shippIngBean为空");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("id", last_shippIngBean.getId());
        HttpUtils.post(this, "/app/shipping/del.json", okHttpHelper, new JsonCallBack<PostBean>(this, PostBean.class) {
            @Override
            protected void onParseResponse(String data, PostBean result, List<PostBean> list) {
                showToast("删除成功");
                // The result is a fresh bean holding only the DELETE marker, list position and
                // mode, since the deleted address has no data left to return.
                ShippIngBean shippIngBean = new ShippIngBean();
                shippIngBean.setHander(HANDER.DELETE);
                shippIngBean.setList_position(list_position);
                if (MODE.add.getValue().equals(mode)) {
                    shippIngBean.setMode(MODE.add);
                } else if (MODE.edit.getValue().equals(mode)) {
                    shippIngBean.setMode(MODE.edit);
                }
                Intent intent = new Intent();
                intent.putExtra("result_key", shippIngBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            protected void onParseFailure(String msg) {

            }
        });
    }


    /**
     * Intent extra keys the launching screen must use; TYPE takes a MODE value string.
     */
    public static final String TYPE = "type";
    public static final String LIST_POSITION = "list_position";
    public static final String SHIPP_ING_BEAN = "ShippIngBean";
    public static final String IS_HAVE_Address = "is_have_address";

    /**
     * Marks the returned bean as coming from a save or a delete.
     */
    public enum HANDER {
        SAVE,
        DELETE
    }

    /**
     * 模式  编辑或新增
     */
    public enum MODE {

        /**
         * These value strings are what the TYPE extra is compared against.
         */
        edit("edit"),
        add("add");
        private String value = "";

        MODE(String v) {

            value = v;

        }

        public String getValue() {
            return value;
        }

    }

    //默认地址
    private int defaultAddress = 1;
    /**
     * Snapshot of the default flag at load time; it is -1 until initData sets it, and it stays -1
     * if parsing fails.
     */
    private int last_defaultAddress = -1;
    /**
     * Province/city label as first shown, used by isChange to detect a new selection.
     */
    private String last_mAddress;
    private ShippIngBean last_shippIngBean;
    private String mode;
    /**
     * Echoed back unchanged in every result.
     */
    private int list_position;

    /**
     * 检测是否修改过数据
     */
    private boolean isChange() {
        // The three text fields report their own changes; the default flag and the province/city
        // label are compared with the snapshot here.
        boolean isEditName = mLETV_name.isChange();
        boolean isEditPhone = mLETV_phone.isChange();
        boolean isEditAddress = mLETV_all_address.isChange();
        boolean isChangeDefaultAddress = false;
        if (defaultAddress != last_defaultAddress) {
            isChangeDefaultAddress = true;
        } else {
            // The label counts as changed only when a snapshot text exists and differs from the
            // current text.
            isChangeDefaultAddress = (!TextUtils.isEmpty(last_mAddress) && !last_mAddress.equals(mAddress.getText().toString()));
        }
        if (isEditName || isEditPhone || isEditAddress || isChangeDefaultAddress) {
            return true;
        }
        return false;
    }

    //格式转换结果
    public static ShippIngBean OnResult(int resultCode, Intent data) {
        // Any code other than RESULT_OK, such as a cancel, gives null; with RESULT_OK, data must
        // be non-null.
        if (resultCode == RESULT_OK) {
            ShippIngBean shippIngBean = (ShippIngBean) data.getSerializableExtra("result_key");
            return shippIngBean;
        }
        return null;
    }

    /**
     * Both codes stay null until a province/city is chosen or loaded, and save refuses to post
     * while either is empty.
     */
    private String provinceCode;
    private String cityCode;
    private String province;
    /**
     * Filled from the IS_HAVE_Address extra in beforeInitView.
     */
    private boolean isHaveAddress;
    private String city;
}
