/*
 * Keeps a static FIFO queue of reward entries and one shared ChoujianDialog, created on whichever
 * activity is on top when it is first needed. dealAnimationResult parses the JSON and enqueues the
 * entries, and starts display only when nothing was waiting. setData takes the head entry and
 * hands it to the dialog, first downloading its picture into the cache if the file is missing. The
 * other static methods forward actions to that same dialog, which stays bound to its original
 * activity until resetStatus clears it.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.view.dialog.ChoujianDialog;

import java.io.File;
import java.util.LinkedList;

import photoselector.util.FileUtil;

/**
 * 接口返回信封里的 animation（抽奖、开宝箱、卡片奖励等结果，一个对象或对象数组，
 * 每项含 type/text/value/props，可带图片地址 pic 和大奖标记 isBig），在当前页面用抽奖弹框逐条展示。
 */
public class SysAnimDeal {
    /**
     * Created lazily by getDialog and cleared only by resetStatus.
     */
    private static ChoujianDialog dialog;
    /**
     * Entries not yet shown, in arrival order; setData removes them from the head.
     */
    private static final LinkedList<JSONObject> dataList = new LinkedList<>();

    private static ChoujianDialog getDialog() {
        if (dialog == null) {
            dialog = new ChoujianDialog(AppManager.getInstance().getTopActivity());
        }
        return dialog;
    }

    /**
     * 清空待展示的结果并丢弃弹框（弹框关闭、新页面创建时调用）
     */
    public static void resetStatus() {
        dialog = null;
        dataList.clear();
    }

    public static void dealAnimationResult(String animation) {
        if (TextUtils.isEmpty(animation)) return;
        // Checked before adding, because only an empty queue starts display here; entries queued
        // behind waiting ones are left for later setData calls.
        boolean wasEmpty = dataList.isEmpty();
        // A top-level array adds each element in order, and a single object adds one entry. Any
        // other JSON value adds nothing.
        Object data = JSON.parse(animation);
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            for (int i = 0; i < array.size(); i++) {
                dataList.add(array.getJSONObject(i));
            }
        } else if (data instanceof JSONObject) {
            dataList.add((JSONObject) data);
        }
        if (wasEmpty) {
            setData();
        }
    }

    public static boolean isHaveDataDeal() {
        return !dataList.isEmpty();
    }

    /**
     * 下一条结果的图片是否还没下载
     */
    public static boolean isNeedDownloadPic() {
        // Peeks without removing, so the entry stays queued for setData.
        JSONObject data = dataList.peek();
        if (data == null) return false;
        String pic = data.getString("pic");
        return !TextUtils.isEmpty(pic) && !getPicFile(pic).exists();
    }

    /**
     * 展示下一条结果，有图片时先下载
     */
    public static void setData() {
        JSONObject data = dataList.poll();
        if (data == null) return;
        ChoujianDialog d = getDialog();
        boolean isBig = data.getBooleanValue("isBig");
        String pic = data.getString("pic");
        if (TextUtils.isEmpty(pic)) {
            d.dealPrizeResult(data, null, isBig);
            return;
        }
        File file = getPicFile(pic);
        if (file.exists()) {
            d.dealPrizeResult(data, file, isBig);
            return;
        }
        OkHttpHelper.download(pic, file, false, true, new OkHttpHelper.CallBack() {
            @Override
            public void onFailure(String errMsg, String errno) {
                // A failed download still shows the entry, with no image; the call is posted to
                // the UI thread first.
                RxJavaUtil.runOnUiThread(() -> d.dealPrizeResult(data, null, isBig));
            }

            @Override
            public void onResponse(String resultStr) {
                // resultStr is used as the path of the downloaded file.
                d.dealPrizeResult(data, new File(resultStr), isBig);
            }
        }, null);
    }

    private static File getPicFile(String pic) {
        return FileUtil.INSTANCE.getMdealCacheFilePath(FansApplication.getAppContext(), pic);
    }

    public static void openBaoXiang(String propsKey) {
        getDialog().openBaoXiang(propsKey);
    }

    public static void getCarAllPrize(String memorialCardSuitKey) {
        getDialog().getCarAllPrize(memorialCardSuitKey);
    }

    public static void getCardCollectPrize(String memorialCardSuitKey) {
        getDialog().getCardCollectPrize(memorialCardSuitKey);
    }

    public static void getFuliPrize(String providePrizeId, View.OnClickListener listener) {
        getDialog().getFuliPrize(providePrizeId, listener);
    }

    public static void doPrizeAction() {
        getDialog().doPrize();
    }
}
