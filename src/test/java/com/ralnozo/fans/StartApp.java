package com.ralnozo.fans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

/**
 * The start command (README): the backend replacement on 127.0.0.1, then the manifest's application
 * and launcher under Robolectric as a user goes: consent, the launch chain, login with the seeded
 * account, the five main tabs. Each screen reached is saved under target/screens/. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    private int n;

    /** Lets the screen settle first (its loads and entry animations), as a user sees it. */
    private void shot(View v, String name) throws Exception {
        AppRun.until(() -> false, 3_000);
        AppRun.shot(v, String.format("%02d-%s", ++n, name));
    }

    private void shot(Activity a) throws Exception {
        shot(a.getWindow().getDecorView(), a.getClass().getSimpleName());
    }

    @Test
    public void start() throws Exception {
        AppRun.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(first, launch).setup().get();
        shot(a);

        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            shot(consent.getWindow().getDecorView(), "consent");
            AppRun.finger(consent.findViewById(R.id.cb_checkbox));
            AppRun.finger(consent.findViewById(R.id.btn_enter));
        }
        a = AppRun.next(30_000);
        assertNotNull("the launch chain opens no screen", a);
        shot(a);

        View login = a.findViewById(R.id.btn_firstlogin);
        if (login != null) {
            AppRun.finger(login);
            a = AppRun.next(10_000);
            shot(a);
            ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
            ((EditText) a.findViewById(R.id.et_password)).setText("123456");
            AppRun.finger(a.findViewById(R.id.btn_login));
            Activity captcha = AppRun.next(10_000);
            shot(captcha);
            // the page is a WebView, which has no size under Robolectric: the touch goes to the page itself
            View page = captcha.findViewById(R.id.webview);
            long t = SystemClock.uptimeMillis();
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
            a = AppRun.next(30_000);
            assertNotNull("login opens no screen", a);
            shot(a);
        }

        for (int tab : new int[]{R.id.homeVae, R.id.homeCom, R.id.homeFound, R.id.homeMsg, R.id.homeMe}) {
            View v = a.findViewById(tab);
            if (v == null) break;
            AppRun.finger(v);
            shot(a.getWindow().getDecorView(), a.getClass().getSimpleName() + "-" + a.getResources().getResourceEntryName(tab));
        }
    }
}
