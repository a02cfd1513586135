/*
 * Shows the user's current city in a bar, with a toggle that hides or shows it, and lets a caller
 * read the shown city and the hidden flag. initView inflates the layout and shows the city at
 * once. It then calls getSettingData, which applies the cached or server-side preference. When
 * showing, a cached city is displayed directly; otherwise getCity starts a location lookup, and
 * its result is posted through handler to update the label. is_Show_City and the text in
 * tv_location are the shared state that getLocationCity and getHidCity read.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.UpdateLocationBean;
import com.ralnozo.fans.bean.UserSetBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.mine.activity.LikeSetActivity;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.GetUserSettingUtils;
import com.ralnozo.fans.utils.LocationUtil;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.List;

public class BottomLocationView extends BaseLinearLayout {

    private Context context;
    private TextView tv_hide_city;

    private TextView tv_location;
    /**
     * Tracks what the view currently displays; written in initView and by setShowCity.
     */
    private boolean is_Show_City;
    /**
     * Stops a second location lookup from starting while one is pending; getCity sets it and
     * handler clears it on any result.
     */
    private boolean isLocation=false;

    public BottomLocationView(Context context) {
        this(context, null);
    }

    public BottomLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.location_view, null);
        tv_hide_city = rootView.findViewById(R.id.tv_hide_city);
        tv_location = rootView.findViewById(R.id.tv_location);
        addView(rootView);
        setOnClick(R.id.tv_hide_city);
        // Starts in the shown state so a lookup may begin at once, before getSettingData may
        // switch it off from the cache or the server reply.
        is_Show_City = true;
        setShowCity(true);
        getSettingData();
    }

    public boolean isShowCity() {
        return is_Show_City;
    }

    private void setShowCity(boolean isShowCity) {
        is_Show_City = isShowCity;
        // When showing, a cached city wins; only an empty cache starts a lookup, with a
        // placeholder text until the result arrives.
        if (isShowCity == true) {
            String city = SharePrefrenceHelper.getInstance().getCity();
            if (TextUtils.isEmpty(city)) {
                tv_location.setText("正在定位城市...");
                getCity(context);
            } else {
                tv_location.setText("定位当前城市：" + city);
            }
            tv_hide_city.setText("隐藏城市");
        } else {
            DebugUtils.Log_V("====>isShowCity=false");
            tv_location.setText("未定位城市");
            tv_hide_city.setText("显示城市");
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_hide_city) {
            if (is_Show_City) {
                setShowCity(false);
            } else {
                setShowCity(true);
            }
        }
        super.onViewClick(v);
    }


    /**
     * Derives the city from the displayed label, returning an empty string when the label is one
     * of the placeholder messages this class sets; otherwise the whole trimmed label, prefix
     * included, is returned.
     */
    public String getLocationCity() {
        String city = tv_location.getText().toString().trim();
        if ("未知城市".equals(city) || "未定位城市".equals(city) || "未定位到城市".equals(city)
                || "正在定位城市...".equals(city)) {
            city = "";
        }
        return city;
    }

    private void getCity(final Context context) {
        // Without GPS enabled no lookup starts, the label shows the not-located text, and
        // isLocation stays unchanged.
        if (!AppUtil.isOPenGPS(context)) {
            ToastUtil.showToast("没有开启定位功能");
            tv_location.setText("未定位到城市");
            return;
        }

        if(!isLocation){
            isLocation=true;
            LocationUtil.update(getContext(), new LocationUtil.OnSetLocationListener() {
                @Override
                public void onParseResponse(String s, UpdateLocationBean bean, List<UpdateLocationBean> list) {

                    // A message with arg1 left at 0 means no city; arg1 = 1 carries the city name
                    // in obj, which may still be empty.
                    Message obtain = handler.obtainMessage();
                    if (bean != null) {
                        String city = bean.getCityName();
                        obtain.arg1 = 1;
                        obtain.obj = city;
                    }
                    handler.sendMessage(obtain);
                }

                @Override
                public void onParseFailure(String s) {
                    // Failure sends an empty message so handler still clears isLocation and shows
                    // the not-located text.
                    handler.sendMessage(handler.obtainMessage());
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that built
     * the view; label updates happen there whichever thread the lookup callbacks use.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isLocation=false;
            if (msg.arg1 == 1) {
                String city = (String) msg.obj;
                if (TextUtils.isEmpty(city)) {
                    tv_location.setText("未定位到城市");
                } else {
                    tv_location.setText("定位当前城市：" + city);
                }
            } else {
                tv_location.setText("未定位到城市");
            }
        }
    };

    /**
     * Encodes the toggle for a caller: 0 when the city is shown, 1 when hidden.
     */
    public int getHidCity() {
        int hite_city;
        if (isShowCity()) {
            hite_city = 0;
        } else {
            hite_city = 1;
        }
        return hite_city;
    }


    private void getSettingData() {
        // Once the server preference has been cached, the stored showCity value is applied
        // directly and no request is made.
        boolean isCacheCitySet = SharePrefrenceHelper.getInstance().getBoolean("isCacheCitySet", false);
        if (isCacheCitySet) {
            boolean showCity = SharePrefrenceHelper.getInstance().getBoolean("showCity", true);
            setShowCity(showCity);
        } else {
            GetUserSettingUtils.get((Activity) context, new JsonCallBack<UserSetBean>(context, UserSetBean.class) {
                @Override
                protected void onParseFailure(String str) {
                }

                @Override
                protected void onParseResponse(String str, UserSetBean bean, List<UserSetBean> jsonArray) {
                    // The server reply is applied and then cached, so later views read the local
                    // flag instead of asking again.
                    String cityLocation = bean.getCityLocation();
                    boolean open = LikeSetActivity.isOpen(cityLocation);
                    setShowCity(open);

                    SharePrefrenceHelper.getInstance().putBoolean("showCity", open);
                    SharePrefrenceHelper.getInstance().putBoolean("isCacheCitySet", true);
                }
            });
        }
    }
}
