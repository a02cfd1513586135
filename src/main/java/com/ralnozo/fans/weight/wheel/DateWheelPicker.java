/*
 * Builds three equally weighted wheels, for years, months and days, each backed by a number
 * adapter. The year and month wheels share one changing listener that rebuilds the day adapter for
 * the selected month, so the day count follows month lengths and leap years. The selection lives
 * only in the wheels' current indexes, which are turned into calendar values by fixed offsets.
 */
package com.ralnozo.fans.weight.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralnozo.fans.weight.wheel.adapter.AbstractWheelTextAdapter;

import java.util.Calendar;

/**
 * 年、月、日三个滚轮；月份变化时日的个数跟着变
 */
public class DateWheelPicker extends LinearLayout {
    private static final int MIN_YEAR = 1900;
    /**
     * Read once at construction, so the year range ends at the year in which the picker was
     * created.
     */
    private final int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    private final WheelView yearWheel, monthWheel, dayWheel;

    public DateWheelPicker(Context context) {
        this(context, null);
    }

    public DateWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(new NumberAdapter(context, MIN_YEAR, maxYear, "年"));
        monthWheel = addWheel(new NumberAdapter(context, 1, 12, "月"));
        dayWheel = addWheel(new NumberAdapter(context, 1, 31, "日"));
        OnWheelChangedListener updateDays = (wheel, oldValue, newValue) -> updateDays();
        yearWheel.addChangingListener(updateDays);
        monthWheel.addChangingListener(updateDays);
    }

    private WheelView addWheel(NumberAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next define
        // the date.
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        // For example, year 2023 with month 2 gives 28, and year 2024 with month 2 gives 29.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(getDay(), days);
        // Replacing the adapter resets the day wheel to index 0, so the clamped day is restored
        // right after; day 31 moving to a 30-day month lands on 30.
        dayWheel.setViewAdapter(new NumberAdapter(getContext(), 1, days, "日"));
        dayWheel.setCurrentItem(day - 1);
    }

    /**
     * @param month 1-12
     */
    public void setDate(int year, int month, int day) {
        // The year index is an offset from 1900, and the wheel clamps out-of-range values; 1850,
        // for example, becomes index 0.
        yearWheel.setCurrentItem(year - MIN_YEAR);
        monthWheel.setCurrentItem(month - 1);
        // Year and month changes notify listeners only when the index actually changes, so this
        // explicit call keeps the day range correct even when both were already selected.
        updateDays();
        dayWheel.setCurrentItem(day - 1);
    }

    public int getYear() {
        return MIN_YEAR + yearWheel.getCurrentItem();
    }

    /**
     * @return 1-12
     */
    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }

    private static class NumberAdapter extends AbstractWheelTextAdapter {
        private final int min, max;
        private final String unit;

        NumberAdapter(Context context, int min, int max, String unit) {
            super(context, 0, 0);
            this.min = min;
            this.max = max;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            // Inclusive range: 1 to 12 gives 12 items.
            return max - min + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return (min + index) + unit;
        }
    }
}
