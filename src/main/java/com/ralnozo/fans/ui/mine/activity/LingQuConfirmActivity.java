/*
 * Confirms the claim of a prize. It shows the prize's icon and name from the PrizeBean passed in
 * the intent, loads the user's first shipping address, and lets the user choose another address or
 * add one before submitting. mShippIngBean holds the address currently shown. Only
 * dealAddressDisplay assigns it, called from the initial address load and from the address
 * screens' results, and acceptThePrize reads it. Submitting posts the prize record id with the
 * address fields; on success it toasts, posts a LingQuPrizeBean event on EventBus and closes the
 * screen.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.PrizeBean;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.LingQuPrizeBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PropsDetailBean;
import com.ralnozo.fans.bean.ShippIngBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.PrizeStatusView;

import io.rong.eventbus.EventBus;

import java.util.List;

public class LingQuConfirmActivity extends BaseActivity {
    /**
     * Intent extra key for the serializable PrizeBean. Without this extra, no prize details are
     * shown and submitting is refused.
     */
    public static final String BEAN = "PrizeBean";
    /**
     * Used as request codes for startActivityForResult so onActivityResult can tell the two
     * address screens apart: 0xc for choosing an existing address, 0xf for adding a new one.
     */
    private final int ResultCodeSelectAddress = 0xc;
    private final int ResultCodeNewAddress = 0xf;
    private PrizeBean mPrizeBean;
    private PercentSimpleDraweeView mConver;
    private TextView mTitle;
    private PrizeStatusView mPrizeStatusView;
    private ShippIngBean mShippIngBean;
    TextView addressTitle;
    TextView addressContent;
    View addressSelect;

    @Override
    protected void beforeInitView() {
        // The prize read here may be null if the extra is missing; initData and acceptThePrize
        // both check for that.
        mPrizeBean = (PrizeBean) getIntent().getSerializableExtra(BEAN);
        mConver = findViewByIdNoCast(R.id.sdv_conver);
        mTitle = findViewByIdNoCast(R.id.tv_title);
        mPrizeStatusView = findViewByIdNoCast(R.id.psv_PrizeStatusView);
        addressContent = findViewById(R.id.addressContent);
        addressTitle = findViewById(R.id.addressTitle);
        addressSelect = findViewById(R.id.addressSelect);
        mPrizeStatusView.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The confirm button routes its click through this activity's onViewClick.
        findViewByIdNoCast(R.id.tv_lingqu).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initData(mPrizeBean);
        // The prize details come from the intent at once. The address arrives later,
        // asynchronously, behind a loading dialog.
        getAddress();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_lingqu_confirm;
    }

    @Override
    protected void onViewClick(View v) {
        if(v.getId() == R.id.tv_lingqu) {//确认领取
            acceptThePrize();
        }
    }

    private void getAddress() {
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        // Requests page 1 with a page size of 1, so at most the first address in the list is
        // fetched and shown by default.
        okHttpHelper.add("pageNo", String.valueOf(1));
        okHttpHelper.add("pageSize", String.valueOf(1));

        HttpUtils.get(this, "/app/shipping/list.json", okHttpHelper, new JsonCallBack<ShippIngBean>(this, ShippIngBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String url, ShippIngBean dataBean, List<ShippIngBean> listDataBean) {
                ShippIngBean shippIngBean = null;
                // A null or empty list, like a failed request, leaves no address and switches the
                // row to the add-address prompt.
                if (listDataBean != null && listDataBean.size() > 0) {
                    shippIngBean = listDataBean.get(0);
                }
                dealAddressDisplay(shippIngBean);
            }

            @Override
            protected void onParseFailure(String error) {
                dealAddressDisplay(null);
            }
        });
    }

    private void initData(PrizeBean mBean) {
        // If the prize or its props detail is missing, the cover and title are left as laid out.
        if (mBean == null) {
            return;
        }
        PropsDetailBean propsDetailBean = mBean.getPropsDetail();
        if (propsDetailBean != null) {
            ImageLoader.loadImage(this, mConver, propsDetailBean.getIcon());
            mTitle.setText(propsDetailBean.getName());
        }
    }

    private void dealAddressDisplay(ShippIngBean shippIngBean) {
        // Stored even when null, so acceptThePrize can refuse to submit without an address. The
        // row's click listener is replaced on each call to match the current state.
        this.mShippIngBean = shippIngBean;
        if (shippIngBean != null) {
            addressContent.setVisibility(View.VISIBLE);
            // With an address, tapping the row opens DeliveryAddressActivity in SELECT mode with
            // the current address. Its result comes back under ResultCodeSelectAddress.
            addressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, DeliveryAddressActivity.class);
                    intent.putExtra("ShippIngBean", shippIngBean);
                    intent.putExtra("show_mode", DeliveryAddressActivity.Show_Mode.SELECT);
                    startActivityForResult(intent, ResultCodeSelectAddress);
                }
            });
            addressTitle.setText(shippIngBean.getAddressTitle());
            addressContent.setText(shippIngBean.getAddressContent());
        } else {
            addressContent.setVisibility(View.GONE);
            addressTitle.setText("添加收货地址");
            // Without an address, tapping opens AddNewsAddressActivity in add mode, flagged as
            // having no address, with its result under ResultCodeNewAddress.
            addressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, AddNewsAddressActivity.class);
                    intent.putExtra("is_have_address", false);
                    intent.putExtra("type", AddNewsAddressActivity.MODE.add.getValue());
                    startActivityForResult(intent, ResultCodeNewAddress);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whatever bean the matching helper returns is displayed, including null, which turns the
        // row back into the add-address prompt. A request code matching neither screen also passes
        // null.
        ShippIngBean bean = null;
        if (requestCode == ResultCodeNewAddress) {
            bean = AddNewsAddressActivity.OnResult(resultCode, data);
        } else if (requestCode == ResultCodeSelectAddress) {
            bean = DeliveryAddressActivity.OnResult(resultCode, data);
        }
        dealAddressDisplay(bean);
    }

    private void acceptThePrize() {

        // The address check runs first, so when both the address and the prize are missing, the
        // user is asked for an address.
        if (mShippIngBean == null) {
            ToastUtil.showToast("请先选择一个收获地址");
            return;
        }
        if(mPrizeBean==null){
            ToastUtil.showToast("未获取到奖品数据");
            return;
        }
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        // Sends the logged-in user id and the prize record id, plus, from the displayed address,
        // the receiver's name, phone, province and city (each as code and name) and street
        // address.
        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        okHttpHelper.add("recordId", mPrizeBean.getRecordId());
        okHttpHelper.add("userName", mShippIngBean.getUserName());
        okHttpHelper.add("phone", mShippIngBean.getPhone());
        okHttpHelper.add("provinceCode", mShippIngBean.getProvinceCode());
        okHttpHelper.add("province", mShippIngBean.getProvince());
        okHttpHelper.add("cityCode", mShippIngBean.getCityCode());
        okHttpHelper.add("city", mShippIngBean.getCity());
        okHttpHelper.add("address", mShippIngBean.getAddress());

        HttpUtils.post(this, "/GAME/acceptThePrize.json", okHttpHelper, new JsonCallBack<PostBean>(this, PostBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String url, PostBean dataBean, List<PostBean> listDataBean) {
                // Only a successful response closes the screen. A failure does nothing here,
                // leaving the screen and the chosen address in place.
                ToastUtil.showToast("提交完成，正在准备发货");
                // The LingQuPrizeBean event reaches EventBus subscribers before finish() is
                // called.
                EventBus.getDefault().post(new LingQuPrizeBean());
                finish();
            }

            @Override
            protected void onParseFailure(String error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
