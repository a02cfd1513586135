/*
 * Shows a bottom popup with two linked wheels for picking a province and then one of its cities,
 * and reports the confirmed pair through OnAddressListener. The province list, each entry carrying
 * its own cityList, is fetched when the dialog is constructed and kept in memory, and Open refuses
 * to show until it has arrived. Open sets up the wheel adapters and button handlers on each call.
 * The confirm button records the chosen indices so the next Open starts from them, then
 * setCityName resolves the final pair and notifies the listener.
 */
package com.ralnozo.fans.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.CityWheelViewAdapter;
import com.ralnozo.fans.adapter.ProvinceWheelViewAdapter;
import com.ralnozo.fans.bean.City;
import com.ralnozo.fans.bean.Province;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.weight.wheel.OnWheelChangedListener;
import com.ralnozo.fans.weight.wheel.WheelView;

import java.util.List;

public class AddressSelecterDialog {

    private PopupWindow popupWindow;
    private View view;
    private OnAddressListener listener;
    private City currentCity;
    private Province currentProvince;

    private Context context;
    private List<Province> provinces;
    private WheelView cityWheelView;
    private WheelView provinceWheelView;
    /**
     * Wheel indices restored at each Open and overwritten only when the user confirms; they index
     * provinces and that province's cityList.
     */
    private int provincePosition = 2;
    private int cityPosition = 0;
    private String selectProvince = "";
    private String selectCity = "";

    /**
     * Pending choice read by setCityName; the cancel button sets both to null, so setCityName
     * would then fall back to the pair passed in.
     */
    private City selectedCity;
    private Province selectedProvince;

    public AddressSelecterDialog(Context context) {
        this.context = context;

        view = View.inflate(context, R.layout.dialog_province_and_city, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        provinceWheelView = view.findViewById(R.id.wheelView_province);
        cityWheelView = view.findViewById(R.id.wheelView_city);

        // The cast requires the constructor's context to be an Activity. The request is
        // asynchronous, so provinces stays null until onSuccess runs, and a failure leaves it
        // null.
        ApiUtil.getInstance().getCity((Activity) context, new HttpCallBack<Province>() {

            @Override
            protected void onSuccess(String msg, Province t, List<Province> ts) {
                DebugUtils.Log_V("provinces=" + JSON.toJSONString(t));
                provinces = ts;
            }

            @Override
            public void onFailure(String key, String msg) {
            }
        });
    }

    public void Open(View parentView) {
        // Blocks opening before the fetch above has delivered data, or after it delivered an empty
        // list; a toast is shown instead of the popup.
        if (provinces == null || provinces.isEmpty()) {
            ToastUtil.showToast("获取位置信息失败");
            return;
        }
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // p and city are captured from the saved positions before any user interaction and are
        // later passed to setCityName as its fallback pair.
        final Province p = provinces.get(provincePosition);
        final City city = p.cityList.get(cityPosition);
        final CityWheelViewAdapter cwv = new CityWheelViewAdapter(context, p.cityList);
        cityWheelView.setViewAdapter(cwv);
        cityWheelView.setCurrentItem(cityPosition);
        cwv.setSelectPosition(cityPosition);
        selectedCity = p.cityList.get(cityPosition);
        cityWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugUtils.Log_V("cityWheelView==>" + newValue);
                cwv.setSelectPosition(newValue);
            }
        });

        final ProvinceWheelViewAdapter pwv = new ProvinceWheelViewAdapter(context, provinces);
        provinceWheelView.setViewAdapter(pwv);
        provinceWheelView.setCurrentItem(provincePosition);
        pwv.setSelectPosition(provincePosition);

        selectedProvince = p;
        // Changing province replaces the city adapter's list with the new province's cities and
        // moves the city wheel back to index 0, so the city index stays inside the new list.
        provinceWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugUtils.Log_V("provinceWheelView==>" + newValue);
                pwv.setSelectPosition(newValue);
                cwv.setCityList(provinces.get(newValue).cityList);
                cityWheelView.setViewAdapter(cwv);
                cityWheelView.setCurrentItem(0);
            }
        });


        //取消
        view.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCity = null;
                selectedProvince = null;
                popupWindow.dismiss();
            }
        });

        //确认
        view.findViewById(R.id.btn_select_city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positions come from the adapters' select positions, which the wheel
                // listeners keep updated, and are stored so the next Open reopens the wheels at
                // the same place.
                cityPosition = cwv.getSelectPosition();
                provincePosition = pwv.getSelectPosition();
                selectedProvince = provinces.get(provincePosition);
                // selectedCity is only replaced when the province has cities; otherwise it keeps
                // whatever it held before.
                if (selectedProvince.cityList != null && !selectedProvince.cityList.isEmpty()) {
                    selectedCity = selectedProvince.cityList.get(cityPosition);
                }
                setCityName(p, city);
                popupWindow.dismiss();
            }
        });

        // Tapping the outer layout dismisses the popup without clearing the pending selection or
        // notifying the listener.
        view.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Uses the confirmed selection when both parts are set, otherwise the given p and c. When the
     * city's name equals its province's name, the listener gets an empty city string so the name
     * is not repeated: a province and city both named "X" report ("X", ""). With no city, only
     * selectProvince is updated and the listener is not called. The city code is turned into a
     * String by concatenation with "".
     */
    public void setCityName(Province p, City c) {
        if (selectedCity != null && selectedProvince != null) {
            currentProvince = selectedProvince;
            currentCity = selectedCity;
        } else {
            currentProvince = p;
            currentCity = c;
        }


        if (currentCity != null) {
            if (currentProvince.name.equals(currentCity.name)) {
                selectProvince = currentProvince.name;
                DebugUtils.Log_V("currentProvince.name=" + currentProvince.name);
                if (listener != null) {
                    listener.OnSelectorAddress(currentCity, selectProvince, "", currentCity.provinceCode, currentCity.code + "");
                }
            } else {
                selectCity = currentCity.name;
                selectProvince = currentProvince.name;
                DebugUtils.Log_V("selectProvince=" + selectProvince + "  selectCity=" + selectCity + "  code=" + currentCity.code);
                if (listener != null) {
                    listener.OnSelectorAddress(currentCity, selectProvince, selectCity, currentCity.provinceCode, currentCity.code + "");
                }
            }
        } else {
            selectProvince = currentProvince.name;
            DebugUtils.Log_V("selectProvince=" + selectProvince);
        }
    }

    public void setListener(OnAddressListener listener) {
        this.listener = listener;
    }

    public interface OnAddressListener {
        void OnSelectorAddress(City city, String Province, String city2, String provinceCode, String cityCode);
    }

}
