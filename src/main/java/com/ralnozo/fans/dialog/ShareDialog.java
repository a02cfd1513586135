/*
 * Wraps a ShareView in a dialog sized to the display width. The constructors pick the theme and an
 * optional set of share modes. Open records whether a save icon is wanted and calls show, and
 * onCreate then applies that flag and the mode map to the ShareView. A share event is passed to
 * the listener and closes the dialog, as the cancel button does. initData and initLocationData
 * call shareView, which is assigned only in onCreate, so the dialog must be shown before they are
 * called.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ShareInfoBean;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.view.ShareView;

import java.util.HashMap;
import java.util.Map;

public class ShareDialog extends Dialog {
    private ShareView shareView;
    private Context context;
    private ShareView.onShareListener listener;
    /**
     * Read only in onCreate, so only the value passed to the first Open takes effect.
     */
    private boolean addSaveIcon = false;

    /**
     * Modes the ShareView should offer; when null, setShowIteam is not called.
     */
    private Map<ShareView.MODE, ShareView.MODE> mShareMaps;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ShareDialog(Context context) {
        this(context, R.style.Dialog);
        this.context = context;
    }

    public ShareDialog(Context context, Map<ShareView.MODE, ShareView.MODE> shareMaps) {
        this(context, R.style.Dialog);
        this.context = context;
        this.mShareMaps = shareMaps;
    }

    /**
     * True limits the sheet to six modes; false leaves the map null.
     */
    public ShareDialog(Context context, boolean isWoman) {
        this(context, R.style.Dialog);
        this.context = context;
        if (isWoman) {
            mShareMaps = new HashMap<>();
            mShareMaps.put(ShareView.MODE.QQ, ShareView.MODE.QQ);
            mShareMaps.put(ShareView.MODE.QQZone, ShareView.MODE.QQZone);
            mShareMaps.put(ShareView.MODE.Sina, ShareView.MODE.Sina);
            mShareMaps.put(ShareView.MODE.Wetch, ShareView.MODE.Wetch);
            mShareMaps.put(ShareView.MODE.Moments, ShareView.MODE.Moments);
            mShareMaps.put(ShareView.MODE.Vae, ShareView.MODE.Vae);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        shareView = findViewById(R.id.sv_shareview);
        // Applied right after the view is found, before the mode map, context and listener are
        // set.
        shareView.forShowDialog(addSaveIcon);
        if (mShareMaps != null) {
            shareView.setShowIteam(mShareMaps);
        }
        shareView.setContext(context);
        findViewById(R.id.btn_cancel).setOnClickListener(view -> Close());
        windowDeploy();
        // The dialog closes after every share event, whether or not a listener is set.
        shareView.setOnshareListener(mode -> {
            if (this.listener != null) {
                listener.onShareHappen(mode);
            }
            Close();
        });
    }

    //设置Dialog显示的一些属性
    public void windowDeploy() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        wl.x = 0; // x小于0左移，大于0右移
        wl.y = d.getHeight(); // y小于0上移，大于0下移
        wl.width = d.getWidth(); // 设置窗口宽度
        window.setAttributes(wl);
    }

    public void initData(String id, ShareUtils.TargetType targetType) {
        shareView.initData(id, targetType);
    }

    public void initLocationData(ShareUtils.TargetType targetType, String shareTitle,
                                 String shareContent, String webUrl,
                                 String shareImageUrl, String shareImageLocalUrl, Bitmap bitmap,String shareTargetType) {
        // Bundles the caller's title, text, links, image and target type into one bean for the
        // ShareView.
        ShareInfoBean shareInfoBean = new ShareInfoBean(shareTitle, shareContent, webUrl, shareImageUrl, shareImageLocalUrl, bitmap,shareTargetType);
        shareView.initLocationData(targetType, shareInfoBean);

    }

    public void setOnshareListener(ShareView.onShareListener listener) {
        this.listener = listener;
    }

    public void Open() {
        Open(false);
    }

    public void Open(boolean addSaveIcon) {
        this.addSaveIcon = addSaveIcon;
        show();
    }

    public void Close() {
        // Any exception from dismiss is caught and dropped.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
