package com.ralnozo.fans.social;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.http.OkHttpHelper;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Looks up what a screen shows, and makes the app's own API calls as the signed-in user. */
class SocialUi {
    /** The result text of the last {@link #call}. */
    static String result;

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown text under the view, one view a line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        for (View t : withText(v, "")) if (t.isShown()) sb.append(((TextView) t).getText()).append('\n');
        return sb.toString();
    }

    static List<View> withText(View v, String text) {
        List<View> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(withText(((ViewGroup) v).getChildAt(i), text));
        return out;
    }

    /** The list row (child of an AdapterView or RecyclerView) that shows the text, or null. */
    static View rowWith(View root, String text) {
        for (View row : withText(root, text)) {
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView) && !(row.getParent() instanceof RecyclerView))
                row = (View) row.getParent();
            if (row.getParent() instanceof AdapterView || row.getParent() instanceof RecyclerView) return row;
        }
        return null;
    }

    static View waitRow(Activity a, String text) {
        return waitRow(() -> root(a), text);
    }

    /** The row showing the text in the window (laid out on a 1080x1920 screen), once it is there. */
    static View waitRow(Supplier<View> window, String text) {
        View[] row = new View[1];
        AppRun.until(() -> {
            View d = window.get();
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 1920);
            return (row[0] = rowWith(d, text)) != null;
        }, 10_000);
        if (row[0] == null) throw new AssertionError("no row with \"" + text + "\" in:\n" + texts(window.get()));
        return row[0];
    }

    /** Taps a list row (an item click for an AdapterView row without its own listener). */
    static void tap(View row) {
        if (row.getParent() instanceof AdapterView && !row.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int p = list.getPositionForView(row);
            list.performItemClick(row, p, list.getItemIdAtPosition(p));
        } else row.performClick();
    }

    /** Taps the view that shows exactly the text (a button in a sheet or dialog). */
    static void clickText(View root, String text) {
        for (View v : withText(root, text))
            if (((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        throw new AssertionError("no \"" + text + "\" in:\n" + texts(root));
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

    /** Signs in through the login screen and waits until the app holds that user. */
    static void as(String phone, String id) {
        AppRun.login(phone, "123456");
        AppRun.until(() -> id.equals(SharePrefrenceHelper.getInstance().getUserId()), 10_000);
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }
}
