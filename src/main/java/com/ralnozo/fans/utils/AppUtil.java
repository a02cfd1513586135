/*
 * Static helpers that read device and app facts: a persistent device identifier, wifi connection,
 * app version name and code, whether a location provider is on, and the SDK level. Each falls back
 * to a default value instead of throwing when the platform call fails.
 */
package com.ralnozo.fans.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Security;

import androidx.core.app.ActivityCompat;

import com.ralnozo.fans.SharePrefrenceHelper;

public class AppUtil {

    /**
     * 获取imei号，如果不存在就创建一个UUID当做imei号
     */
    public static String getIMEI(Context context) {
        // The identifier is cached in SharePrefrenceHelper; the phone's device id is read only
        // when the cache is empty and READ_PHONE_STATE is granted, and any exception there is
        // swallowed.
        String deviceId = SharePrefrenceHelper.getInstance().getIMEI();

        if (TextUtils.isEmpty(deviceId)) {
            TelephonyManager telephonyManager;
            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId1 = telephonyManager.getDeviceId();
                    if (deviceId1 != null && deviceId1.trim().length() > 0) {
                        deviceId = deviceId1;
                        try {
                            SharePrefrenceHelper.getInstance().setIMEI(deviceId);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            // If no usable device id was found, a random UUID is stored instead, so later calls
            // return the same value.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUIDGenerator.getUUID();
                SharePrefrenceHelper.getInstance().setIMEI(deviceId);
            }
        }
        // The stored value is passed through Security.INSTANCE.cacheString once, with newlines
        // removed, and a flag is set so this is not repeated; later calls return the stored result
        // directly.
        if (!SharePrefrenceHelper.getInstance().isImeiEncry()) {
            deviceId = Security.INSTANCE.cacheString(deviceId).replace("\n", "");
            SharePrefrenceHelper.getInstance().setIMEI(deviceId);
            SharePrefrenceHelper.getInstance().setImeiEncyr();
        }
        return deviceId;
    }

    /**
     * wifi是否打开
     */
    public static boolean isWifiActive(Context icontext) {
        Context context = icontext.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // True only when a network whose type name is exactly WIFI is connected; a null
                // manager or list gives false.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getTypeName().equals("WIFI")
                            && info[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取客户端版本名称
     */
    public static String getAppVersionName(Context context) {
        // Falls back to 1.0.0 when the package lookup throws.
        String versionNumber = "1.0.0";
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (packageInfo != null) {
                versionNumber = packageInfo.versionName;
            }
        } catch (Exception e) {
        }
        return versionNumber;
    }

    /**
     * 获取后台API的app版本号名称值，去掉一些渠道的无用标识的信息<br/>
     * 只通过"_"字符进行截取处理
     */
    public static String getApiApp_VName(Context context) {
        String vName = getAppVersionName(context);
        // Cuts at the first underscore, so 3.2.1_abc becomes 3.2.1. The check is index > 0, so a
        // name with no underscore or starting with one is returned whole.
        int index = vName.indexOf("_");
        if (index > 0) {
            vName = vName.substring(0, index);
        }
        return vName;
    }

    /**
     * 获取客户端版本号
     */
    public static int getAppVersionCode(Context context) {
        // Falls back to 1 when the package lookup throws.
        int versionNumber = 1;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (packageInfo != null) {
                versionNumber = packageInfo.versionCode;
            }
        } catch (Exception e) {
        }
        return versionNumber;
    }


    /**
     * 判断gps或网络定位是否打开，出错时提示需要允许定位
     */
    public static boolean isOPenGPS(Context context) {

        boolean canUseGps = false;
        try {
            LocationManager locationManager
                    = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Either GPS or network location being enabled counts; if the lookup throws, a toast
            // asks for location permission and false is returned.
            if (gps || network) {
                return true;
            }
        } catch (Exception e1) {
            ToastUtil.showToast("你需要允许定位，才能获取你的定位信息");
        }
        return canUseGps;
    }

    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            // Build.VERSION.SDK is a string; a value that is not a number gives 0.
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

}
