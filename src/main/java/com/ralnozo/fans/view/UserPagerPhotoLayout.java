/*
 * Shows a user's photos in a horizontal scroller, with a title that carries the count, a
 * post-photo button and a more-photos link. setData drives all of this: it stores the list and the
 * cap, which getNowSize, the post-button rule and the trimming in getSelectPhoto all read. When
 * the list is empty and the viewer is not the owner, setData hides the whole view; otherwise it
 * builds a new image adapter. Call setIsUser before setData, because setData reads isUser to
 * decide visibility and the button. Tapping a thumbnail turns the current list into JSON and opens
 * the photo browser at that position.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.HorizonScrollImageAdapter;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.PhotoListUserPagerBean;
import com.ralnozo.fans.ui.home.activity.ScenePhotoActivity;
import com.ralnozo.fans.ui.mine.activity.UserPagerPhotoBrowserActivity;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

public class UserPagerPhotoLayout extends LinearLayout implements View.OnClickListener {

    protected TextView mTitle;
    protected TextView mPostImage;
    protected TextView mMorePhoto;
    private MyHorizontalScrollView myHorizontalScrollView;

    private int MaxCount;
    private String activityId;
    private HorizonScrollImageAdapter adapter;
    /**
     * Request code handed to the photo picker and matched again in getSelectPhoto, so only the
     * result of this request is read back.
     */
    private final int requestCode_select_photo = 32;
    private boolean isShowPostImageBtn = true;
    private boolean isUser = false;
    private boolean isHavaPhoto = false;
    private List<PhotoListUserPagerBean> photoListBeen;

    public UserPagerPhotoLayout(Context context) {
        super(context);
        init();
    }

    public UserPagerPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserPagerPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // The layout is inflated without a parent and then added as the single child of this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_photo_list_user_pager, null);
        addView(view);
        myHorizontalScrollView = view.findViewById(R.id.hs_HorizontalScrollView);
        mPostImage = view.findViewById(R.id.tv_post_image);
        mMorePhoto = view.findViewById(R.id.tv_more_photo);
        mTitle  = view.findViewById(io.rong.imkit.R.id.tv_title);
        // Field initialisers run before the constructor calls init, so the flag is still true here
        // and the button starts visible.
        if (isShowPostImageBtn)
            mPostImage.setVisibility(View.VISIBLE);

        else
            mPostImage.setVisibility(View.GONE);

        listener();
    }

    private void listener() {
        mPostImage.setOnClickListener(this);
        mMorePhoto.setOnClickListener(this);
        myHorizontalScrollView.setOnItemClickListener((view, position) -> {
            // If setData has not run yet, the browser receives an empty JSON array.
            String json = "[]";
            if (photoListBeen != null) {
                List<InfoBean> beanList = new ArrayList<>();
                // Each entry keeps only its id and picture URL, in list order, so the "current"
                // index points at the tapped photo.
                for (PhotoListUserPagerBean listBean : photoListBeen) {
                    InfoBean bean = new InfoBean();
                    bean.setId(listBean.getId());
                    bean.setPic(listBean.getPicUrl());
                    beanList.add(bean);
                }
                json = JsonUtils.getString(beanList);
            }

            Intent intent = new Intent(getContext(), UserPagerPhotoBrowserActivity.class);
            intent.putExtra("InfoBean_list_json", json);
            intent.putExtra("current", position);
            // The delete option in the browser depends on the isUser flag, so it appears only when
            // the viewer owns the page.
            intent.putExtra("is_show_delete", isUser);
            intent.putExtra("eventFrom", "个人主页");
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post_image://发布照片
                // The picker limit is the room left under the cap: with a cap of 9 and 4 photos
                // shown, 5 more can be picked. The context is cast to Activity because the picker
                // reports its result to it.
                CommonUtils.OpenMoreSelect(((Activity) getContext()), MaxCount - getNowSize(), requestCode_select_photo);
                break;

            case R.id.tv_more_photo://发现更多
                getContext().startActivity(new Intent(getContext(), ScenePhotoActivity.class)
                        .putExtra("activityId", activityId));
                break;
        }
    }

    public void setShowPostImageBtn(boolean showPostImageBtn) {
        isShowPostImageBtn = showPostImageBtn;
        // The flag is stored even when the button is not bound, and hiding uses INVISIBLE, so the
        // button keeps its space, unlike GONE in init.
        if (mPostImage == null) return;
        if (isShowPostImageBtn)
            mPostImage.setVisibility(VISIBLE);
        else {
            mPostImage.setVisibility(INVISIBLE);
        }
    }

    public List<PhotoModel> getSelectPhoto(Context mContext, int requestCode, int resultCode, Intent data) {
        // A null list from the picker helper is passed straight back to the caller.
        List<PhotoModel> list = CommonUtils.onActivityResult(mContext, requestCode, resultCode, data, requestCode_select_photo);
        if (list == null)
            return null;
        // Trims the pick to the room left: with 7 shown, a cap of 9 and 4 picked, only the first 2
        // are kept and a toast says the rest were filtered out.
        if (getNowSize() + list.size() > MaxCount) {
            ToastUtil.showToast("图片数量不能超过" + MaxCount + "张,已自动帮您过滤");
            list = (List<PhotoModel>) list.subList(0, MaxCount - getNowSize());
        }
        return list;
    }

    public int getNowSize() {

        // Counts the list last given to setData, not the adapter's contents, so it is 0 before
        // setData.
        return photoListBeen == null ? 0 : photoListBeen.size();
    }

    public void setData(List<PhotoListUserPagerBean> photoUrls, int maxCount) {
        MaxCount = maxCount;
        photoListBeen = photoUrls;
        // Empty case: the title has no count and the scroller is hidden; the owner still sees the
        // block, others see nothing.
        if (photoUrls == null || photoUrls.size() == 0) {
            mTitle.setText(getResources().getString(R.string.photo));
            myHorizontalScrollView.setVisibility(GONE);
            isHavaPhoto = false;
            if (!isUser)
                setVisibility(GONE);
            else {
                setVisibility(VISIBLE);
            }
            return;
        }

        setVisibility(VISIBLE);
        myHorizontalScrollView.setVisibility(VISIBLE);

        List<String> urls = new ArrayList<>();

        for (PhotoListUserPagerBean listBean : photoUrls)
            urls.add(listBean.getPicUrl());

        // For example, 3 photos give the photo title followed by " (3)".
        mTitle.setText(getResources().getString(R.string.photo) + " (" + urls.size() + ")");
        if (urls.size() == 0) return;
        isHavaPhoto = true;
        adapter = new HorizonScrollImageAdapter(getContext(), urls);
        myHorizontalScrollView.initDatas(adapter);
        // At the cap the post button is hidden even for the owner; below the cap only the owner
        // sees it.
        if (getNowSize() == maxCount) {
            setShowPostImageBtn(false);

        } else {
            if (!isUser) {
                setShowPostImageBtn(false);
            } else {
                setShowPostImageBtn(true);
            }
        }
    }

    public String getActivityId() {
        return activityId;
    }

    public boolean isHavaPhoto() {
        return isHavaPhoto;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setIsUser(boolean b) {
        isUser = b;
    }
}
