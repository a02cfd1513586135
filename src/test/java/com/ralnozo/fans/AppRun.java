package com.ralnozo.fans;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.media.MediaBrowserServiceCompat;

import com.ralnozo.fans.ui.login.LoginAcitivity;
import com.ralnozo.fans.view.audio.media.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import fansserver.FansServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start command share: the backend replacement, the main looper, started screens. */
public class AppRun {

    /** Starts the backend replacement once per JVM on 127.0.0.1 (port from fans.server.port) and points the app at it. */
    public static void server() {
        if (System.getProperty("fans.server") != null) return;
        int port = Integer.getInteger("fans.server.port", 18080);
        FansServer.start(port);
        System.setProperty("fans.server", "http://127.0.0.1:" + port + "/");
    }

    /** The screens' media browsers bind the app's own MusicService, as the system would. */
    public static void services() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        IBinder binder = Robolectric.buildService(MusicService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
    }

    /** Runs the main looper, with the clock, until the condition holds or the time is up; the backend answers on other threads. */
    public static boolean until(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Logs in through the login screen as a user does (the captcha step answered), then drops the screens it opened. */
    public static void login(String phone, String password) {
        LoginAcitivity a = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.login("ticket", "randstr");
        if (!until(() -> FansApplication.getApp().isLogin(), 15_000)) throw new AssertionError("login failed: " + phone);
        until(() -> false, 300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The seeded account 10001. */
    public static void login() {
        login("13800000001", "123456");
    }

    /** The next screen the app started within the time, created and shown; null if none. */
    public static Activity next(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        until(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        if (found[0] == null) return null;
        try {
            Class<? extends Activity> c = Class.forName(found[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, found[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what the view shows as target/screens/NN-name.png. */
    public static void shot(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
