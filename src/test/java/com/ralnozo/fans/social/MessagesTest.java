package com.ralnozo.fans.social;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.utils.OpenUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.services();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void privateChatFromAUserPage() throws Exception {
        AppRun.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenUtils.OpenUserPagerActivity(host, "10002", "test");
        Activity page = AppRun.next(5000);
        AppRun.until(() -> false, 2000);
        page.findViewById(R.id.layout_PrivateChat).performClick();
        Activity chat = AppRun.next(5000);
        assertTrue(String.valueOf(chat), chat instanceof ChatActivity);
        AppRun.until(() -> false, 2000);
        ChatLayout layout = find(chat.getWindow().getDecorView(), ChatLayout.class);
        String text = "hello " + UUID.randomUUID();
        EditText input = find(layout.getInputLayout(), EditText.class);
        input.setText(text);
        ((ViewGroup) layout.getInputLayout()).getChildAt(1).performClick();
        AppRun.until(() -> false, 500);
        ListView list = layout.getMessageLayout();
        System.out.println("XX count " + list.getAdapter().getCount() + " finishing " + chat.isFinishing());
    }
}
