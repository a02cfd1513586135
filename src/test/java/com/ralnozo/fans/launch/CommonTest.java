/*
 * Robolectric tests of shared screens, each run after AppRun.server() is called. The first checks
 * a full-screen picture browser that saves a picture once and refuses a second save. The second
 * checks an H5 page whose JS bridge is called by reflection, the way the page's script would call
 * it. The others check the version prompt on the main tabs and a crash log uploaded by the log
 * service. Results are read through Robolectric shadows: the latest toast, the latest dialog, and
 * the next started activity or service.
 */
package com.ralnozo.fans.launch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.ArticlePhotoBrowserActivity;
import com.ralnozo.fans.ui.login.WebViewActivity;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.log.CrashLogUtil;
import com.ralnozo.fans.utils.log.UploadLogService;
import com.ralnozo.fans.view.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import photoselector.util.FileUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Common: photos full-screen, H5 pages with the JS bridge, the update prompt, crash log upload. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Before
    public void start() {
        AppRun.server();
    }

    @After
    public void settle() {
        // The condition never holds, so the wait always runs its full 300 ms and lets posted work
        // run before the next test.
        AppRun.until(() -> false, 300);
    }

    static boolean toast(String text) {
        // True once the latest toast reads exactly this text within 15 s; an earlier toast with
        // the same text also satisfies it, so two checks in a row need different texts.
        return AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15_000);
    }

    /** Pictures open full-screen; the download button saves the shown one once; an empty list closes at once. */
    @Test
    public void photoFullScreenSavesToGallery() {
        AppRun.login();
        // The write permission is granted up front, so saving does not depend on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> urls = new ArrayList<>(List.of(Constants.ServerAddress + "img/k1.png", Constants.ServerAddress + "img/k2.png"));
        // Index 1 of the two URLs, so the browser opens on the second picture and the download
        // button saves that one.
        OpenUtils.OpenPicFullScreenActivity(AppRun.host(), 1, urls, "test");
        Activity b = AppRun.next(10_000);
        assertTrue(b instanceof ArticlePhotoBrowserActivity);
        AppRun.finger(b.findViewById(R.id.ibtn_download));
        assertTrue(toast("已保存到:DCIM/Camera"));
        // A second press on the same picture gives the already-downloaded toast instead of saving
        // it again.
        AppRun.finger(b.findViewById(R.id.ibtn_download));
        assertTrue(toast("您已经下载过了"));

        // An empty list with index 0 makes the browser toast and finish at once.
        OpenUtils.OpenPicFullScreenActivity(AppRun.host(), 0, new ArrayList<>(), "test");
        Activity empty = AppRun.next(10_000);
        assertTrue(toast("图片数据为空"));
        assertTrue(empty.isFinishing());
    }

    /** An H5 page of the app's own site gets the userId, answers getUserInfo over the bridge, and shares what the page set. */
    @Test
    public void h5PageTalksToTheAppOverTheBridge() throws Exception {
        AppRun.login();
        String uid = SharePrefrenceHelper.getInstance().getUserId();
        OpenUtils.OpenWebViewActivity(AppRun.host(), Constants.WapAddress + "help?share=enable", "帮助");
        Activity w = AppRun.next(10_000);
        assertTrue(w instanceof WebViewActivity);
        WebView web = w.findViewById(R.id.agreement_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL must carry the logged-in user's id as its userId parameter.
        assertTrue(url, url.contains("userId=" + uid));

        // The bridge object registered under this name is taken from the shadow, and its
        // send(name, data, callbackId) method is called by reflection.
        Object page = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method send = page.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(page, "getUserInfo", "", "cb1");
        // The answer comes back as evaluated JavaScript that names the callback id cb1 and holds
        // the user id.
        assertTrue(AppRun.until(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb1"), 5_000));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(uid));

        // The share data goes in with an empty callback id. onPageFinished is then fired by hand,
        // and the title bar's right button must open a showing ShareDialog.
        send.invoke(page, "sendShareDataToNative", "{\"title\":\"分享标题\",\"content\":\"分享内容\"}", "");
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        TitleBar bar = w.findViewById(R.id.root_titleBar);
        AppRun.finger(bar.getmRightBtn());
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertTrue(share.isShowing());
    }

    /** The main tabs check the version: the latest one is not prompted; an older one is told of the new one, and "更新" opens its download page. */
    @Test
    public void updatePromptOffersTheNewVersion() {
        AppRun.login();
        // First launch with the real installed version: after the welcome is passed and 2 s spent,
        // the latest dialog must not be an AlertDialog.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        AppRun.passWelcome();
        AppRun.until(() -> false, 2_000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Lowering the installed versionName in the shadow package manager makes the next
        // main-tabs launch show the update dialog.
        installed.versionName = "0.9.0";
        Robolectric.buildActivity(MainTabActivity.class).setup();
        AppRun.passWelcome();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 15_000));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        AppRun.finger(d.getButton(AlertDialog.BUTTON_POSITIVE));
        // A one-element array lets the lambda keep the intent it polled; the positive button must
        // start ACTION_VIEW on a URL under Constants.WapAddress.
        Intent[] open = {null};
        assertTrue(AppRun.until(() -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5_000));
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertTrue(open[0].getDataString().startsWith(Constants.WapAddress));
    }

    /** A crash log a screen saves is uploaded by the log service and then removed from the phone. */
    @Test
    public void crashLogIsUploaded() {
        Activity a = AppRun.host();
        ApiParams params = new ApiParams();
        params.put("page", "k4");
        // Saving writes exactly one file into the crash log directory and starts UploadLogService;
        // the file's name is kept to find it in the log afterwards.
        CrashLogUtil.saveCrashLog(a, params, new IllegalStateException("k4 crash"));
        File dir = FileUtil.INSTANCE.getCrashLogDir(a);
        assertEquals(1, dir.listFiles().length);
        String name = dir.listFiles()[0].getName();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(UploadLogService.class.getName(), started.getComponent().getClassName());
        // The service is built and run by hand from the recorded intent, with flags 0 and start id
        // 1, since the shadow only records the start.
        Robolectric.buildService(UploadLogService.class, started).create().startCommand(0, 1);
        // Success is the directory becoming empty and a log line naming the kept file.
        assertTrue(AppRun.until(() -> dir.listFiles().length == 0, 15_000));
        assertTrue(AppRun.logged("crash log kept: " + name));
    }
}
