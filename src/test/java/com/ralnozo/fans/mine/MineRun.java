package com.ralnozo.fans.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests share: accounts, the 我 tab in a host, taps by text in screens and dialogs. */
class MineRun {
    /** Logs in with the phone (password 123456). */
    static void start(String phone) {
        AppRun.login(phone, "123456");
    }

    static String[] freshUser(String prefix) {
        return AppRun.newUser(prefix);
    }

    /** The 我 tab as the main tabs add it, in a plain host activity, once its profile has loaded. */
    static MineFragment mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitFor(() -> text(f.getView(), R.id.tv_ID_score).startsWith("ID:"));
        return f;
    }

    static View tab(int id) { return mine().getView().findViewById(id); }

    static String text(Object where, int id) { return AppRun.text(where, id); }

    /** A finger on the view, which the enclosing row that handles taps takes (the view itself if it does). */
    static void tap(View v) { AppRun.tap(v); }

    static void tap(Activity a, int id) { tap(a.findViewById(id)); }

    static void swipeLeft(View row) { AppRun.swipeLeft(row); }

    /** A finger drawn up the view from its bottom to its top, through its window (to the page below it). */
    static void swipeUp(View on) {
        AppRun.until(on::isLaidOut, 5_000);
        int[] at = new int[2];
        on.getLocationInWindow(at);
        float x = at[0] + on.getWidth() / 2f;
        AppRun.drag(on, x, at[1] + on.getHeight() - 10, x, at[1] + 10, 40, 400);
    }

    static void turn(View wheel, int rows) { AppRun.turn(wheel, rows); }

    /** The city picker shown: the province and city wheels turned by the rows given (see turn), then 确定. */
    static void pickCity(int provinceRows, int cityRows) {
        View picker = popup().getContentView();
        turn(picker.findViewById(R.id.wheelView_province), provinceRows);
        turn(picker.findViewById(R.id.wheelView_city), cityRows);
        tap(picker.findViewById(R.id.btn_select_city_ok));
    }

    /** Taps the view (or the enclosing row that handles taps) with a finger and returns the screen that opens. */
    static <T extends Activity> T open(View v, Class<T> type) {
        tap(v);
        Activity a = AppRun.next(10_000);
        if (!type.isInstance(a)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + a);
        return type.cast(a);
    }

    static <T extends Activity> T open(Activity a, int id, Class<T> type) { return open(a.findViewById(id), type); }

    /** The shown text view under root whose text matches, or null. */
    static View find(View root, Predicate<String> text) {
        if (root instanceof TextView && text.test(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    static View find(Activity a, Predicate<String> text) { return find(a.getWindow().getDecorView(), text); }

    static View find(Activity a, String text) { return find(a, text::equals); }

    static boolean shows(Activity a, String text) { return find(a, text) != null; }

    /** Taps the matching text in the newest shown dialog that has it (a confirm button, a menu item). */
    static void tapInDialog(Predicate<String> text) {
        waitFor(() -> dialogView(text) != null);
        tap(dialogView(text));
        AppRun.until(() -> false, 200);
    }

    static void tapInDialog(String text) { tapInDialog(text::equals); }

    static View dialogView(Predicate<String> text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).isShowing() ? find(all.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    static View dialogView(String text) { return dialogView(text::equals); }

    /** The popup window now shown (the city picker), or null. */
    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The user waits the seconds on the phone's clock. */
    static void waitSeconds(int seconds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        AppRun.until(() -> false, 200);
    }

    static void waitFor(BooleanSupplier done) {
        if (!AppRun.until(done, 15_000)) throw new AssertionError("not reached in time");
    }
}
