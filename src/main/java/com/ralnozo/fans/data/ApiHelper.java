/*
 * Static helpers that send GET or POST requests to Constants.ServerAddress through the
 * OkHttpHelper instance and report the outcome to an ApiCallBack as a Result. Each call drops out
 * early for a null context or a finishing activity. Without a network it reports NETWORK_TROBLE at
 * once and sends nothing. Otherwise it can show a shared loading dialog, builds the URL, copies
 * ApiParams into the helper, picks the method and registers a callback. The callback hides the
 * dialog, wraps the reply as RESULT_OK or RESULT_FAILED and delivers it unless the activity is
 * finishing by then.
 */
package com.ralnozo.fans.data;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.NetWorkUtil;
import com.ralnozo.fans.utils.RxJavaUtil;

public class ApiHelper {

    /**
     * One dialog shared by every request and context. It is created on the first show and set back
     * to null after each close.
     */
    private static LoadingDialog loadingDialog;

    /**
     * Posts the dialog work to the UI thread through RxJavaUtil, so response callbacks can call it
     * whatever thread they run on.
     */
    private static void showLooperProgress(final Context context, final boolean isShow) {
        RxJavaUtil.runOnUiThread(() -> showProgress(context, isShow));
    }

    /**
     * Synchronized because the static dialog field is read and replaced here, keeping checks and
     * updates from interleaving.
     */
    private static synchronized void showProgress(Context context, boolean isShow) {
        if (context == null) {
            return;
        }
        // A finishing activity cannot show a dialog, so a show for it is skipped.
        if (isShow && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // Only a show for a dialog that is not yet visible opens it. A hide, or a show while it is
        // already visible, closes the dialog and clears the field, so the next show builds a new
        // one with its own context.
        if (isShow && !loadingDialog.isShowing()) {
            loadingDialog.Open();
        } else {
            loadingDialog.Close();
            loadingDialog = null;
        }
    }

    /**
     * Same as the full overload with the loading dialog turned off.
     */
    public static void get(Context context, ApiParams params, String requestPath, final ApiCallBack callBack) {
        get(context, params, requestPath, false, callBack);
    }

    public static void get(final Context ctx, final ApiParams params, String path, final boolean isShowProgress, final ApiCallBack callBack) {
        if (ctx == null) {
            return;
        }
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
            return;
        }
        // When offline, the callback gets a NETWORK_TROBLE Result with the net_hint string, on the
        // caller's thread, before any request is made.
        if (!NetWorkUtil.isNetworkAvailable(ctx)) {
            Result result = new Result(ResultCode.NETWORK_TROBLE, ctx.getString(R.string.net_hint));
            if (callBack != null) {
                callBack.receive(result);
            }
        } else {
            if (isShowProgress) {
                showLooperProgress(ctx, true);
            }
            OkHttpHelper oh = OkHttpHelper.getInstance();
            String url = Constants.ServerAddress;
            // Joins path to the server address with exactly one slash. Both "user/info" and
            // "/user/info" become ServerAddress + "/user/info".
            if (path.startsWith("/")) {
                url += path;
            } else {
                url += "/" + path;
            }
            // The URL is set and the parameters are added to the helper before get() and the
            // callback are applied.
            oh.url(url);
            params.setParams(oh);
            // ctx is passed as a plain Context here, so any context works on GET.
            oh.get().setCallBack(ctx, null, new OkHttpHelper.CallBack() {
                @Override
                public void onResponse(String data) {
                    if (isShowProgress) {
                        showLooperProgress(ctx, false);
                    }
                    // The raw response text becomes the Result data. The dialog is hidden first,
                    // so it closes even when delivery is skipped below.
                    Result result = new Result(ResultCode.RESULT_OK, data);
                    if (callBack != null) {
                        // Delivery is skipped when the activity has begun finishing while the
                        // request was in flight.
                        if (ctx == null) {
                            return;
                        }
                        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                            return;
                        }
                        callBack.receive(result);
                    }
                }

                @Override
                public void onFailure(String data, String requestMethod) {
                    if (isShowProgress) {
                        showLooperProgress(ctx, false);
                    }
                    // The failure text is wrapped as RESULT_FAILED. The requestMethod argument is
                    // not used.
                    Result result = new Result(ResultCode.RESULT_FAILED, data);
                    if (callBack != null) {
                        if (ctx == null) {
                            return;
                        }
                        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                            return;
                        }
                        callBack.receive(result);
                    }
                }
            });
        }
    }

    /**
     * Same as the full POST overload with the loading dialog turned off.
     */
    public static void post(Context context, ApiParams params, String path, final ApiCallBack callBack) {
        post(context, params, path, false, callBack);
    }

    /**
     * Follows the same checks, URL building, dialog handling and delivery rules as the full get
     * overload. The only difference is that it sends the parameters through oh.post().
     */
    public static void post(final Context ctx, final ApiParams params, String path, final boolean isShowProgress, final ApiCallBack callBack) {
        if (ctx == null) {
            return;
        }
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
            return;
        }
        if (!NetWorkUtil.isNetworkAvailable(ctx)) {
            Result result = new Result(ResultCode.NETWORK_TROBLE, ctx.getString(R.string.net_hint));
            if (callBack != null) {
                callBack.receive(result);
            }
        } else {
            if (isShowProgress) {
                showLooperProgress(ctx, true);
            }
            OkHttpHelper oh = OkHttpHelper.getInstance();
            String url = Constants.ServerAddress;
            if (path.startsWith("/")) {
                url += path;
            } else {
                url += "/" + path;
            }
            oh.url(url);
            params.setParams(oh);

            oh.post().setCallBack(ctx, null, new OkHttpHelper.CallBack() {
                @Override
                public void onResponse(String data) {
                    if (isShowProgress) {
                        showLooperProgress(ctx, false);
                    }
                    Result result = new Result(ResultCode.RESULT_OK, data);
                    if (callBack != null) {
                        if (ctx == null) {
                            return;
                        }
                        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                            return;
                        }
                        callBack.receive(result);
                    }
                }

                @Override
                public void onFailure(String data, String requestMethod) {
                    if (isShowProgress) {
                        showLooperProgress(ctx, false);
                    }
                    Result result = new Result(ResultCode.RESULT_FAILED, data);
                    if (callBack != null) {
                        if (ctx == null) {
                            return;
                        }
                        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                            return;
                        }
                        callBack.receive(result);
                    }
                }
            });
        }
    }

    /**
     * Adapter that forwards receive to the abstract response, so callers implement response
     * instead of receive.
     */
    public static abstract class ResultCallBack implements ApiCallBack {
        @Override
        public void receive(Result result) {
            response(result);
        }

        public abstract void response(Result result);
    }
}
