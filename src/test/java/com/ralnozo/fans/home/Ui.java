package com.ralnozo.fans.home;

import android.app.Activity;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.view.audio.media.playback.PlaybackManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;


/** What the home and music tests share: the music service's session, every list row a screen shows, a finger press. */
final class Ui {
    /** AppRun.services(), with the service's session as the one the system routes to. */
    static void services() {
        AppRun.server();
        SessionRoute.session = ((PlaybackManager) ReflectionHelpers.getField(AppRun.service, "mPlaybackManager")).getMediaSessionCallback();
    }

    /** The system's media session routing, which Robolectric lacks: a page's transport controls reach the music service's session. */
    @Implements(MediaController.TransportControls.class)
    public static class SessionRoute {
        static MediaSessionCompat.Callback session;

        @Implementation
        protected void playFromMediaId(String id, Bundle extras) { session.onPlayFromMediaId(id, extras); }

        @Implementation
        protected void play() { session.onPlay(); }

        @Implementation
        protected void pause() { session.onPause(); }

        @Implementation
        protected void stop() { session.onStop(); }
    }

    /** What the view shows, with every row of its lists as scrolling would show it. */
    static String all(Object where) {
        StringBuilder sb = new StringBuilder(AppRun.texts(where));
        rows(AppRun.view(where), sb);
        return sb.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void rows(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter ad = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < ad.getItemCount(); i++) {
                try {
                    RecyclerView.ViewHolder h = ad.createViewHolder((RecyclerView) v, ad.getItemViewType(i));
                    ad.bindViewHolder(h, i);
                    sb.append(AppRun.texts(h.itemView));
                } catch (IllegalStateException headerInTheTree) {
                }
            }
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> av = (AdapterView<?>) v;
            for (int i = 0; i < av.getAdapter().getCount(); i++) sb.append(AppRun.texts(av.getAdapter().getView(i, null, av)));
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The main tabs on the home tab, as the app opens them after login; the assistant's welcome they start is passed (not opened). */
    static MainTabActivity home() {
        MainTabActivity m = AppRun.open(MainTabActivity.class);
        waitFor(m, "今天也要好好听歌");
        AppRun.passWelcome();
        return m;
    }

    static boolean shows(Activity a, String s) {
        return all(a).contains(s);
    }

    static boolean waitFor(Activity a, String s) {
        if (AppRun.until(() -> shows(a, s), 15_000)) return true;
        throw new AssertionError("not shown: " + s + " in " + all(a));
    }

    /** A finger pressing and lifting on the view (for views that answer touches rather than clicks). */
    static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppRun.until(() -> false, 200);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
