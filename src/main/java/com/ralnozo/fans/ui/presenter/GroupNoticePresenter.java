/*
 * Handles editing of a group notice for a view that implements GroupNoticeContract.View.
 * submitNotice only checks the input and tells the view what to do next. editGroup saves the
 * notice on the server. After a successful save, it sends a text message to the group that
 * mentions all members. Once that send finishes, whether it succeeded or failed, a
 * GroupNoticeChangeEvent is posted on the event bus and the view is told the edit is done.
 */
package com.ralnozo.fans.ui.presenter;

import android.content.Context;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.event.GroupNoticeChangeEvent;
import com.ralnozo.fans.ui.contract.GroupNoticeContract;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticePresenter implements GroupNoticeContract.Presenter {

    private Context ctx;
    /**
     * All results are reported through this view, on both the validation path and the send
     * callbacks.
     */
    private GroupNoticeContract.View view;

    public GroupNoticePresenter(Context context, GroupNoticeContract.View view) {
        ctx = context;
        this.view = view;
    }

    @Override
    public void submitNotice(String oldNotice, String notice) {
        // Empty input only shows an error tip. Neither editDone nor the save prompt is triggered.
        if (StringUtil.isEmpty(notice)) {
            view.errorInputMessgeTip("输入不能为空");
        } else {
            // A changed notice asks the view to confirm saving. An identical one, such as old "hi"
            // and new "hi", just finishes the edit.
            if (!notice.equals(oldNotice)) {
                view.showNoticeSaveAttention();
            } else {
                view.editDone();
            }
        }
    }

    @Override
    public void editGroup(String gid, String notice) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("notice", notice);
        params.put("id", gid);
        // Members are messaged only when the server reports success. On a failed result nothing
        // else happens here, so the view never receives editDone.
        ApiHelper.post(ctx, params, "CHAT/egroup.json", true, (Result result) -> {
            if (result.isSuccess()) {
                noticAllMembers(gid, notice);
            }
        });
    }

    /**
     * Builds the message body from a fixed announcement line, a newline, and then the full notice
     * text.
     */
    private void noticAllMembers(String gId, String content) {

        List<String> atUserList = new ArrayList<>();
        // mentions every member of the group
        atUserList.add("__kImSDK_MesssageAtALL__");
        V2TIMMessage timMessage = MessageInfoUtil.buildTextAtMessage(atUserList, "有新的群公告，快来看看！\n" + content).getTimMessage();
        // Arguments: group id as the target, priority 1, not online-only, no push info. The view
        // is told the edit is done once this send finishes, with a tip if it failed.
        V2TIMManager.getMessageManager().sendMessage(timMessage, null, gId, 1, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {

                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        DebugUtils.Log_V("TcIM  noticAllMembers onSuccess");
                        // The event is posted on both success and error, because by this point the
                        // notice is already saved on the server.
                        EventBus.getDefault().post(new GroupNoticeChangeEvent(content));
                        view.editDone();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        DebugUtils.Log_V("TcIM  noticAllMembers onError :" + desc);
                        EventBus.getDefault().post(new GroupNoticeChangeEvent(content));
                        // The tip says the notice was saved but notifying group members failed.
                        view.errorInputMessgeTip("群公告已保存，但通知群成员失败");
                        view.editDone();
                    }
                });
    }
}
