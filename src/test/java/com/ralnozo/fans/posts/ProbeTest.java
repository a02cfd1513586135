package com.ralnozo.fans.posts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? safeName(v) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String rv = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() : "";
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + rv + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); } }

    @Test
    public void probe() throws Exception {
        AppRun.server();
        AppRun.services();
        AppRun.login();
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("from_page", "jpush").putExtra("type", 1)).setup().get();
        AppRun.until(() -> false, 1000);
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        a.findViewById(R.id.homeCom).performClick();
        AppRun.until(() -> false, 5000);
        System.out.println("=== DUMP");
        RecyclerView rv = a.findViewById(R.id.recycleList);
        dump(rv, "");
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) if (rv.getChildAt(i).findViewById(R.id.layout_itemview) != null) { row = rv.getChildAt(i).findViewById(R.id.layout_itemview); break; }
        row.performClick();
        Activity d = AppRun.next(3000);
        AppRun.until(() -> false, 4000);
        System.out.println("=== DETAIL " + d);
        dump(d.getWindow().getDecorView(), "");
    }
}
