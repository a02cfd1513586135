/*
 * Shows a customer-service description and one tappable row per service contact, loaded from
 * "app/shop/customerService.json" when data is initialised. A successful result is parsed with
 * fastjson into ServiceBean. dealServiceCenterDisplay then sets the description and rebuilds
 * serviceContainer row by row. Each row stores the contact's user id and name as view tags and
 * opens a chat with that contact when tapped. An exception while parsing or displaying is saved
 * through CrashLogUtil together with the endpoint and the raw response.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.ServiceBean;
import com.ralnozo.fans.bean.ServiceDataBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.log.CrashLogUtil;

import java.util.List;

public class ServiceCenterActivity extends BaseActivity {


    /**
     * Filled by ServiceCenterActivity_ViewBinding, which assigns these fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.serviceContent)
    TextView serviceContent;
    @BindView(R.id.serviceContainer)
    LinearLayout serviceContainer;



    @Override
    protected int getContentViewID() {
        return R.layout.service_center_activity;
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getServiceData();
    }



    @Override
    protected void onViewClick(View v) {

    }

    /**
     * Inflates one row per contact. Only the last row hides its divider line1. With three
     * contacts, rows 0 and 1 show it and row 2 hides it. An empty list adds no rows.
     */
    private void setServiceItem(List<ServiceDataBean> mList) {
        for (int i = 0; i < mList.size(); i++) {
            ServiceDataBean bean = mList.get(i);
            View servicrView = View.inflate(ctx, R.layout.item_service_center, null);
            SimpleDraweeView icon = (SimpleDraweeView) UI.findViewById(servicrView, R.id.icon);
            TextView title = (TextView) UI.findViewById(servicrView, R.id.title);
            View line1 = UI.findViewById(servicrView, R.id.line1);
            ImageLoader.loadImage(ctx, icon, bean.getAvatar(), 100, 100);
            title.setText(bean.getUserName());
            if (i == mList.size() - 1) {
                line1.setVisibility(View.INVISIBLE);
            } else {
                line1.setVisibility(View.VISIBLE);
            }
            // The click listener reads the id and name back from the clicked view's tags, not from
            // bean.
            servicrView.setTag(R.id.id_title, bean.getUserName());
            servicrView.setTag(R.id.id_userId, bean.getUserId());
            servicrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivity.open(ctx, 1, v.getTag(R.id.id_userId).toString(), v.getTag(R.id.id_title).toString(), null);
                }
            });
            serviceContainer.addView(servicrView);
        }
    }

    private void dealServiceCenterDisplay(ServiceBean bean) {
        if (!TextUtils.isEmpty(bean.getDesc())) {
            // Turns literal backslash-n sequences in the text into real line breaks, so "a\nb"
            // shows on two lines.
            serviceContent.setText(bean.getDesc().replace("\\n", "\n"));
        } else {
            serviceContent.setVisibility(View.GONE);
        }
        // Clears rows from any earlier load so contacts are not added twice.
        serviceContainer.removeAllViews();
        setServiceItem(bean.getCustomerService());
    }

    private void getServiceData() {
        ApiHelper.get(ctx, new ApiParams(), "app/shop/customerService.json", true, new ApiCallBack() {
            @Override
            public void receive(Result result) {
                // Non-success results are ignored, so the screen stays as it was.
                if (result.isSuccess()) {
                    try {
                        ServiceBean bean = JSON.parseObject(result.getResult(), ServiceBean.class);
                        if (bean != null)
                            dealServiceCenterDisplay(bean);
                    } catch (Exception ex) {
                        ApiParams params = new ApiParams();
                        params.put("接口", "app/shop/customerService.json");
                        params.put("接口返回", result.getResult());
                        CrashLogUtil.saveCrashLog(ctx, params, ex);
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}
