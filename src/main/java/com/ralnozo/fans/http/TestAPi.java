/*
 * Fires two sample requests and shows the raw server reply as a toast. One goes through the
 * ApiUtil home-feed call with an empty argument. The other goes through the ApiHelper GET helper,
 * with empty ApiParams, to a keyword endpoint path.
 */
package com.ralnozo.fans.http;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.utils.ToastUtil;

public class TestAPi {

    public static void HomeDynamic(Activity context) {
        ApiUtil.getInstance().getHomeDynamic(context, "", new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                ToastUtil.showToast(response);
            }

            // Failures are dropped silently, so only a successful reply produces visible output.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    public static void TestNewApi(Context context) {
        ApiParams params = new ApiParams();
        ApiHelper.get(context, params, "ARTICLE/getKeyword.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                // An unsuccessful Result is ignored, so nothing is shown when isSuccess() is
                // false.
                if (result.isSuccess()) {
                    ToastUtil.showToast(result.getResult());
                }
            }
        });

    }

}
