/*
 * Gets the device's latitude, longitude and reverse-geocoded address and reports them through
 * AddressCallback. start() first checks a persisted refusal flag, then asks RxPermissions for
 * location and storage permissions; on grant, getLocation picks the GPS provider, or else the
 * network one, and tries the last known fix or the network fallback before registering for
 * updates. Every success path ends in resultLocation, which uses isResulted to deliver at most one
 * result, unregisters the listener, geocodes and calls onGetLocation or onFail. The fix is held in
 * a static field, so it is shared by all instances.
 */
package com.ralnozo.fans.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.ui.MainTabActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class LocationUtils {
	private LocationManager locationManager;
	/**
	 * Static, so every instance shares it; getLocation, getLngAndLatWithNetwork and the listener
	 * write it, and resultLocation reads it.
	 */
	private static Location location;
	/**
	 * applyPermissions may replace this with MainTabActivity.mainTabActivity, and later
	 * system-service and Geocoder calls then use that replacement.
	 */
	private Context mContext;
	/**
	 * Guards resultLocation so the callback fires at most once per getLocation call; updates are
	 * removed once it has fired.
	 */
	private boolean isResulted = false;
	private AddressCallback addressCallback;

	private String TAG = "LocationUtils";

	public LocationUtils(Context context) {
		this.mContext = context;
	}

	public AddressCallback getAddressCallback() {
		return addressCallback;
	}

	public void setAddressCallback(AddressCallback addressCallback) {
		this.addressCallback = addressCallback;
	}

	public void start() {
		applyPermissions();
	}

	private void applyPermissions() {
		// Once any request has been refused, this persisted flag makes every later start fail at
		// once without prompting again.
		boolean haveDecline = SharePrefrenceHelper.getInstance().getBoolean("haveDecline", false);
		if (haveDecline) {
			if (addressCallback != null) {
				addressCallback.onFail("用户拒绝过，不再用GPS请求位置");
			}
			return;
		}
		// RxPermissions needs an Activity (see the cast below), so a non-FragmentActivity context
		// is swapped for the main tab activity.
		if (!(mContext instanceof FragmentActivity)){
			mContext = MainTabActivity.mainTabActivity;
		}
		RxPermissions.getInstance((Activity)mContext)
				.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.doOnError(new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						LogUtils.d("valueSupplier=" + throwable);
					}
				})
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean aBoolean) {
						// RxPermissions emits true here only when all four requested permissions
						// are granted, so refusing any one sets the flag below.
						if (aBoolean) {
							getLocation();
						} else {
							SharePrefrenceHelper.getInstance().putBoolean("haveDecline", true);
							if (addressCallback != null) {
								addressCallback.onFail("用户拒绝了访问的申请");
							}
						}
					}
				});
	}

	private void getLocation() {
		// Resetting the guard lets each new call deliver one fresh result.
		isResulted = false;
		// 获取位置管理服务
		locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

		// Either fine or coarse permission is enough to continue.
		if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			if (addressCallback != null) {
				addressCallback.onFail("无权限");
			}
			return;
		}

		String provider;
		// Only enabled providers are listed, and GPS is preferred over network.
		List<String> providerList = locationManager.getProviders(true);
		if (providerList.contains(LocationManager.GPS_PROVIDER)) {
			System.out.println("=====GPS_PROVIDER=====");
			provider = LocationManager.GPS_PROVIDER;
		} else {
			if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
				System.out.println("=====NETWORK_PROVIDER=====");
				provider = LocationManager.NETWORK_PROVIDER;
			} else {
				System.out.println("=====NO_PROVIDER=====");
				if (addressCallback != null) {
					addressCallback.onFail("NO_PROVIDE");
				}
				return;
			}
		}

		location = locationManager.getLastKnownLocation(provider);
		if (location != null) {
			System.out.println("==显示当前设备的位置信息==");
			resultLocation();
		} else {
			System.out.println("==Google服务被墙的解决办法==");
			// With no cached fix, the network fallback registers its own network updates and may
			// report immediately.
			getLngAndLatWithNetwork();
		}
		// Updates are registered only if nothing was delivered yet; when the cached fix already
		// produced a result, isResulted is true and no listener is added.
		if (!isResulted) {
			locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
		}
	}

	private void SSS() {

	}

	private LocationListener locationListener = new LocationListener() {

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			LogUtils.v(TAG, "onStatusChanged");
		}

		@Override
		public void onProviderEnabled(String provider) {
			LogUtils.v(TAG,"onProviderEnabled");
		}

		@Override
		public void onProviderDisabled(String provider) {
			LogUtils.v(TAG,"onProviderDisabled");
		}

		@Override
		public void onLocationChanged(Location loc) {
			LogUtils.v(TAG,"onLocationChanged");
			// 位置发生改变的时候，记录新的当前位置并回调
			location = loc;
			// The first fix to arrive wins; later calls are ignored by the isResulted guard.
			resultLocation();
		}
	};

	private void resultLocation() {
		// Null location or an already-delivered result makes this a no-op.
		if (location != null && !isResulted) {
			isResulted = true;
			if (locationManager != null) {
				// Removes locationListener's registrations on this manager so no further fixes
				// arrive after the result.
				locationManager.removeUpdates(locationListener);
			}
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			// Geocoding runs synchronously on the calling thread; a null address is reported
			// through onFail even though coordinates are known.
			Address address = getAddress(lat, lng);
			if (address == null) {
				if (addressCallback != null) {
					addressCallback.onFail("处理address为null");
				}
			} else {
				if (addressCallback != null) {
					addressCallback.onGetLocation(lat, lng, address);
				}
			}
		}
	}
	/**
	 * 根据经纬度摘取地理位置信息
	 */
	private Address getAddress(double lat, double lng) {
		Address address;
		try {
			// Asks for at most one match, with names in Chinese; an IOException falls through to
			// return null.
			Geocoder geocoder = new Geocoder(mContext, Locale.CHINESE);
			List<Address> result = geocoder.getFromLocation(lat, lng, 1);
			if (result != null && result.size() > 0) {
				address = result.get(0);
				String countryName = address.getCountryName();
				String countryCode = address.getCountryCode();
				String adminArea = address.getAdminArea();
				String locality = address.getLocality();
				String subLocality = address.getSubLocality();
				String featureName = address.getFeatureName();

				LogUtils.v(TAG,"address= " + countryName + " " + countryCode + " " + adminArea + " "
						+ locality + " " + subLocality + " " + featureName);

				// Address lines are read from index 0 until getAddressLine returns null.
				for (int i = 0; null != address.getAddressLine(i); i++) {
					String addressLine = address.getAddressLine(i);
					LogUtils.v(TAG,"addressLine=====" + addressLine);
				}

				return address;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 没连接google时，用这种方法获取经纬度
	 */
	private void getLngAndLatWithNetwork() {
		if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		LocationManager locationManager;
		locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		// Registers before reading the cached fix, so if that fix is null resultLocation does
		// nothing and the listener reports later.
		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		resultLocation();
	}

	public interface AddressCallback{
		/**
		 * 获取地址回调接口
		 *
		 * @param lat     location.getLatitude()
		 * @param lng     location.getLongitude()
		 * @param address 根据经纬度解析出的地址
		 */
		void onGetLocation(double lat, double lng, Address address);

		void onFail(String str);
	}
}
