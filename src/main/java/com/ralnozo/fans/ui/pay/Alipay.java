/*
 * Runs an Alipay payment for an order string and reports the outcome to a listener. pay starts a
 * worker thread that calls the SDK's payV2, then posts the returned result map to mHandler. The
 * handler turns the result status into a PayStatus and calls either onPaySuccess or onPayFail.
 */
package com.ralnozo.fans.ui.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ralnozo.fans.utils.LogUtils;

import java.util.Map;

public class Alipay {

	private static final String TAG = "Alipay";

	/**
	 * Message codes for mHandler: SDK_PAY_FLAG carries the payV2 result map, and SDK_CHECK_FLAG
	 * carries an object that is only logged.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;

	private Activity context;
	private onPayStatusListener onListener;

	public Alipay(Activity context, onPayStatusListener onListener) {
		this.context = context;
		this.onListener = onListener;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this Alipay, so
	 * listener callbacks run there and not on the payment thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Starts as failure, so only a "9000" status can turn it into success.
			PayStatus payResult = PayStatus.Pay_Failure;
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					PayResult payResult1 = new PayResult((Map<String, String>) msg.obj);
					String resultInfo = payResult1.getResult();// 同步返回需要验证的信息
					LogUtils.e(TAG, resultInfo);
					String resultStatus = payResult1.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						payResult = PayStatus.Pay_Success;
					} else if (TextUtils.equals(resultStatus, "8000")) {
						// "支付结果确认中";
						payResult = PayStatus.Pay_Confirm;

					} else {
						// "支付失败";
						payResult = PayStatus.Pay_Failure;
					}
					// Pay_Confirm and Pay_Failure both reach onPayFail, and the status argument
					// lets the listener tell them apart; for example, "8000" gives
					// onPayFail(Pay_Confirm, ...). With a null listener, the result is only
					// logged.
					if (onListener != null) {
						if (payResult == PayStatus.Pay_Success) {
							onListener.onPaySuccess("支付成功");
						} else {
							onListener.onPayFail(payResult, "支付失败");
						}
					}
					break;
				}
				case SDK_CHECK_FLAG:
					LogUtils.e(TAG, msg.obj.toString());
					break;
			}
		}

	};

	/**
	 * Builds a throwaway PayTask only to read the SDK version; no payment starts.
	 */
	public String getSDKVersion() {
		PayTask payTask = new PayTask(context);
		String version = payTask.getVersion();
		return version;
	}

	public void pay(final String payInfo) {
		try {
			Runnable payRunnable = new Runnable() {

				@Override
				public void run() {
					PayTask alipay = new PayTask(context);
					Map<String, String> result = alipay.payV2(payInfo, true);
					// what tells handleMessage to read obj as the payV2 result map.
					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};

			// 必须异步调用
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
