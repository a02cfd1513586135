// Stand-in for TUIKit's forward picker: lists this machine's conversations; the one tapped is returned
// (result code 101, extra "forward_select_conversation_key").
package com.tencent.qcloud.tim.uikit.modules.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ForwardSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> conversations = result.getConversationList();
                List<String> names = new ArrayList<>();
                for (V2TIMConversation c : conversations) {
                    names.add(c.getType() == V2TIMConversation.V2TIM_GROUP ? c.getGroupID() : c.getUserID());
                }
                list.setAdapter(new ArrayAdapter<>(ForwardSelectActivity.this, android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    V2TIMConversation c = conversations.get(position);
                    boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
                    ArrayList<ConversationBean> picked = new ArrayList<>();
                    picked.add(new ConversationBean(group ? c.getGroupID() : c.getUserID(), group ? 1 : 0));
                    setResult(101, new Intent().putParcelableArrayListExtra("forward_select_conversation_key", picked));
                    finish();
                });
            }

            @Override
            public void onError(int code, String desc) {
                finish();
            }
        });
    }
}
