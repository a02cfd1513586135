package com.ralnozo.fans;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every layout of the app inflates with the views it names, but those of the TuSDK editor, which
     * the build leaves out (README), and the anchor screen's, whose view needs its own activity.
     * Signed in, as the live room's input reads the user.
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        AppRun.server();
        AppRun.login();
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", f.getName() + ".xml").exists() || f.getName().equals("activity_camera_anchor")) continue;
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(host), true);
            } catch (Exception | Error e) {
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                if (!String.valueOf(c.getMessage()).contains("org.lasque.tusdkvideodemo.views")) failed.add(f.getName() + ": " + c);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
