/*
 * Launches the app the way the system does: it resolves the package's MAIN/LAUNCHER activity and
 * checks that it is the welcome screen with its layout. It then walks consent, login and the main
 * tabs. The main tabs must store a start picture before the second launch, because the test
 * expects that launch to show the countdown view. Tapping the countdown must start
 * MainTabActivity.
 */
package com.ralnozo.fans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.login.FirstLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensThroughTheApplicationWithItsLayout() throws Exception {
        AppRun.server();
        assertTrue(RuntimeEnvironment.getApplication() instanceof FansApplication);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The launcher is compared by its full class name, so moving or renaming the manifest's
        // launcher activity fails here first.
        assertEquals("com.ralnozo.fans.ui.WelcomeActivity", launcher.activityInfo.name);

        // Loading the class from the resolved name means both launches start whatever activity the
        // manifest declares.
        Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity welcome = Robolectric.buildActivity(first, main).setup().get();
        assertNotNull(welcome.findViewById(R.id.welcome));
        assertNotNull(welcome.findViewById(R.id.tv_skip));

        // consent, login, the main tabs fetch the start picture; the second launch shows it and 跳过 moves on
        Dialog consent = ShadowDialog.getLatestDialog();
        AppRun.finger(consent.findViewById(R.id.cb_checkbox));
        AppRun.finger(consent.findViewById(R.id.btn_enter));
        assertTrue(AppRun.next(15_000) instanceof FirstLoginActivity);
        AppRun.login();
        AppRun.open(MainTabActivity.class);
        assertTrue(AppRun.until(() -> !SharePrefrenceHelper.getInstance().getStartPic().isEmpty(), 15_000));
        AppRun.passWelcome();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // A fresh build of the same launcher activity is the second launch, which now finds the
        // stored start picture.
        TextView skip = Robolectric.buildActivity(first, main).setup().get().findViewById(R.id.tv_skip);
        assertTrue(AppRun.until(() -> skip.getVisibility() == View.VISIBLE, 15_000));
        assertTrue(skip.getText().toString().matches(" [23]s 跳过 ")); // the countdown's first tick may have come
        AppRun.finger(skip);
        assertEquals(MainTabActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
