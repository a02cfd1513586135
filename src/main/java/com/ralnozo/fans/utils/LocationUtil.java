/*
 * Runs a location lookup, saves the coordinates, sends them with the address to the server through
 * ApiUtil.updateGPS, and saves the city name and code the server returns. The listener gets either
 * the server's parsed result or a failure from the location step or the request. The context must
 * be an Activity, because it is cast for updateGPS.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.UpdateLocationBean;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;

import java.util.List;

/**
 * 定位并上报位置：系统定位（LocationUtils）得到经纬度和地址，提交服务器后返回所在城市
 */
public class LocationUtil {

    public interface OnSetLocationListener {
        void onParseResponse(String result, UpdateLocationBean bean, List<UpdateLocationBean> list);

        void onParseFailure(String errMsg);
    }

    /**
     * 去掉城市名末尾的"市"，例如 "北京市" 得到 "北京"
     */
    public static String GoneCityStr(String city) {
        // Only one trailing 市 is removed; null passes through unchanged.
        if (city != null && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    /**
     * 定位成功后保存经纬度，上报服务器；服务器返回的城市名和城市编码也保存下来
     */
    public static void update(Context context, OnSetLocationListener listener) {
        LocationUtils locationUtils = new LocationUtils(context);
        locationUtils.setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetLocation(double lat, double lng, Address address) {
                // The coordinates are saved before the request, so they stay stored even if the
                // upload fails.
                SharePrefrenceHelper.getInstance().setLatitude(String.valueOf(lat));
                SharePrefrenceHelper.getInstance().setLongitude(String.valueOf(lng));
                // The cast throws ClassCastException for a non-Activity context. updateGPS takes
                // longitude before latitude, then the first address line, an empty string and the
                // locality.
                ApiUtil.getInstance().updateGPS((Activity) context, String.valueOf(lng), String.valueOf(lat),
                        address.getAddressLine(0), "", address.getLocality(),
                        new JsonCallBack<UpdateLocationBean>(context, UpdateLocationBean.class) {
                            @Override
                            protected void onParseResponse(String result, UpdateLocationBean bean, List<UpdateLocationBean> list) {
                                // A null bean skips saving, but the listener still receives the
                                // response.
                                if (bean != null) {
                                    SharePrefrenceHelper.getInstance().setCity(bean.getCityName());
                                    SharePrefrenceHelper.getInstance().setCityCode(bean.getCityCode());
                                }
                                listener.onParseResponse(result, bean, list);
                            }

                            @Override
                            protected void onParseFailure(String errMsg) {
                                listener.onParseFailure(errMsg);
                            }
                        });
            }

            @Override
            public void onFail(String str) {
                // 与服务器返回一样在之后回调，调用方此时可能还在初始化
                new Handler(Looper.getMainLooper()).post(() -> listener.onParseFailure(str));
            }
        });
        locationUtils.start();
    }
}
