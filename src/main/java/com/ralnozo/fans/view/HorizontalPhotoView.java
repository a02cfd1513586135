/*
 * Keeps a horizontally scrolling strip of selected photos, with an optional footer tile that opens
 * a multi-photo picker. Photos arrive through onActivityResult, add or notifyDataSetChanged, and
 * leave through the adapter's delete callback. Each of these updates photoModels, hands the list
 * to SelectPhotoAdapter and refreshes it. A MaxPhotoNum of -1 means no limit; otherwise the footer
 * is removed once the limit is reached and shown again when a delete drops the count below it. The
 * host Activity must forward its onActivityResult here.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.adapter.SelectPhotoAdapter;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.TuSDKUtils;
import com.ralnozo.fans.utils.UI;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

public class HorizontalPhotoView extends LinearLayout implements View.OnClickListener {

    private RecyclerView rc_select_photo;
    private List<PhotoModel> photoModels;
    private SelectPhotoAdapter selectPhotoAdapter;
    /**
     * Passed to the picker and compared against the incoming request code, so that only results
     * from this view's picker are taken.
     */
    private final int requestCode = 1002;
    private View footerView;
    private int MaxPhotoNum = -1;
    private OnPhotoChangeListener photoChangeListener;
    private boolean isCanBeautifyPhoto = false;
    public HorizontalPhotoView(Context context) {
        super(context);
        init();

    }

    public HorizontalPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public HorizontalPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View views = LayoutInflater.from(getContext()).inflate(R.layout.layout_horzontal_photo, null);
        addView(views);
        rc_select_photo = views.findViewById(R.id.rc_select_photo);
        photoModels = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectPhotoAdapter = new SelectPhotoAdapter(getContext(), new SelectPhotoAdapter.OnSelectPhotoListener() {


            @Override
            public void onPhotoDelete(int position) {
                // position indexes photoModels, so the photo is removed from the backing list
                // before that list is handed to the adapter again.
                photoModels.remove(position);
                selectPhotoAdapter.setPhotos(photoModels);
                selectPhotoAdapter.notifyDataSetChanged();
                if (MaxPhotoNum != -1 && size() < MaxPhotoNum) {
                    ShowFooterView();
                }
                CheckUpPhotoChange();
            }

            @Override
            public void onItemClick(int position) {
                if(isCanBeautifyPhoto) {
                    // Needs the context to be an Activity. The editor's returned path replaces the
                    // photo's original path at the same position, so getPaths later returns the
                    // edited file.
                    TuSDKUtils.beautifyphoto((Activity) getContext(), photoModels.get(position).getOriginalPath(), (path) -> {
                        photoModels.get(position).setOriginalPath(path);
                        selectPhotoAdapter.setPhotos(photoModels);
                        selectPhotoAdapter.notifyDataSetChanged();
                    });
                }
            }
        });
        rc_select_photo.setLayoutManager(layoutManager);
        rc_select_photo.setAdapter(selectPhotoAdapter);
    }

    /**
     * Must be called before ShowFooterView, which uses the stored footer; it also loads
     * icon_yijian_footer into the footer's comPic child.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        this.footerView.setOnClickListener(this);
        selectPhotoAdapter.setFooterView(footerView);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) UI.findViewById(footerView, R.id.comPic);
        ImageLoader.loadResPic(getContext(),simpleDraweeView,R.mipmap.icon_yijian_footer);
    }

    public void RemoveFooterView() {
        selectPhotoAdapter.setFooterView(null);
        selectPhotoAdapter.notifyDataSetChanged();
    }

    public void ShowFooterView() {
        footerView.setOnClickListener(this);
        selectPhotoAdapter.setFooterView(footerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.footerview_customer_publish:
                // Asks the picker for at most the number of free slots; for example, 9 allowed
                // with 6 chosen lets 3 more be picked.
                CommonUtils.OpenMoreSelect((Activity) getContext(), MaxPhotoNum - size(), requestCode);
                break;
        }
    }

    /**
     * Appends rather than replaces; a null or empty list leaves everything unchanged. Scrolling to
     * the new size moves the strip to its end.
     */
    public void notifyDataSetChanged(List<PhotoModel> photos) {
        if (photos != null && photos.size() > 0) {
            photoModels.addAll(photos);
            selectPhotoAdapter.setPhotos(photoModels);
            selectPhotoAdapter.notifyDataSetChanged();
            rc_select_photo.scrollToPosition(photoModels.size());
        }
    }

    public void setCanBeautifyPhoto(boolean beautifyPhoto) {
        isCanBeautifyPhoto = beautifyPhoto;
    }

    public void add(PhotoModel photoModel) {
        photoModels.add(photoModel);
        selectPhotoAdapter.setPhotos(photoModels);
        selectPhotoAdapter.notifyDataSetChanged();
        rc_select_photo.scrollToPosition(photoModels.size());
    }

    public int size() {
        return photoModels != null ? photoModels.size() : 0;
    }

    public void setMaxPhotoNum(int maxPhotoNum) {
        this.MaxPhotoNum = maxPhotoNum;
    }

    /**
     * Returns null only if photoModels is null; otherwise returns one original path per photo, in
     * strip order.
     */
    public List<String> getPaths() {
        if (photoModels == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (PhotoModel p : photoModels) {
            paths.add(p.getOriginalPath());
        }
        return paths;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a limit, every picked photo is appended.
        if (MaxPhotoNum == -1) {
            notifyDataSetChanged(CommonUtils.onActivityResult(getContext(), requestCode, resultCode, data, this.requestCode));
        } else {
            List<PhotoModel> photos = CommonUtils.onActivityResult(getContext(), requestCode, resultCode, data, this.requestCode);

            if (photos != null && photos.size() > 0) {

                // Photos beyond the limit are dropped by the loop below; the toast only tells the
                // user.
                if (photos.size() + size() > MaxPhotoNum) {
                    ToastUtil.showToast("图片不能超过" + MaxPhotoNum + "张,已自动帮您过滤");
                }
                for (PhotoModel model : photos) {
                    DebugUtils.Log_V("size=" + size());
                    // Trace with a limit of 9 and 7 photos, picking 4: the first is added (8) and
                    // the footer kept; the second reaches 9, is added and the footer removed; the
                    // loop then stops, so the last two are dropped.
                    if (size() + 1 > MaxPhotoNum) {
                        RemoveFooterView();
                        break;
                    } else if (size() + 1 == MaxPhotoNum) {
                        add(model);
                        RemoveFooterView();
                        break;
                    }
                    add(model);
                    ShowFooterView();
                }
            }
        }
        // Runs whatever the result was, so the listener hears the current state even when nothing
        // was added.
        CheckUpPhotoChange();
    }

    public void setOnPhotoChangeListener(OnPhotoChangeListener photoChangeListener) {

        this.photoChangeListener = photoChangeListener;
    }

    public void CheckUpPhotoChange() {
        if (photoChangeListener != null) {
            // Reports only whether the strip holds at least one photo, not how many.
            boolean isExistPhoto = size() > 0 ? true : false;
            photoChangeListener.OnChange(isExistPhoto);
        }

    }

    public interface OnPhotoChangeListener {
        void OnChange(boolean isExistPhoto);
    }

}
