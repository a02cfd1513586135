/*
 * A full-screen PopupWindow around a date wheel, shown at the bottom of a parent view. defaultDate
 * starts as the time of construction, and setDefaultYearBefor or setDefaultDate can move it. Open
 * copies it into the wheel on every call, so changes take effect at the next Open. Confirming
 * reads the wheel's year, month (1-12) and day, then passes epoch millis for local midnight and a
 * zero-padded text. Nothing here calls onChange.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.wheel.DateWheelPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的日期选择框，确定时回传所选日期的时间戳和 yyyy-MM-dd 文字
 */
public class TimeSelcterDialog {

    private final PopupWindow popupWindow;
    private final DateWheelPicker datePicker;
    private OnTimeListener listener;
    /**
     * Set at construction, so without a setter the default is the day the object was built, not
     * the day Open is called.
     */
    private final Calendar defaultDate = Calendar.getInstance();

    public TimeSelcterDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_datepicker, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the window receives key events such as Back.
        popupWindow.setFocusable(true);
        datePicker = view.findViewById(R.id.datepicker_layout);
        view.findViewById(R.id.ll_pop).setOnClickListener(v -> Close());
        view.findViewById(R.id.datepicker_btcancel).setOnClickListener(v -> Close());
        view.findViewById(R.id.datepicker_btsure).setOnClickListener(v -> {
            if (listener == null) return;
            Calendar c = Calendar.getInstance();
            // clear() resets the time-of-day fields, so the result is midnight of the chosen day
            // rather than that date at the current time.
            c.clear();
            // Calendar months count from 0 while the wheel gives 1-12, hence the -1.
            c.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay());
            // For example, 2020, 3 and 7 become "2020-03-07".
            String time = String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth(), datePicker.getDay());
            listener.onClickEnter(v, c.getTimeInMillis(), time);
        });
    }

    /**
     * 默认显示今天往前 years 年
     */
    public void setDefaultYearBefor(int years) {
        // Resets to now first, so repeated calls replace the earlier offset instead of adding to
        // it.
        defaultDate.setTimeInMillis(System.currentTimeMillis());
        defaultDate.add(Calendar.YEAR, -years);
    }

    /**
     * month 为 1-12
     */
    public void setDefaultDate(int year, int month, int day) {
        // Only the date fields change; Open reads nothing else.
        defaultDate.set(year, month - 1, day);
    }

    public void setListener(OnTimeListener listener) {
        this.listener = listener;
    }

    public void Open(View parent) {
        // Adds 1 back to turn Calendar's 0-based month into the wheel's 1-12.
        datePicker.setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH) + 1, defaultDate.get(Calendar.DAY_OF_MONTH));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void Close() {
        popupWindow.dismiss();
    }

    public interface OnTimeListener {
        void onClickEnter(View v, long dateTime, String time);

        void onChange(int year, int month, int day, int week);
    }
}
