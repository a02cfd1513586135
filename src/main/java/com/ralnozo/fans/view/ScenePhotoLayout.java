/*
 * Shows an activity's video and photo previews in a horizontal strip and lets the user add photos
 * to it. setData builds one list from the optional video and the media group's photos, picks
 * visibility from the activity's time status, and fills the adapter with up to five items; the
 * "more" button opens the full gallery. Adding photos needs the host Activity to pass its result
 * through getSelectPhoto and then OnPhotoResult, which prepares the files and uploads them one
 * request at a time, in order. A broadcast receiver created in init updates praise data on the
 * loaded items until onActivityDestroy releases it.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.RouteActivePhotoAdapter;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.event.PraiseEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.home.activity.ImageGroupOpenActivity;
import com.ralnozo.fans.utils.BroadcastReceiverUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

public class ScenePhotoLayout extends LinearLayout implements View.OnClickListener {
    private RecyclerView myHorizontalScrollView;
    protected TextView mPostImage;
    protected TextView mMorePhoto;
    private LinearLayout mLayoutNonePhoto;
    /**
     * Used both when opening the picker and when matching its result in getSelectPhoto, so the two
     * uses stay in step.
     */
    private final int requestCode_select_photo = 32;
    /**
     * When false, tapping the post button shows cantPoimgText in a dialog instead of opening the
     * picker.
     */
    private boolean isCanPostImage = true;
    private boolean isShowPostImageBtn = false;
    private String cantPoimgText;
    private RouteActiveDetailsView.Mode mMode;
    private ActiveDetailsBean data;
    /**
     * Rebuilt on every setData call, with the video item first if there is one and then the media
     * group's photos; the praise listener also reads it.
     */
    private List<NewsBean> infosBeans;
    private RouteActivePhotoAdapter adapter;
    private String activityId;
    /**
     * Position of the next file to send in the upload chain; set to 0 when a batch starts, after
     * the last file and on failure.
     */
    private int uploadIndex = 0;

    public ScenePhotoLayout(Context context) {
        super(context);
        init();
    }

    public ScenePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScenePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Must exist before listener() attaches to it; the field declared further down has no
        // initializer, so this value is kept.
        broadcastReceiverUtils = new BroadcastReceiverUtils(getContext(), "praise");
        LayoutInflater.from(getContext()).inflate(R.layout.layout_header_routedetails_five, this);
        myHorizontalScrollView = findViewById(R.id.hs_HorizontalScrollView);
        mPostImage = findViewById(R.id.tv_post_image);
        mMorePhoto = findViewById(R.id.tv_more_photo);
        mLayoutNonePhoto = findViewById(R.id.layout_none_photo);
        mLayoutNonePhoto.setVisibility(GONE);
        // isShowPostImageBtn still holds its initial false here, so the post button starts hidden.
        if (isShowPostImageBtn) {
            mPostImage.setVisibility(VISIBLE);
        } else {
            mPostImage.setVisibility(GONE);
        }

        myHorizontalScrollView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        myHorizontalScrollView.setAdapter(adapter = new RouteActivePhotoAdapter(getContext()));
        listener();


    }


    private void listener() {

        mPostImage.setOnClickListener(this);
        mMorePhoto.setOnClickListener(this);
        broadcastReceiverUtils.setOnBroadcastReceiverListener(new BroadcastReceiverUtils.OnBroadcastReceiverListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    PraiseEvent lec = (PraiseEvent) intent.getSerializableExtra("PraiseEvent");
                    onPraiseSucessEvent(lec);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post_image:
                if (isCanPostImage) {
                    // The picker is started from the hosting Activity, so the view's context must
                    // be an Activity, and the result goes back to that Activity under this view's
                    // request code.
                    CommonUtils.OpenMoreSelect((Activity) getContext(), requestCode_select_photo);
                } else {
                    WindowUtil.showDialog(getContext(),cantPoimgText,getResources().getString(R.string.ok));
                }
                break;
            case R.id.tv_more_photo:

                // Relies on setData having stored non-null data; the gallery screen is given only
                // the media group id.
                NewsBean newsBean = new NewsBean();
                newsBean.mediaId = data.mediaGroupId;
                newsBean.setTitle("图集");
                ImageGroupOpenActivity.open(getContext(), newsBean);
                break;
        }
    }

    public boolean isCanPostImage() {
        return isCanPostImage;
    }

    /**
     * The text is shown only when posting is refused, so it does not matter while canPostImage is
     * true.
     */
    public void setCanPostImage(boolean canPostImage, String string) {
        cantPoimgText=string;
        isCanPostImage = canPostImage;
    }

    /**
     * Host Activities call this from onActivityResult; CommonUtils compares the incoming request
     * code with this view's own code.
     */
    public List<PhotoModel> getSelectPhoto(Context context, int requestCode, int resultCode, Intent data) {
        return CommonUtils.onActivityResult(context, requestCode, resultCode, data, requestCode_select_photo);
    }

    public void setData(ActiveDetailsBean data, RouteActiveDetailsView.Mode mode) {
        this.data = data;
        mMode = mode;
        // The list is replaced before the null check, so null data leaves an empty list and a
        // hidden view.
        infosBeans = new ArrayList<>();
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        if (data.videoInfo != null && data.videoInfo.news != null) {
            NewsBean v = data.videoInfo.news;
            // Flagged with isVideo and added first, so the video leads the strip.
            v.isVideo = true;
            infosBeans.add(v);
        }
        if (data.mediaGroupInfo != null && data.mediaGroupInfo.mediaList != null && data.mediaGroupInfo.mediaList.size() > 0) {
            infosBeans.addAll(data.mediaGroupInfo.mediaList);
        }

        // Status "1" always shows the section; "0" and "2" show it only when there is media; any
        // other value, or null, hides it.
        String timeStatus = data.getInUiTime();
        if ("1".equals(timeStatus)) {
            setVisibility(VISIBLE);
        } else if ("0".equals(timeStatus) || "2".equals(timeStatus)) {
            if (infosBeans != null && infosBeans.size() > 0) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }

        if (infosBeans == null) {
            mLayoutNonePhoto.setVisibility(VISIBLE);
            return;
        }
        // With nothing to show, the empty-state layout appears, the "more" button hides, and items
        // left from an earlier setData are removed.
        if (infosBeans == null || infosBeans.size() == 0) {
            mLayoutNonePhoto.setVisibility(VISIBLE);
            mMorePhoto.setVisibility(GONE);
            adapter.removeAll();
            return;
        }
        mLayoutNonePhoto.setVisibility(GONE);
        adapter.removeAll();
        // Show at most five items in the preview strip
        for (NewsBean bean : infosBeans) {
            // For example, a video plus seven photos makes eight items; the loop stops with the
            // video and the first four photos in the adapter.
            if (adapter.getItemCount() >= 5) break;
            adapter.add(bean);
        }
        mMorePhoto.setVisibility(VISIBLE);
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Takes the paths of the chosen images; a null or empty list sends nothing.
     */
    public void OnPhotoResult(List<String> list) {
        if (list != null && list.size() > 0) {
            postImage(list);
        }
    }

    private void postImage(List<String> list) {
        // postMoreFile handles the selected files first and reports back; uploading to the
        // activity starts only if at least one result comes back.
        PostFileUtils.postMoreFile(getContext(), list, new PostFileUtils.OnPostFileListener() {
            @Override
            public void OnPostFileCommple(List<PostFileBean> fileBeans) {

                if (fileBeans != null && fileBeans.size() > 0) {
                    final LoadingDialog mLoadingDialog = WindowUtil.showLoadingDialog(getContext(), "提交数据中");
                    // Reset so each new batch starts from the first file.
                    uploadIndex = 0;
                    Upload(fileBeans, mLoadingDialog);
                }
            }

            @Override
            public void onParseFailure(String s) {

            }
        });
    }

    // Uploads the files one after another, advancing uploadIndex on each response
    private void Upload(List<PostFileBean> fileBeans, LoadingDialog mLoadingDialog) {
        // Both branches end the chain and reset the index; with three files, the call made after
        // the third response has index 3 and stops here.
        if (fileBeans == null || fileBeans.size() <= 0) {
            uploadIndex = 0;
            return;
        } else if (fileBeans.size() <= uploadIndex) {
            uploadIndex = 0;
            return;
        }
        PostFileBean fileBean = fileBeans.get(uploadIndex);
        String picString = PostFileUtils.getFileResult(fileBean.getPic());
        String name = fileBean.getName();
        // Sends one file per request to the activity set by setActivityId; the next file goes out
        // only from this request's response, so files in one batch are sent one at a time.
        ApiUtil.getInstance().activityUploadPhoto((Activity) getContext(), activityId, picString, name, new JsonCallBack<PostBean>(getContext(), PostBean.class) {
            @Override
            protected void onParseResponse(String s, PostBean bean, List<PostBean> list) {
                uploadIndex++;
                // Checked before the next call, which resets the index once every file is sent; the
                // dialog closes only after the last upload has responded.
                if (fileBeans.size() == uploadIndex) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.Close();
                        ToastUtil.showToast("上传成功，等待审核");
                    }
                }
                Upload(fileBeans, mLoadingDialog);
            }

            @Override
            protected void onParseFailure(String string) {
                // A failure ends the chain, because Upload is not called again, and resets the
                // index for the next batch.
                uploadIndex = 0;
                if (mLoadingDialog != null) {
                    mLoadingDialog.Close();

                }
            }
        });
    }

    private BroadcastReceiverUtils broadcastReceiverUtils;

    /**
     * Called by the broadcast listener with the PraiseEvent extra; a cast failure is caught there,
     * and a missing extra arrives here as null.
     */
    private void onPraiseSucessEvent(PraiseEvent lec) {
        DebugUtils.Log_V("接收图片赞广播");
        if(lec == null){
            return ;
        }
        PraiseUtils.TargetType typeEnum = lec.getType();
        String mainId = lec.getMainid();
        String praiseCount = lec.getPraiseCount();
        boolean praise = lec.isPraise();
        // Only praise changes on activity photos concern this strip; other target types are
        // ignored.
        if (PraiseUtils.TargetType.activityPhoto.equals(typeEnum)) {
            if(infosBeans!=null){
                try {
                    // A new thread scans infosBeans and sets the count and flag on the first item
                    // whose id equals mainId.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for(NewsBean item:infosBeans){
                                if(item.getId().equals(mainId)){
                                    item.setDingCount(praiseCount);
                                    item.setUserDingFlag(praise);
                                    break;
                                }

                            }
                        }
                    });
                    thread.start();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * The host must call this when it is destroyed to release the receiver created in init.
     */
    public void onActivityDestroy() {
        if (broadcastReceiverUtils != null) {
            broadcastReceiverUtils.unregisterReceiver();
        }
    }
}
