/*
 * Robolectric tests of publishing. Most open the publish chooser from the community tab, fill in
 * the screen, check the toasts that block bad input, then publish and wait for the post in the
 * square. Texts carry a random UUID, so the square check finds only this run's post. The last test
 * uses a new account and expects a real-name dialog whose right button leads to the verification
 * screen.
 */
package com.ralnozo.fans.posts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.conmunication.TextPublishActivity;
import com.ralnozo.fans.ui.mine.activity.AttestationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A text post with a background, a picture post. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /** Community tab → publish button → the chooser's entry. */
    static Activity open(MainTabActivity a, int entry) {
        // The publish button is waited for before it is tapped; the chooser entry is then tapped
        // by id, and the activity it starts is returned.
        assertTrue(AppRun.until(() -> a.findViewById(R.id.img_publish) != null, 5_000));
        AppRun.finger(a.findViewById(R.id.img_publish));
        AppRun.finger(a.findViewById(entry));
        return AppRun.next(5_000);
    }

    @Test
    public void textPostWithABackgroundShowsInTheSquare() {
        MainTabActivity a = Posts.community();
        TextPublishActivity p = (TextPublishActivity) open(a, R.id.post_text);
        RecyclerView colors = p.findViewById(R.id.rv_color_list);
        // Three background colours are expected once the list loads; entries 1 and 2 are used
        // below.
        assertTrue(AppRun.until(() -> colors.getChildCount() == 3, 10_000));
        EditText e = AppRun.find(p.findViewById(R.id.tzev_TieZiEdittextView), EditText.class);
        View publish = p.findViewById(R.id.txt_publish);

        // Two letters padded with spaces are refused as fewer than five valid characters, so the
        // spaces are not counted.
        e.setText("  ab   ");
        AppRun.finger(publish);
        assertEquals("最少输入5个有效字符哦", ShadowToast.getTextOfLatestToast());

        // The third colour shows the top notice, and publishing with it is refused with the
        // VIP-only toast.
        AppRun.finger(colors.getChildAt(2));
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_msg_top).getVisibility());
        String text = "bg post " + UUID.randomUUID();
        e.setText(text);
        AppRun.finger(publish);
        assertEquals("此背景仅VIP用户可使用~", ShadowToast.getTextOfLatestToast());

        // The second colour is accepted, and the screen finishes once the post is sent.
        AppRun.finger(colors.getChildAt(1));
        AppRun.finger(publish);
        assertTrue(AppRun.until(p::isFinishing, 10_000));
        View square = AppRun.page(a, 0);
        assertTrue(AppRun.until(() -> AppRun.shows(square, text), 10_000));
        TextView shown = AppRun.find(square, text);
        // The square row must paint that colour as its background and must not show the raw
        // bgColor key as text.
        assertEquals(Color.parseColor("#FFB88C"), ((ColorDrawable) shown.getBackground()).getColor());
        assertFalse(AppRun.shows(square, "\"bgColor\""));
    }

    @Test
    public void picturePostUploadsItsPictureAndShowsInTheSquare() throws Exception {
        MainTabActivity a = Posts.community();
        Activity p = open(a, R.id.postNormal);
        // Opening the picture screen starts a content picker for a result; cancelling it leaves
        // the screen open with no picture.
        Intent picker = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(p).receiveResult(picker, Activity.RESULT_CANCELED, null);
        String text = "pic post " + UUID.randomUUID();
        AppRun.until(() -> AppRun.find(p.findViewById(R.id.postRecycler), EditText.class) != null, 5_000);
        AppRun.find(p.findViewById(R.id.postRecycler), EditText.class).setText(text);
        AppRun.finger(p.findViewById(R.id.txt_publish));
        // Text alone is refused until a picture is chosen.
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());

        // A 64 by 48 PNG is written to the cache directory and handed back to the screen as the
        // picker's file URI.
        File png = new File(p.getCacheDir(), "gallery.png");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(png)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        shadowOf(p).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppRun.finger(p.findViewById(R.id.txt_publish));
        assertTrue(AppRun.until(p::isFinishing, 15_000));

        View square = AppRun.page(a, 0);
        assertTrue(AppRun.until(() -> AppRun.shows(square, text), 10_000));
        View row = AppRun.find(square, text);
        while (row.getId() != R.id.layout_itemview) row = (View) row.getParent();
        // The row shows its photo grid, and the search result for the post must contain an
        // uploaded file path.
        assertEquals(View.VISIBLE, row.findViewById(R.id.photoGridLayout).getVisibility());
        String photos = AppRun.api(Posts.OTHER, "SEARCH/article.json", "query", text);
        assertTrue(photos, photos.contains("/files/"));
    }

    @Test
    public void unverifiedUserIsSentToTheRealNameCheck() throws Exception {
        // With a new account, publishing must stop at a dialog naming 实名认证 instead of finishing
        // the screen; the dialog's right button opens the verification screen.
        AppRun.newUser(null);
        TextPublishActivity p = AppRun.open(TextPublishActivity.class);
        AppRun.find(p.findViewById(R.id.tzev_TieZiEdittextView), EditText.class).setText("first words " + UUID.randomUUID());
        AppRun.finger(p.findViewById(R.id.txt_publish));
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证"), 10_000));
        assertFalse(p.isFinishing());
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(AppRun.next(5_000) instanceof AttestationActivity);
    }
}
