/*
 * Shows a list of photos full-screen in a swipeable pager, with a page counter, uploader name and
 * time, a praise control, a download button and an optional button that loads the full-size
 * original. The launching intent supplies a JSON list of InfoBean records and a start index;
 * initView parses them, initData builds a parallel list of picture paths and attaches the adapter,
 * and onPageSelected keeps the overlay in step with the visible page. When the intent asks for a
 * transition, the shared-element enter transition is postponed until the current page's image
 * reports load success or failure. On return, mCallback maps that page's image to its transition
 * name. Closing can come from a tap on the image or from the sliding close layout.
 */
package com.ralnozo.fans.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONException;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeTransition;
import com.ralnozo.fans.R;
import com.ralnozo.fans.able.SimpleOnDownloadListener;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.event.PraiseEvent;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DownloadUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.NetWorkUtil;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.TransitionListenerAdapter;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.silder.SilderingCloseLayout;
import com.ralnozo.fans.view.silder.onCloseLayoutListener;
import com.ralnozo.music.util.LogUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import photoselector.ui.PhotoFullscreenPreview;
import photoselector.ui.photodrawee.MultiTouchViewPager;
import photoselector.ui.photodrawee.PhotoDraweeView;
import photoselector.ui.photodrawee.onFullscreenImageLoadListener;
import photoselector.util.FileUtil;
import photoselector.util.FrescoUtil;

/**
 * Intent extra keys are public so launching code can fill them; paths and InfoBeans are
 * index-aligned, so one position selects the same photo in both lists, in the pager and in the
 * overlay.
 */
public class PhotoBrowserActivity extends NewBaseActivity implements ViewPager.OnPageChangeListener {

    public static final String Tag_ExitShareElements = "exitShareTag";
    public static final String Tag_trans = "useTransition";
    public static final String CURRENT = "current";
    public static final String IS_CAN_SHOW_ARTWORK = "iscanshowartwork";
    public static final String Tag_EventFrom = "eventFrom";
    public static final String InfoBean_list_json = "InfoBean_list_json";
    /**
     * Holds the preview view built for each pager position, so the artwork button, return
     * transition and shared-element mapping can find the page shown at currentPos.
     */
    private MultiTouchViewPager mViewPager;
    private TextView mNum;
    private String photo_id;

    private String Activity_id;
    private boolean useTransition = false;
    private boolean mIsReturning = false;
    private boolean isCanShowArtwork;
    protected int currentPos = 0;
    private SilderingCloseLayout silderClose;

    private List<String> paths = new ArrayList<>();
    protected List<InfoBean> InfoBeans;

    private Map<Integer, PhotoFullscreenPreview> map = new HashMap<>();
    private Button mShowArtwork_Left, mShowArtwork_Right;
    private ShowArtworkType showArtworkType = ShowArtworkType.RIGHT;
    protected String eventFrom;
    protected TextView mNameTime, mDelete;
    protected PraiseView mPraiseView;
    protected View layoutBottom;
    private View layoutTop;
    private ImageButton mDownload;
    private FrameLayout layout_Custom;

    /**
     * Lets content draw behind the status bar: from API 21 the bar is made transparent and layout
     * flags extend the layout under it; on API 19–20 the translucent-status flag is used instead;
     * older versions are left unchanged.
     */
    private void setTransparentForWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set when overridden hooks that read
        // it, such as getContentViewID and beforeInitView, run.
        useTransition = getIntent().getBooleanExtra(Tag_trans, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewID() {
        // Without a shared-element transition the screen fades in instead; the 0 means no
        // animation for the outgoing activity.
        if (!useTransition) {
            overridePendingTransition(R.anim.fade_in, 0);
        }
        setTransparentForWindow(this);
        return R.layout.activity_photo_browser;
    }

    @Override
    protected void beforeInitView() {
        this.setHintTitleBar();
        isCanShowArtwork = getIntent().getBooleanExtra(IS_CAN_SHOW_ARTWORK, true);
        eventFrom = getIntent().getStringExtra(Tag_EventFrom);

        mViewPager = findViewByIdNoCast(R.id.vp_viewpager);
        mNum = findViewByIdNoCast(R.id.tv_num);
        mNameTime = findViewByIdNoCast(R.id.tv_name_time);
        mPraiseView = findViewByIdNoCast(R.id.pv_praise_view);
        mDownload = findViewByIdNoCast(R.id.ibtn_download);
        mDelete = findViewByIdNoCast(R.id.tv_delete);
        mShowArtwork_Left = findViewByIdNoCast(R.id.btn_show_Artwork_left);
        mShowArtwork_Right = findViewByIdNoCast(R.id.btn_show_Artwork_Right);
        layoutTop = findViewById(R.id.layoutTop);
        layoutBottom = findViewById(R.id.layout);
        layout_Custom = (FrameLayout) findViewById(R.id.layout_Custom);
        silderClose = (SilderingCloseLayout) findViewById(R.id.silderClose);

        // The black decor background is handed to the slide-to-close layout so that both use the
        // same drawable.
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        silderClose.setMBackground(getWindow().getDecorView().getBackground());
        silderClose.setCanLock(false);

        setShowArtworkType(showArtworkType);
        mShowArtwork_Left.setOnClickListener(new ShowArtworkListener());
        mShowArtwork_Right.setOnClickListener(new ShowArtworkListener());
        silderClose.setOnSilderCloseLayoutListener(new onCloseLayoutListener() {
            @Override
            public void onLayoutStart() {
                if (mDragListener != null) {
                    mDragListener.onDragStart();
                }
            }

            @Override
            public void onLayoutClosed() {
                backFinish();
            }

            // Bars fade five times faster than the slide progress: arg 0.1 gives alpha 0.5, and at
            // arg 0.2 they are fully transparent. Hidden bars are left alone so they are not
            // changed while gone.
            @Override
            public void onLayoutScrolling(float arg) {
                if (layoutTop.getVisibility() == View.VISIBLE) {
                    layoutTop.setAlpha(1.0f - arg * 5);
                }
                if (layoutBottom.getVisibility() == View.VISIBLE) {
                    layoutBottom.setAlpha(1.0f - arg * 5);
                }
            }

            // A cancelled slide restores full opacity to whichever bars are visible.
            @Override
            public void onLayoutScrollRevocer() {
                if (layoutTop.getVisibility() == View.VISIBLE) {
                    layoutTop.setAlpha(1.0f);
                }
                if (layoutBottom.getVisibility() == View.VISIBLE) {
                    layoutBottom.setAlpha(1.0f);
                }
            }
        });

        if (useTransition) {
            silderClose.setExitRighNow(true);//右滑退出时不显示欲退出图片
            // Entering animates the thumbnail from a center-crop frame to a fit-center full view;
            // returning runs the reverse, so both ends match the list cell's crop.
            getWindow().setSharedElementEnterTransition(DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.FIT_CENTER));
            getWindow().setSharedElementReturnTransition(DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.FIT_CENTER, ScalingUtils.ScaleType.CENTER_CROP));
            initShareElement();
        }
    }

    /**
     * The enter transition is postponed here and restarted by onImageLoadCallback once the current
     * page's image has loaded or failed, so the animation does not start on an empty view.
     */
    private void initShareElement() {
        ActivityCompat.postponeEnterTransition(ctx);
        ActivityCompat.setEnterSharedElementCallback(ctx, mCallback);
        getWindow().getSharedElementReturnTransition().addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                try {
                    PhotoFullscreenPreview view = map.get(currentPos);
                    if (view != null && view.getChildCount() > 0) {
                        View child = view.getChildAt(0);
                        if (child instanceof PhotoDraweeView) {
                            ((PhotoDraweeView) child).resetScale();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Single exit path used by image taps and the slide-to-close layout; with transitions on it
     * plays the shared-element return.
     */
    private void backFinish() {
        if (useTransition) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Fade-out is applied only without transitions, matching the fade-in chosen in
        // getContentViewID.
        super.finish();
        if (!useTransition) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void finishAfterTransition() {
        try {
            if (useTransition) {
                // Setting mIsReturning before super.finishAfterTransition lets mCallback map the
                // return shared element; the result carries the current image's transition name
                // under Tag_ExitShareElements. Any exception, such as an empty paths list, is
                // swallowed so the activity still finishes.
                mIsReturning = true;
                Intent data = new Intent();
                data.putExtra(Tag_ExitShareElements, FileUtil.INSTANCE.getTransitionName(paths.get(currentPos)));
                setResult(Activity.RESULT_OK, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finishAfterTransition();
    }

    /**
     * Only the button on the requested side is shown; the other is set GONE.
     */
    protected void setShowArtworkType(ShowArtworkType showArtworkType) {
        this.showArtworkType = showArtworkType;
        if (showArtworkType.equals(ShowArtworkType.LEFT)) {
            mShowArtwork_Left.setVisibility(View.VISIBLE);
            mShowArtwork_Right.setVisibility(View.GONE);
        } else if (showArtworkType.equals(ShowArtworkType.RIGHT)) {
            mShowArtwork_Left.setVisibility(View.GONE);
            mShowArtwork_Right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // If the JSON is empty or fails to parse, InfoBeans stays null, initData adds no paths and
        // the pager shows no pages.
        currentPos = getIntent().getIntExtra(CURRENT, 0);
        //InfoBean_list_json
        String json = getIntent().getStringExtra(InfoBean_list_json);
        if (!TextUtils.isEmpty(json)) {
            try {
                InfoBeans = JsonUtils.parseBeans(json, InfoBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listener();
    }

    /**
     * Wires the praise control's result callbacks to the bean list and to other screens.
     */
    private void listener() {
        mPraiseView.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int dingCount, PraiseUtils.TargetType type, String
                    photo_id, String flag, PostBean data, List<PostBean> list_data, int position) {
                // Updates the bean of the photo that was praised, whichever page is current now.
                for (InfoBean bean : InfoBeans) {
                    if (bean != null && TextUtils.equals(bean.getId(), photo_id)) {
                        bean.setUserDingFlag(true);
                        bean.setDingCount(String.valueOf(dingCount));
                    }
                }

                /***广播点赞更新详情页面**/
                PraiseEvent praiseEvent = new PraiseEvent(PraiseUtils.TargetType.activityPhoto, photo_id, String.valueOf(dingCount),
                        true);
                // After the matching bean is updated, the new count goes out as a "praise"
                // broadcast carrying a PraiseEvent for the photo id.
                sendBroadcast(new Intent("praise").putExtra("PraiseEvent", praiseEvent));

            }

            @Override
            public void OnFail(String message, String result) {
                // On failure only the bean at the current position is reset, not a search by photo
                // id as on success.
                InfoBeans.get(currentPos).setUserDingFlag(false);
            }
        });

    }

    @Override
    protected void initData() {
        // When the intent disables the original-image option, both buttons are hidden here, and
        // onPageSelected never makes them visible again.
        if (!isCanShowArtwork) {
            mShowArtwork_Left.setVisibility(View.GONE);
            mShowArtwork_Right.setVisibility(View.GONE);
        }
        if (InfoBeans != null && InfoBeans.size() > 0) {
            // Builds paths in the same order as InfoBeans so both lists share indices.
            for (InfoBean chat : InfoBeans) {
                paths.add(chat.getPic());
            }
            InfoBean chat = InfoBeans.get(currentPos);
            if (chat != null) {
                onSelector(currentPos);
                UserInfoBean info = chat.getUserInfo();
                setMessage(info != null ? info.getName() : "", chat.getAddTime(), chat.getDingCount());
            }
        }
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so their previews stay in
        // map while the user swipes nearby.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(currentPos);
        // For position 0 the listener is called directly so the counter and artwork buttons are
        // set for the first page; other start positions rely on setCurrentItem notifying this
        // listener.
        if (currentPos == 0) {
            onPageSelected(currentPos);
        }
        // The bottom bar with name, time and praise is hidden for draft previews, flagged by the
        // "fromDraft" extra.
        layoutBottom.setVisibility(getIntent().getBooleanExtra("fromDraft", false) ? View.GONE : View.VISIBLE);
        mDownload.setOnClickListener(this);

        // An analytics event is sent only when the caller named a source.
        if (!TextUtils.isEmpty(eventFrom)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("from", eventFrom);
            UmengUtil.onEvent(ctx, "check_pic", map);
        }

    }


    /**
     * Builds "name time" followed by a fixed suffix; a null or empty name becomes "", giving a
     * text that starts with a space.
     */
    private void setMessage(String name, String time, String dingCount) {
        name = TextUtils.isEmpty(name) ? "" : name;
        mNameTime.setText(new StringBuilder().append(name).append(" ").append(time).append
                ("上传").toString());
        mPraiseView.setPraiseNum(dingCount);
    }


    /**
     * Each page is a PhotoFullscreenPreview created on demand; pages are removed on destroy, but
     * map keeps the last view stored for each position.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return paths == null ? 0 : paths.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoFullscreenPreview view = new PhotoFullscreenPreview(getApplicationContext());
            String path = paths.get(position);
            map.put(position, view);
            InfoBean chat = InfoBeans.get(position);
            String thumbUrl = "";
            int width = 0, height = 0;
            // Only http paths with photo metadata get real dimensions and a thumbnail URL; local
            // paths load with width and height 0 and no thumbnail.
            boolean isURI = path.startsWith("http");
            if (isURI && chat != null && chat.getBasePhotoBean() != null) {
                width = chat.getBasePhotoBean()._getWidth();
                height = chat.getBasePhotoBean()._getHeight();
                if (chat.getBasePhotoBean()._isHaveDisplaySize()) {
                    thumbUrl = ImageLoader.getInCommunicationPath(path, getIntent().getBooleanExtra("isFromDetailChang", false), chat.getBasePhotoBean()
                            ._getDisplayWidth(), chat.getBasePhotoBean()._getDisplayHeight());
                }
            }

            // The load listener is attached only in transition mode, because its only job is to
            // restart the postponed enter transition.
            if (useTransition) {
                view.setOnImageLoadListener(new onImageLoadCallback(position, view));
            }

            // If isLoadAll holds, the full original is loaded; otherwise the smaller variant
            // loaded by loadImageFromArct is used, and its returned address is logged.
            if (isLoadAll(path)) {//是原图或者是WiFi网络直接加载原图大图
                LogUtil.e("图片地址全屏", path);
                view.loadImageOrignal(thumbUrl, path, width, height);
            } else {//加载大分辨率图
                LogUtil.e("图片地址全屏", view.loadImageFromArct(thumbUrl, path, width, height));
            }
            // A tap anywhere on the image closes the browser.
            view.setOnViewTapListener((tappedView, x, y) -> backFinish());
            try {
                container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_download:
                onCLickDownload();
                break;
        }
    }

    /**
     * The download runs only after storage-write permission is granted; a denial does nothing.
     */
    protected void onCLickDownload() {
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                downLoad();
            }
        });
    }

    /**
     * Downloads the current page's picture: an empty address shows an error dialog, a bean already
     * marked downloaded shows a toast, and otherwise the URL may be rewritten before the download
     * starts.
     */
    private void downLoad() {
        if (InfoBeans != null) {
            final InfoBean infoBean = InfoBeans.get(currentPos);
            if (TextUtils.isEmpty(infoBean.getPic())) {
                WindowUtil.showDialog(PhotoBrowserActivity.this, "图片下载出错,未获取到图片地址", null);
                return;
            }
            if (infoBean.isDown()) {
                showToast("您已经下载过了");
                return;
            }
            if (infoBean != null) {
                String url = infoBean.getPic();
                // For URLs containing "sampleartist" that are not GIFs, everything from the first
                // "@" is cut and "@mark" is appended: "x.jpg@200w" becomes "x.jpg@mark", and
                // "x.jpg" with no "@" also becomes "x.jpg@mark".
                if (url.contains("sampleartist")) {
                    if (!url.contains(".gif")) {
                        int index = url.indexOf("@");
                        if (index >= 0) {
                            url = url.substring(0, index);

                        }
                        url += "@mark";
                    }
                }
                DownloadUtils.downloadImage(PhotoBrowserActivity.this, url, new SimpleOnDownloadListener() {
                    @Override
                    public void onSuccess(String url, File file) {
                        super.onSuccess(url, file);
                        showToast("已保存到:DCIM/Camera");
                        // Marking the bean as downloaded makes later taps show the
                        // already-downloaded toast instead of downloading again.
                        infoBean.setDown(true);
                        // The value stored is the path of the saved file.
                        infoBean.setLoca_path(file.getAbsolutePath());
                        // The saved file is scanned into the media store so other apps can see it.
                        FileUtil.INSTANCE.scanMediaForFile(ctx, file.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(String url, String arg) {
                        super.onFailure(url, arg);
                        showToast("图片下载失败，请稍后重试");
                    }
                });
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Guards against a position equal to the list size, which would be past the last valid
        // index.
        if (position == paths.size()) {
            return;
        }
        currentPos = position;
        String path = paths.get(position);

        // The counter is one-based: position 2 of 10 photos shows "3/10".
        mNum.setText(new StringBuilder().append(position + 1).append("/").append(paths.size()).toString());

        if (InfoBeans != null) {
            onSelector(currentPos);
            InfoBean chat = InfoBeans.get(position);
            if (chat != null) {
                UserInfoBean info = chat.getUserInfo();
                setMessage(info != null ? info.getName() : "", chat.getAddTime(), chat.getDingCount());
            }
        }
        // The original-image buttons are hidden when the URL is already cached or when isLoadAll
        // already chose the original; otherwise they are shown on the configured side, if allowed.
        if (FrescoUtil.isUrlExistInCache(paths.get(position))) {
            mShowArtwork_Left.setVisibility(View.GONE);
            mShowArtwork_Right.setVisibility(View.GONE);
        } else if (isLoadAll(path)) {
            mShowArtwork_Left.setVisibility(View.GONE);
            mShowArtwork_Right.setVisibility(View.GONE);
        } else if (isCanShowArtwork) {
            DebugUtils.Log_V(new StringBuilder().append("showArtworkType=").append(showArtworkType.toString()).toString());
            setShowArtworkType(showArtworkType);
        }

    }

    /**
     * Records the id and activity id of the shown photo and passes them, with its praise flag and
     * count, to the praise control, so a praise tap acts on the visible photo. A null bean leaves
     * the previous values in place.
     */
    private void onSelector(int position) {
        InfoBean data = InfoBeans.get(position);
        if (data == null)
            return;
        photo_id = data.getId();
        Activity_id = data.getActivityId();
        boolean isPraise = data.isUserDingFlag();
        mPraiseView.setData_PraisePhoto(Activity_id, photo_id, isPraise, data.getDingCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Reloads the current page with the full original. Unlike the adapter, it uses the bean's
     * dimensions and thumbnail without checking for an http path. It then hides both buttons and
     * logs an analytics event when a source is known.
     */
    private class ShowArtworkListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PhotoFullscreenPreview view = map.get(currentPos);
            if (view != null) {
                String path = paths.get(currentPos);
                int width = 0, height = 0;
                InfoBean chat = InfoBeans.get(currentPos);
                String thumbUrl = "";
                if (chat != null && chat.getBasePhotoBean() != null) {
                    width = chat.getBasePhotoBean()._getWidth();
                    height = chat.getBasePhotoBean()._getHeight();
                    if (chat.getBasePhotoBean()._isHaveDisplaySize()) {
                        thumbUrl = ImageLoader.getInCommunicationPath(path, getIntent().getBooleanExtra("isFromDetailChang", false),
                                chat.getBasePhotoBean()._getDisplayWidth(), chat.getBasePhotoBean()._getDisplayHeight());
                    }
                }
                LogUtil.e("图片地址全屏", path);
                view.loadImageOrignal(thumbUrl, path, width, height);
                mShowArtwork_Left.setVisibility(View.GONE);
                mShowArtwork_Right.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(eventFrom)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(ctx, "check_originalpic", map);
                }

            }
        }
    }

    /**
     * Takes each bracketed run of non-space characters in the path, reads the digits after its
     * last underscore up to the end, and tests whether the number is at least 200. With
     * "pic[img_350]" the value is 350, so the result is true; "pic[img_120]" gives false. With
     * several brackets the last parsed number wins. A path with no bracket, or a number too long
     * for an int (parse error), gives 0 and so false.
     */
    private boolean isGreater200(String path) {
        DebugUtils.Log_V(new StringBuilder().append("image_path= ").append(path).toString());
        String pattern = "(?<=\\[)(\\S+)(?=\\])";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(path);
        int value = 0;
        while (m.find()) {
            String img = m.group();
            if (!TextUtils.isEmpty(img)) {
                String pattern_img = "(?<=\\_)\\d{1,}$";
                Pattern p_img = Pattern.compile(pattern_img);
                Matcher m_img = p_img.matcher(img);
                while (m_img.find()) {
                    String data = m_img.group();
                    try {
                        value = Integer.parseInt(data);
                    } catch (Exception e) {
                        value = 0;
                        e.printStackTrace();
                    }
                    DebugUtils.Log_V(new StringBuilder().append("image_size=").append(value).toString());
                }
            }
        }

        return value >= 200 ? true : false;

    }

    /**
     * The original is loaded directly when the path is a local file, when it is not marked 200 or
     * larger, when it is already in the cache, or when the device is on Wi-Fi. For example,
     * "pic[img_350]" over mobile data and not cached is the only shape that gets the reduced
     * image.
     */
    private boolean isLoadAll(String path) {
        boolean isWiFi = NetWorkUtil.isWifi(ctx);// 是否是wifi
        DebugUtils.Log_V(new StringBuilder().append(isWiFi ? "当前是WiFi" : "当前不是WiFi").toString());
        return isLocalfile(path) || !isGreater200(path) || FrescoUtil.isUrlExistInCache(path) || isWiFi;
    }

    /**
     * Relies on Fresco's UriUtil to decide whether the parsed path is a local file URI.
     */
    private boolean isLocalfile(String path) {
        if (UriUtil.isLocalFileUri(Uri.parse(path))) {
            return true;
        }
        return false;

    }

    /**
     * Bound to one page: only the page that is current when its image finishes restarts the
     * postponed transition, so off-screen pages loading in the background do not start it early.
     */
    private class onImageLoadCallback implements onFullscreenImageLoadListener {
        private int pos;
        private PhotoFullscreenPreview view;

        public onImageLoadCallback(int pos, PhotoFullscreenPreview view) {
            super();
            this.pos = pos;
            this.view = view;
        }

        private void startPostponedEnterTransition() {
            if (currentPos == pos) {
                // Waits for the next pre-draw so the loaded image is laid out before the
                // transition starts; the listener removes itself so it fires once.
                view.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                view.getViewTreeObserver().removeOnPreDrawListener(this);
                                ActivityCompat.startPostponedEnterTransition(ctx);
                                return true;
                            }
                        });
            }
        }

        @Override
        public void onImageLoadOk() {
            startPostponedEnterTransition();
        }

        /**
         * Failure also restarts the transition, so a broken image does not leave the screen
         * waiting on a postponed enter.
         */
        @Override
        public void onImageLoadFialure() {
            startPostponedEnterTransition();
        }
    }

    /**
     * Used only on return (mIsReturning): maps the current page's first child to the transition
     * name derived from its path, so the animation goes back to the matching thumbnail.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if (mIsReturning) {
                try {

                    PhotoFullscreenPreview view = map.get(currentPos);
                    String ShareName = FileUtil.INSTANCE.getTransitionName(paths.get(currentPos));
                    Activity activity = AppManager.getInstance().getTopSecondActivity();
                    // Names and elements are cleared, so no shared element animates, when the
                    // current page has no preview or an empty preview, or when
                    // Mytools.isViewVisiably returns false for that name on the activity from
                    // getTopSecondActivity.
                    if (view == null || (activity != null && !Mytools.isViewVisiably(activity, null, null, ShareName)) || view.getChildCount() == 0) {
                        names.clear();
                        sharedElements.clear();
                        return;
                    }
                    names.clear();
                    names.add(ShareName);
                    sharedElements.clear();
                    sharedElements.put(ShareName, view.getChildAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                    names.clear();
                    sharedElements.clear();
                }
            }
        }
    };


    /**
     * Lets other code learn when a slide-to-close drag begins; the static listener is called from
     * onLayoutStart.
     */
    public interface onDragListener {
        void onDragStart();
    }

    /**
     * Static, so it is shared by every instance; onDestroy sets it back to null.
     */
    public static onDragListener mDragListener;


    /**
     * Chooses whether the original-image button appears on the left or the right; RIGHT is the
     * default.
     */
    public enum ShowArtworkType {
        LEFT, RIGHT
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDragListener = null;
    }

    /**
     * layout_Custom is only assigned in beforeInitView, so this must be called after that point.
     */
    protected void setCustomLayout(View customLayout) {
        layout_Custom.addView(customLayout);
    }
}
