/*
 * Uploads play-tracking logs to "/LOGPUSH/uploadTrackPlay.json" and keeps failed ones in
 * PushLogStore for a later retry. uploadLog sends one entry wrapped in square brackets and stores
 * it if the upload fails. uploadCachedLogs sends whatever the store holds and clears it only after
 * a successful upload. Both go through postLog, which drops empty text and hands the request to
 * RequestSender with a BaseObject prototype for the response.
 */
package com.ralnozo.music.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.storage.PushLogStore;


public class PushLogUtils {

    public static void uploadLog(final Context context, final String log){
        if(!TextUtils.isEmpty(log)){
            // The entry is wrapped in brackets before sending, but the copy stored on failure is
            // the unwrapped text.
            postLog(context, "[" + log + "]", new RequestCallBack<BaseObject>() {
                @Override
                public void onComplete(BaseObject obj) {
                    if (!obj.isSuccess()) {
                        LogUtil.e("日志上传失败-->errorCode" +obj.getErrorCode()+"   errorMsg:"+ obj.getErrorMsg());
                        // Keep the failed log so it can be uploaded later
                        PushLogStore.getInstance(context).saveLog(log);
                    } else {
                        LogUtil.d("日志上传成功");
                    }
                }
            });
        }
    }

    public static void uploadCachedLogs(final Context context){
        // The stored text is sent exactly as returned, without the brackets that uploadLog adds.
        String logs = PushLogStore.getInstance(context).readLogs();
        if (logs == null || TextUtils.isEmpty(logs)) {
            return;
        }
        postLog(context, logs, new RequestCallBack<BaseObject>() {
            @Override
            public void onComplete(BaseObject obj) {
                if (obj.isSuccess()) {
                    LogUtil.d("日志上传成功");
                    // Clearing waits for success, so a failed upload leaves the logs in place for
                    // the next attempt.
                    PushLogStore.getInstance(context).clearLogs();
                } else {
                    LogUtil.e("日志上传失败-->errorCode" + obj.getErrorCode() + "   errorMsg:" + obj.getErrorMsg());
                }
            }
        });
    }


    @SuppressWarnings("unchecked")
    private static void postLog(final Context context, String log,
                               final RequestCallBack<BaseObject> callback) {
        // Empty text returns before any request is made, so the callback is never invoked.
        if (TextUtils.isEmpty(log)) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("log", log);
        RequestSender<BaseObject> sender = new RequestSender<BaseObject>();
        sender.send(context, "/LOGPUSH/uploadTrackPlay.json", params,
                new BaseObject(), callback);
    }
}
