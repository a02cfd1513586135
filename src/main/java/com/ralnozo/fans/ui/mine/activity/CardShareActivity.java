/*
 * Shows a card in one of two layouts chosen by the Type extra, scales it to fit its container, and
 * lets the user save it as an image or share it. beforeInitView reads the intent extras and binds
 * the views. initView picks the visible card view and title image, then starts a two-step layout
 * measurement. initData hands the matching bean to that card view. downLoad and share both wait
 * until the visible card view reports its images loaded, then capture it as a bitmap, and
 * onActivityResult passes results on to UMShareAPI.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.CardListBean;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.utils.MathUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.CardShareView_01;
import com.ralnozo.fans.view.CardShareView_02;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.Serializable;

import photoselector.util.FileUtil;

public class CardShareActivity extends BaseActivity {
    /**
     * Read for both card types but used only to build the share link text in share().
     */
    private String tao_zhuang_key;
    /**
     * Every branch below tests this value; if the TYPE extra is absent it is null and no branch
     * runs.
     */
    private Type mType;
    /**
     * Both beans are read from the intent whatever mType is; only the one matching mType is ever
     * passed to a card view or checked.
     */
    private CardBean mCardBean_Tao_Zhuang;
    private CardListBean mBean_Dan_Zhang;

    /**
     * Created on the first share tap and reused on later taps.
     */
    private ShareDialog shareDialog;

    /**
     * Intent extra keys: a caller puts a Type under TYPE and the bean for that type under
     * TAO_ZHUANG_BEAN or DAN_ZHANG_BEAN.
     */
    public static final String TYPE = "type";
    public static final String TAO_ZHUANG_KEY = "tao_zhuang_key";
    public static final String TAO_ZHUANG_BEAN = "tao_zhuang_bean";
    public static final String DAN_ZHANG_BEAN = "dan_zhang_bean";

    private ImageView mImageTitle;//顶部标题图片
    private CardShareView_01 mCardShareView_DanZhang;//单张展示卡片
    private CardShareView_02 mCardShareView_TaoZhuang;//套装展示卡片
    private ImageView mVae;//单张右下角vae

    private RelativeLayout mLayoutCardMain;
    private View mV_Card_Layout;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_share_card_background;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_card_share;
    }

    @Override
    protected void beforeInitView() {
        tao_zhuang_key = getIntent().getStringExtra(TAO_ZHUANG_KEY);
        // The cast holds because Type is an enum, and a deserialized enum resolves to the same
        // constant, so equals and == both work on it later.
        mType = (Type) getIntent().getSerializableExtra(TYPE);
        mCardBean_Tao_Zhuang = (CardBean) getIntent().getSerializableExtra(TAO_ZHUANG_BEAN);
        mBean_Dan_Zhang = (CardListBean) getIntent().getSerializableExtra(DAN_ZHANG_BEAN);

        mImageTitle = findViewByIdNoCast(R.id.iv_Title);
        mCardShareView_DanZhang = (CardShareView_01) findViewByIdNoCast(R.id.csv_CardShareView_01);
        mCardShareView_TaoZhuang = (CardShareView_02) findViewByIdNoCast(R.id.csv_CardShareView_02);

        mVae = findViewByIdNoCast(R.id.iv_vae);

        mLayoutCardMain = findViewByIdNoCast(R.id.layout_card_main);
        mV_Card_Layout = findViewByIdNoCast(R.id.v_card_layout);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The constant is written first so a null mType simply fails both tests instead of
        // throwing.
        if (Type.TaoZhuang.equals(mType)) {
            mImageTitle.setImageResource(R.mipmap.icon_card_share_two);
            mCardShareView_TaoZhuang.setVisibility(View.VISIBLE);
            mCardShareView_DanZhang.setVisibility(View.GONE);
            mVae.setVisibility(View.GONE);
        } else if (Type.DanZhang.equals(mType)) {
            mImageTitle.setImageResource(R.mipmap.icon_card_share_one);
            mCardShareView_TaoZhuang.setVisibility(View.GONE);
            mCardShareView_DanZhang.setVisibility(View.VISIBLE);
            mVae.setVisibility(View.VISIBLE);
        }

        // Scaling waits for layout listeners because widths read before measuring are zero.
        initCardUI();

        setOnClick(R.id.ibtn_close, R.id.tv_download, R.id.tv_XuanYao);
    }

    private void initCardUI() {
        // Waits for the outer card layout to get its width, and only then registers on the inner
        // card, so both widths are real when the ratio is taken.
        mV_Card_Layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener stops this from running on every later layout pass; above
                // API 16 the newer method name is used, otherwise the older deprecated one.
                if (Build.VERSION.SDK_INT > 16)
                    mV_Card_Layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    mV_Card_Layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float mV_Card_Layout_Width = mV_Card_Layout.getWidth();

                //等最外层布局加载完毕后在操作内层布局
                mLayoutCardMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT > 16)
                            mLayoutCardMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        else
                            mLayoutCardMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        float mLayoutCardMain_Width = mLayoutCardMain.getWidth();

                        // Ratio of outer width to card width; for example, a 540 px container and
                        // a 1080 px card give 0.5, drawing the card at half size.
                        float div_Float = MathUtils.div_Float(mV_Card_Layout_Width, mLayoutCardMain_Width, 2);

                        // Scaling changes only how the view is drawn, not its measured size, and
                        // the default pivot is the view's centre, so the card shrinks or grows
                        // around its middle inside unchanged layout bounds.
                        mLayoutCardMain.setScaleX(div_Float);
                        mLayoutCardMain.setScaleY(div_Float);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Only the card view made visible in initView gets data.
        if (Type.TaoZhuang.equals(mType)) {
            mCardShareView_TaoZhuang.setData(mCardBean_Tao_Zhuang);
        } else if (Type.DanZhang.equals(mType)) {
            mCardShareView_DanZhang.setData(mBean_Dan_Zhang);
        }
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_close:
                finish();
                break;
            case R.id.tv_download://下载到本地
                downLoad();
                break;
            case R.id.tv_XuanYao://分享
                share();
                break;
        }
    }

    //下载到本地
    private void downLoad() {
        File file = null;
        // The current time in milliseconds is used as the file name, so saves made at different
        // moments get separate files.
        String fileName = String.valueOf(System.currentTimeMillis());
        if (Type.TaoZhuang.equals(mType)) {
            // Each branch returns with a toast when the bean is null or the images are still
            // loading, so an empty or half-drawn card is never saved.
            if (mCardBean_Tao_Zhuang == null) {
                ToastUtil.showToast("\u672a\u83b7\u53d6\u5230\u6570\u636e");
                return;
            }
            boolean isLoadComplete = mCardShareView_TaoZhuang.isLoadComplete();
            if (!isLoadComplete) {
                ToastUtil.showToast("\u8bf7\u7a0d\u7b49\uff0c\u56fe\u7247\u8fd8\u672a\u52a0\u8f7d\u5b8c\u6210");
                return;
            }
            // A null result is treated as a failed save by the check below.
            file = FileUtil.saveViewBitmapToFile(this, mCardShareView_TaoZhuang, fileName);
        } else if (Type.DanZhang.equals(mType)) {
            if (mBean_Dan_Zhang == null) {
                ToastUtil.showToast("\u672a\u83b7\u53d6\u5230\u6570\u636e");
                return;
            }
            boolean isLoadComplete = mCardShareView_DanZhang.isLoadComplete();
            if (!isLoadComplete) {
                ToastUtil.showToast("\u8bf7\u7a0d\u7b49\uff0c\u56fe\u7247\u8fd8\u672a\u52a0\u8f7d\u5b8c\u6210");
                return;
            }
            file = FileUtil.saveViewBitmapToFile(this, mCardShareView_DanZhang, fileName);
        }

        // file also stays null when mType matches neither type, so that case shows the failure
        // toast too.
        if (file != null) {
            showToast("\u5df2\u4fdd\u5b58\u5230DCIM/Camera");
        } else {
            showToast("\u4fdd\u5b58\u5931\u8d25");
        }
    }

    //分享
    private void share() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }

        Bitmap viewBitmap__TaoZhuang = null;
        if (Type.TaoZhuang.equals(mType)) {
            // The visible card view is captured as a bitmap only after it reports its images
            // loaded, so the shared image is complete.
            boolean isLoadComplete = mCardShareView_TaoZhuang.isLoadComplete();
            if (!isLoadComplete) {
                ToastUtil.showToast("\u8bf7\u7a0d\u7b49\uff0c\u56fe\u7247\u8fd8\u672a\u52a0\u8f7d\u5b8c\u6210");
                return;
            }
            viewBitmap__TaoZhuang = FileUtil.INSTANCE.getViewBitmap(mCardShareView_TaoZhuang, 0, 0);
        } else if (Type.DanZhang.equals(mType)) {
            boolean isLoadComplete = mCardShareView_DanZhang.isLoadComplete();
            if (!isLoadComplete) {
                ToastUtil.showToast("\u8bf7\u7a0d\u7b49\uff0c\u56fe\u7247\u8fd8\u672a\u52a0\u8f7d\u5b8c\u6210");
                return;
            }
            viewBitmap__TaoZhuang = FileUtil.INSTANCE.getViewBitmap(mCardShareView_DanZhang, 0, 0);
        }

        // The dialog opens only once the images have loaded; initLocationData needs it open.
        shareDialog.Open();
        // The share text is a fixed prefix, then Constants.ServerAddress, "/card/" and
        // tao_zhuang_key, and the captured bitmap is passed along with it.
        shareDialog.initLocationData(ShareUtils.TargetType.CardImage, "\u3010\u5206\u4eab\u6765\u81eaVae+@\u8bb8\u5d69\u5168\u7403\u6b4c\u8ff7\u4f1a \u3011" + Constants.ServerAddress + "/card/" + tao_zhuang_key,
                "", "", "", "",
                viewBitmap__TaoZhuang, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Lets the share SDK finish a flow that came back through this activity; any exception
            // it throws is caught and ignored, so the activity keeps running.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }


    /**
     * Serializable so the value can be sent as an intent extra under TYPE.
     */
    public enum Type implements Serializable {
        TaoZhuang, DanZhang
    }
}
