/*
 * Asks the user to confirm receipt of an order and, on the right button, posts the order id to the
 * receive endpoint. Open has to be used with the order id and listener so that postReceive can
 * read them. On a parsed success the dialog closes and the listener gets the response; on failure
 * the dialog stays open and the listener gets the message. The left-button handler only returns
 * false.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.List;

public class ConfirmReceiptDialog extends MessageDialog {
    private OnConfirmReceiptListener listener;
    private Context mContenxt;

    private String orderId;

    public ConfirmReceiptDialog(Context context) {
        super(context);
        mContenxt = context;
    }

    protected ConfirmReceiptDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContenxt = context;
    }

    protected ConfirmReceiptDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContenxt = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent("你已经收到商品了？");
        setBtnText("取消", "确认收货");
        setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }

            @Override
            public boolean OnRightClick(View v) {
                postReceive();
                return true;
            }
        });
    }

    /**
     * Stores both values before showing, so reopening for another order replaces the previous id
     * and listener.
     */
    public void Open(String orderId, OnConfirmReceiptListener listener) {
        this.orderId = orderId;
        this.listener = listener;
        super.Open();
    }

    private void postReceive() {
        // An empty or null id stops the request with a toast, and the dialog stays open.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.showToast("orderId为空");
            return;
        }
        // The parameter is added to the instance returned by OkHttpHelper.getInstance() and passed
        // with the POST.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("orderId", orderId);
        // A loading dialog from WindowUtil is created for this request and handed to the callback.
        HttpUtils.post(mContenxt, "/app/order/receive.json", helper, new JsonCallBack<PostBean>(mContenxt, PostBean.class, WindowUtil.showLoadingDialog(mContenxt, null)) {
            @Override
            protected void onParseResponse(String msg, PostBean t, List<PostBean> ts) {
                ConfirmReceiptDialog.this.Close();
                if (listener != null) {
                    listener.onParseResponse(msg, t, ts);
                }
            }

            @Override
            protected void onParseFailure(String msg) {
                if (listener != null) {
                    listener.onParseFailure(msg);
                }
            }
        });
    }

    public interface OnConfirmReceiptListener {
        void onParseResponse(String msg, PostBean postBean, List<PostBean> postBeans);

        void onParseFailure(String msg);
    }

}
