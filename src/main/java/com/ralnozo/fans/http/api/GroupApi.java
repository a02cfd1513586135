/*
 * Static wrappers that check for a missing or finishing Activity and then hand group requests to
 * the ApiUtil singleton. Three of them pass the caller's OkHttpHelper.CallBack straight through.
 * The quit call supplies its own callback instead. On success it posts a QuitGroupEvent on the
 * default EventBus and closes the screen.
 */
package com.ralnozo.fans.http.api;

import android.app.Activity;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.ToastUtil;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;

public class GroupApi {

    public static void modifieddentity(Activity activity, String groupID, String userId, String identity,
                                       final OkHttpHelper.CallBack callBack) {
        // When the screen is null or closing, no request is sent and the callback is never
        // invoked, so callers must not wait on it in that case.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        ApiUtil.getInstance().modifyIdentify(activity, groupID,
                userId, identity, callBack);
    }

    public static void makeJoinOrQuitGroup(Activity activity, String groupId,
                                           final String userId, String userIds, final OkHttpHelper.CallBack callBack) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        ApiUtil.getInstance().makeJoinOrQuitGroup(activity, groupId, userId, userIds, callBack);
    }

    public static void joinGroup(Activity activity, String groupID,
                                 final String userId, String reason, final OkHttpHelper.CallBack callBack) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        ApiUtil.getInstance().joinGroup(activity, groupID, userId,
                reason, callBack);
    }


    public static void quitGroup(final Activity activity, final String id) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // The group id is captured by the callback so the posted event names the group the server
        // has just let the user leave.
        ApiUtil.getInstance().quitGroup(activity, id, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new Event.QuitGroupEvent(id));
                if (null != activity) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure only the code is toasted; the screen stays open and no event is
                // posted.
                ToastUtil.showToast(code);
            }
        });
    }


}
