package com.ralnozo.fans.social;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.http.OkHttpHelper;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Finds list rows on a screen, and makes the app's own API calls as the signed-in user. */
class SocialUi {
    /** The result text of the last {@link #call}. */
    static String result;

    /** The list row (child of an AdapterView or RecyclerView) that shows the text, shown or not, or null. */
    static View rowWith(Object where, String text) {
        View v = AppRun.view(where);
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text))
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent())
                if (row.getParent() instanceof AdapterView || row.getParent() instanceof RecyclerView) return row;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = rowWith(((ViewGroup) v).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    static View waitRow(Activity a, String text) {
        return waitRow(() -> AppRun.view(a), text);
    }

    /** The row showing the text in the window (laid out on a phone's screen), once it is there. */
    static View waitRow(Supplier<View> window, String text) {
        View[] row = new View[1];
        AppRun.until(() -> {
            AppRun.layout(window.get());
            return (row[0] = rowWith(window.get(), text)) != null;
        }, 10_000);
        if (row[0] == null) throw new AssertionError("no row with \"" + text + "\" in:\n" + AppRun.texts(window.get()));
        return row[0];
    }

    /** Taps a list row with a finger (its list takes the tap as an item click when the row has no listener of its own). */
    static void tap(View row) {
        AppRun.finger(row);
    }

    /** Presses the view with a finger until it counts as a long press, then lifts. */
    static void longPress(View v) {
        AppRun.until(() -> false, 100);
        android.graphics.Rect r = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(r)) throw new AssertionError("not on screen: " + v);
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        AppRun.until(() -> false, android.view.ViewConfiguration.getLongPressTimeout() + 200);
        long up = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, up, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        AppRun.until(() -> false, 200);
    }

    /** Runs one of the app's own API calls and waits: null when it succeeded (its text in {@link #result}), else the error. */
    static String call(Consumer<OkHttpHelper.CallBack> request) {
        String[] done = new String[1];
        result = null;
        request.accept(new OkHttpHelper.CallBack() {
            public void onResponse(String r) {
                result = r;
                done[0] = "";
            }

            public void onFailure(String msg, String no) {
                done[0] = msg + " " + no;
            }
        });
        AppRun.until(() -> done[0] != null, 10_000);
        return done[0] == null || done[0].isEmpty() ? null : done[0];
    }

    static OkHttpHelper params() {
        return OkHttpHelper.getInstance();
    }
}
