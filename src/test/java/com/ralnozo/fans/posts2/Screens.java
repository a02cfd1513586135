package com.ralnozo.fans.posts2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;

import java.util.function.Supplier;

/** What the tests of this area share: screens opened as the app opens them, laid out, and another user's phone. */
class Screens {
    /** Types into the first text field under v. */
    static void type(View v, String text) {
        AppRun.find(v, EditText.class).setText(text);
    }

    /** Taps the shown text where the user would, on the screen laid out. */
    static void tap(Activity a, String text) {
        AppRun.layout(a);
        AppRun.tap(a, text);
    }

    /** The topic (or city) page as a topic tag / search result opens it. */
    static ChannelStuffActivity topicPage(String id, boolean city) {
        ChannelStuffActivity a = AppRun.open(ChannelStuffActivity.class, new Intent().putExtra("ID", id).putExtra("isCity", city));
        AppRun.until(() -> !AppRun.text(a, R.id.tv_title).isEmpty(), 15_000);
        return a;
    }

    /** The page's publish button, then a finger on one entry of the publish chooser. */
    static Activity choose(Activity page, int entry) {
        AppRun.layout(page);
        AppRun.finger(page.findViewById(R.id.layout_publish));
        AppRun.finger(page.findViewById(R.id.id_post_article).findViewById(entry));
        return AppRun.next(10_000);
    }

    /** Waits until the screen, laid out, shows the text. */
    static boolean shows(Activity a, String text) {
        return shows(a.getWindow()::getDecorView, text);
    }

    /** Waits until the part of a screen (a page that may not exist yet), laid out, shows the text. */
    static boolean shows(Supplier<View> part, String text) {
        return AppRun.until(() -> {
            View v = part.get();
            if (v == null) return false;
            AppRun.layout(v);
            return AppRun.shows(v, text);
        }, 15_000);
    }

    /** The view of the screen's page (fragment) of the class; for feed pages, of the given type, else type -1. */
    static View part(Activity a, Class<?> c, int type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && (type < 0 || f.getArguments().getInt("currentType") == type)) return f.getView();
        return null;
    }

    /** The seeded user 10002's phone calls the backend: the result of its envelope. */
    static String api(String path, String... kv) {
        return AppRun.api("13800000002", path, kv);
    }
}
