/*
 * A vertical LinearLayout that builds its children in code to show either a post's photos or one
 * video cover. setPhotoData stores the list, and dealPhotoDisplay picks one of three layouts: a
 * single sized image, a four-photo grid narrowed by right padding, or a general grid of square
 * cells separated by spacer views. setVideoData instead builds one cover with a centred play icon.
 * Clicking a photo serializes the whole list to JSON and opens the full-screen browser with a
 * shared-element transition. Each view's tag is set to its transition name, so mCallback and the
 * browser's drag listener can find the view again through static names in Constants.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.drawable.ScalingUtils;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ArticleDetailBean;
import com.ralnozo.fans.bean.BasePhotoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.FansImageUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.view.video.PlayerUtil;
import com.ralnozo.music.model.Music;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import photoselector.util.FileUtil;
import photoselector.util.ImageDeal;

public class PhotoGridLayout<T extends BasePhotoBean> extends LinearLayout {
    private int itemWidth = 0;//单张图片显示的最大宽高
    private int moreSize = 0;//多行显示时显示宽度
    private int space_dp = 5;//每个item的间距
    /**
     * When true, grids show every photo instead of stopping at nine, and a long single picture is
     * drawn full width at its own aspect ratio. The flag is also passed on to the browser.
     */
    private boolean isInDetail = false;
    private boolean isNeedGifSpecial = false;//单张gif是否铺满显示宽度
    /**
     * Enables the cover click in setVideoData even when list playback is off, and is passed on to
     * the browser.
     */
    private boolean isFromDraftlist = false;

    /**
     * Gives the video cover a click that starts fullscreen playback, and makes setVideoData return
     * null instead of the cover view.
     */
    private boolean listCanSimplePlayVideo = false;
    /**
     * Passed through unchanged to the full-screen browser on each photo click.
     */
    private String eventFrom;
    public PhotoGridLayout(Context context) {
        super(context);
        init();
    }

    public PhotoGridLayout(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        init();
    }


    public PhotoGridLayout(Context context, AttributeSet attributeSet, int i){
        super(context,attributeSet,i);
        init();
    }

    public PhotoGridLayout(Context context, AttributeSet attributeSet, int i, int j){
        super(context,attributeSet,i,j);
        init();
    }

    /**
     * Sizes come from the screen width. For example, a 1080 px wide screen with 25 dp equal to 75
     * px gives moreSize 1005 and itemWidth 603.
     */
    private void init(){
        setOrientation(VERTICAL);
        moreSize= (int) (DisplayUtil.getDensity_Width(getContext())- DisplayUtil.dip2px(getContext(), 25.0F));
        itemWidth= (int) (moreSize*0.6);
        // After this line the field holds pixels, not dp. That is why init runs only once, from
        // each constructor.
        space_dp= DisplayUtil.dipToPixels(space_dp, getResources());
    }

    /**
     * Recomputes the widths for a different side padding. It has no effect on views already built,
     * so call it before setPhotoData or setVideoData.
     */
    public void setPicItemSize(int paddingDip) {
        moreSize= (int) (DisplayUtil.getDensity_Width(getContext())- DisplayUtil.dip2px(getContext(), paddingDip));
        itemWidth= (int) (moreSize*0.6);
    }
    public void setCanSimplePlayVideo(boolean listCanSimplePlayVideo) {
        this.listCanSimplePlayVideo = listCanSimplePlayVideo;
    }

    public void setEventFrom(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    public void setInDetail(boolean inDetail) {
        isInDetail = inDetail;
    }

    private LinearLayout getlayout(){
        LinearLayout layout=new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Each call inflates a fresh drawee with no parent, so every cell gets its own view.
     */
    private PercentSimpleDraweeView getDraweeView(){
        return (PercentSimpleDraweeView) View.inflate(getContext(), R.layout.item_square_photo_item,null);
    }

    private View getHolderView(){
        return new View(getContext());
    }

    private View getHorizontalSpaceView(){
        View view=new View(getContext());
        LinearLayout.LayoutParams params=new LayoutParams(space_dp, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    private View getVerticalSpaceView(){
        View view=new View(getContext());
        LinearLayout.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,space_dp);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * This throws only if the list is null. dealPhotoDisplay reaches it only after setPhotoData
     * has checked the list is non-empty.
     */
    private boolean isHaveOnlyOnePic(){
        if(mlist==null){
            throw new IllegalArgumentException("photo list should not be null");
        }
        return  mlist!=null&&mlist.size()==1;
    }

    private boolean isHaveOnlyFourPic(){
        if(mlist==null){
            throw new IllegalArgumentException("photo list should not be null");
        }
        return  mlist!=null&&mlist.size()==4;
    }

    /**
     * Hides this layout and returns null if any path is empty or the cover size cannot be read.
     * Otherwise it replaces all children with one cover plus a play icon.
     */
    public View setVideoData(String videoSrc,ArticleDetailBean detailBean, String videoCoverPath, String videoCoverPathNet, Music music){
        removeAllViews();
        if(TextUtils.isEmpty(videoSrc)||TextUtils.isEmpty(videoCoverPath)||TextUtils.isEmpty(videoCoverPathNet)){
            setVisibility(GONE);
            return null;
        }

        setVisibility(VISIBLE);

        PercentSimpleDraweeView percentSimpleDraweeView=  (PercentSimpleDraweeView) getDraweeView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width=0;
        int height=0;
        // Size comes from FansImageUtil for http paths and from decoded file bounds for absolute
        // paths. Any other prefix leaves it at 0.
        if(videoCoverPath.startsWith("http")){
            FansImageUtil.ImageInfo imageInfo=FansImageUtil.INSTANCE.getImageInfo(videoCoverPath);
            if(imageInfo.isDataOkay()){
                width=imageInfo.getWidth();
                height=imageInfo.getHeight();
            }
        }else if(videoCoverPath.startsWith("/")){
            BitmapFactory.Options options=ImageDeal.INSTANCE.getImageOpt(new File(videoCoverPath));
            if(options!=null){
                width=options.outWidth;
                height=options.outHeight;
            }

        }

        if(width==0||height==0){
            setVisibility(GONE);
            return null;
        }

         // A non-http cover is treated as a local file and given a file URI scheme before loading.
         if(!videoCoverPathNet.startsWith("http")){
             videoCoverPathNet="file://"+videoCoverPathNet;
         }

        // Example with itemWidth 603 and a 4000x3000 cover: the longer side becomes 603, and the
        // other side is 603*3000/4000 = 452.
        if(width>height){
            layoutParams.width=width>itemWidth?itemWidth:width;
            layoutParams.height= (int) ((layoutParams.width*height*1.0)/(width*1.0));
        }else{
            layoutParams.height=height>itemWidth?itemWidth:height;
            layoutParams.width= (int) ((layoutParams.height*width*1.0)/(height*1.0));
        }

        if(layoutParams.width>itemWidth){
            layoutParams.width=itemWidth;
        }

        if(layoutParams.height>itemWidth){
            layoutParams.height=itemWidth;
        }

        // The lower bound is 0.6 of itemWidth on each side, applied after scaling, so very wide or
        // tall covers lose their aspect ratio. For example, 4000x500 gives 603x75, and the height
        // is then raised to 361.
        if(layoutParams.width<(itemWidth*0.6)){
            layoutParams.width= (int) (itemWidth*0.6);
        }

        if(layoutParams.height<(itemWidth*0.6)){
            layoutParams.height= (int) (itemWidth*0.6);
        }

        // A height percent of 0 lets the fixed layout params set the size instead of a ratio.
        percentSimpleDraweeView.setHeightPercent(0.0);
        percentSimpleDraweeView.setLayoutParams(layoutParams);

        // Without either flag the cover has no click handler here.
        if(listCanSimplePlayVideo||isFromDraftlist){
            percentSimpleDraweeView.setOnClickListener(v -> {
                PlayerUtil.INSTANCE.startFullscreen(getContext(),videoSrc,detailBean,videoCoverPath,music,true);
            });
        }
        ImageLoader.loadImageInCommunication(getContext(),true,percentSimpleDraweeView,
                videoCoverPathNet,layoutParams.width,layoutParams.height);

        FrameLayout frameLayout=new FrameLayout(getContext());
        ViewGroup.LayoutParams layoutParams_frame=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams_frame);
        frameLayout.addView(percentSimpleDraweeView);
        // The icon is not clickable, so taps pass through to the cover beneath it. It mirrors the
        // frame's pressed state through duplicate parent state.
        ImageView imageView=new ImageView(getContext());
        imageView.setImageResource(R.drawable.jc_click_play_selector);
        imageView.setClickable(false);
        imageView.setDuplicateParentStateEnabled(true);
        imageView.setEnabled(false);
        int openVideoSize=DisplayUtil.dip2px(getContext(),25.0F);
        FrameLayout.LayoutParams  layoutParams_play=new FrameLayout.LayoutParams(openVideoSize,openVideoSize);
        layoutParams_play.gravity= Gravity.CENTER;
        frameLayout.addView(imageView,layoutParams_play);

        addChildView(this,frameLayout);
        setVisibility(VISIBLE);

        // The cover view is returned only when list playback is off, including the draft-list case
        // where a click handler was attached.
        if(!listCanSimplePlayVideo){
            return percentSimpleDraweeView;
        }else{
            return null;
        }
    }

    private ArrayList<T> mlist;

    /**
     * Raw list, stored unchecked. Any element that is not a BasePhotoBean fails only later, in
     * getItemData. Null or empty hides the layout without touching its children.
     */
    public void setPhotoData(ArrayList photoList){
        this.mlist=photoList;
        if(mlist==null|| mlist.isEmpty()){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            dealPhotoDisplay();
        }
    }

    /**
     * One photo gives 1 column; 2 or 4 photos give 2; every other count gives 3. For example, 6 is
     * even but not below 6, so it gets 3.
     */
    private int getColums(){
        if(mlist!=null){
            if(mlist.size()==1){
                return 1;
            }else if(mlist.size()%2==0&&mlist.size()<6){
                return 2;
            }else{
                return 3;
            }
        }else{
            return 1;
        }
    }

    /**
     * Outside detail mode at most nine cells are drawn, but clicks still send the full list to the
     * browser.
     */
    private int getCount(){
        if(mlist==null){
            return 0;
        }else{
            if(isInDetail||mlist.size()<=9){
                return mlist.size();
            }else{
                return 9;
            }
        }
    }

    private ArrayList<String> getStringUrls(){
        ArrayList<String> strings=new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            BasePhotoBean basePhotoBean= mlist.get(i);
            strings.add(basePhotoBean._getPicturePath());
        }

        return strings;
    }

    private BasePhotoBean getItemData(int index){
       return mlist.get(index);
    }

    /**
     * Direct children of this layout keep their own params. Cells placed in a row get equal-weight
     * params so the row splits evenly.
     */
    private void addChildView(LinearLayout layout, View view){
        if(layout==this){
            layout.addView(view);
        }else {
            layout.addView(view,getItemParams());
        }
    }
    /**
     * A non-empty flag wraps the view in a FrameLayout with a small text badge at its bottom-right
     * corner, and the wrapper takes the view's place in the row.
     */
    private void addChildView(LinearLayout layout, View view, String flagString){
        if(TextUtils.isEmpty(flagString)){
            addChildView(layout,view);
        }else{
            FrameLayout frameLayout=new FrameLayout(getContext());
            ViewGroup.LayoutParams layoutParams_frame=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(layoutParams_frame);
            frameLayout.addView(view);

            TextView textView=new TextView(getContext());
            textView.setText(flagString);
            textView.setBackgroundColor(Color.parseColor("#6CA2FF"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            FrameLayout.LayoutParams  layoutParams_play=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_play.gravity= Gravity.RIGHT|Gravity.BOTTOM;
            textView.setLayoutParams(layoutParams_play);
            frameLayout.addView(textView);

            addChildView(layout,frameLayout);
        }
    }

    /**
     * Also has a side effect: a long picture is focus-cropped at top centre so its top shows. The
     * long-picture check wins over the gif suffix check.
     */
    private String isHaveFlag(BasePhotoBean basePhotoBean,PercentSimpleDraweeView percentSimpleDraweeView){
        String flag="";
        if(basePhotoBean._isBigPicture()){
            percentSimpleDraweeView.setActualScaleType(ScalingUtils.ScaleType.FOCUS_CROP,new PointF(0.5f, 0.0f));
            flag=" 长图 ";
        }else if(basePhotoBean._getPicturePath().endsWith(".gif")){
            flag=" 动图 ";
        }

        return flag;
    }

    private void dealHaveOnlyOnePicDisplay(){
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BasePhotoBean carImage=getItemData(0);
        if(carImage==null){
            setVisibility(GONE);
        }else{
            PercentSimpleDraweeView percentSimpleDraweeView=  (PercentSimpleDraweeView) getDraweeView();
            // A long picture in detail mode keeps its aspect ratio through the height percent. For
            // example, 1000x3000 gives 3.0 of the width. It gets no click, tag or badge.
            if(carImage._isBigPicture()&&isInDetail){
                float persent=carImage._getHeight()*1.0f/carImage._getWidth()*1.0f;
                addChildView(this,percentSimpleDraweeView);
                percentSimpleDraweeView.setHeightPercent(persent);
                percentSimpleDraweeView.loadImageByImageView(carImage._getPicturePath(),carImage._getWidth(),carImage._getHeight());
            }else{
                if(carImage._getWidth()>carImage._getHeight()){
                    layoutParams.width=carImage._getWidth()>itemWidth?itemWidth:carImage._getWidth();
                    layoutParams.height= (int) ((layoutParams.width*carImage._getHeight()*1.0)/(carImage._getWidth()*1.0));
                }else{
                    layoutParams.height=carImage._getHeight()>itemWidth?itemWidth:carImage._getHeight();
                    layoutParams.width= (int) ((layoutParams.height*carImage._getWidth()*1.0)/(carImage._getHeight()*1.0));
                }

                if(layoutParams.width>itemWidth){
                    layoutParams.width=itemWidth;
                }

                if(layoutParams.height>itemWidth){
                    layoutParams.height=itemWidth;
                }

                if(layoutParams.width<(itemWidth*0.6)){
                    layoutParams.width= (int) (itemWidth*0.6);
                }

                if(layoutParams.height<(itemWidth*0.6)){
                    layoutParams.height= (int) (itemWidth*0.6);
                }

                // This branch overrides the clamps above: the gif takes the full moreSize width,
                // and its height follows the image ratio.
                if(isNeedGifSpecial&&carImage._getPicturePath().endsWith(".gif")){
                    layoutParams.width=moreSize;
                    layoutParams.height= (layoutParams.width*carImage._getHeight())/carImage._getWidth();
                }

                // The computed size is written into the bean, so the list serialized at click time
                // carries the sizes used here.
                carImage._setDisplayWidth(layoutParams.width);
                carImage._setDisplayHeight(layoutParams.height);
                percentSimpleDraweeView.setHeightPercent(0.0);
                percentSimpleDraweeView.setLayoutParams(layoutParams);
                // The index is kept in a keyed tag because the plain tag holds the transition
                // name.
                percentSimpleDraweeView.setTag(R.id.id_photo_index,0);
                percentSimpleDraweeView.setOnClickListener(v -> {
                    openPictureFullScreen(v, (Integer) v.getTag(R.id.id_photo_index), JSON.toJSONString(mlist),false,eventFrom);
                });

                // The plain tag equals the transition name, which lets findViewWithTag locate this
                // view later.
                ViewCompat.setTransitionName(percentSimpleDraweeView, FileUtil.INSTANCE.getTransitionName(carImage._getPicturePath()));
                percentSimpleDraweeView.setTag(ViewCompat.getTransitionName(percentSimpleDraweeView));

                ImageLoader.loadImageInCommunication(getContext(),percentSimpleDraweeView, carImage._getPicturePath(), layoutParams.width,layoutParams.height);
                addChildView(this,percentSimpleDraweeView,isHaveFlag(carImage,percentSimpleDraweeView));
            }

        }
    }

    /**
     * MATCH_PARENT width with weight 1 makes every cell in a row share the width equally.
     */
    private LinearLayout.LayoutParams getItemParams(){
        LinearLayout.LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight=1;
        return layoutParams;
    }

    /**
     * Example with 7 photos: 3 columns and 3 rows, with the last two cells as placeholders. With
     * moreSize 1005 and 15 px spacing, oneItemWidth is (1005-30)/3 = 325.
     */
    private void dealMultiPhotoDisplay(){
        int colums=getColums();
        int count=getCount();
        int row=(count/colums)+(count%colums>0?1:0);
        int oneItemWidth=(moreSize-space_dp*(colums-1))/colums;
        int positon=0;
        for (int j = 0; j < row; j++) {
            LinearLayout layout=getlayout();
            for (int i = 0; i < colums; i++) {

                // Positions past count get empty placeholder views with the same weight, so the
                // last row keeps its column widths.
                if(positon<count){
                    PercentSimpleDraweeView percentSimpleDraweeView=  (PercentSimpleDraweeView) getDraweeView();
                    // A height percent of 1.0 makes each cell square.
                    percentSimpleDraweeView.setHeightPercent(1.0);
                    getItemData(positon)._setDisplayWidth(oneItemWidth);
                    getItemData(positon)._setDisplayHeight(oneItemWidth);
                    ViewCompat.setTransitionName(percentSimpleDraweeView,FileUtil.INSTANCE.getTransitionName(getItemData(positon)._getPicturePath()));
                    percentSimpleDraweeView.setTag(ViewCompat.getTransitionName(percentSimpleDraweeView));

                    ImageLoader.loadImageInCommunication(getContext(),percentSimpleDraweeView, getItemData(positon)._getPicturePath(),oneItemWidth,oneItemWidth);

                    percentSimpleDraweeView.setTag(R.id.id_photo_index,positon);
                    percentSimpleDraweeView.setOnClickListener(v -> {
                        openPictureFullScreen(v, (Integer) v.getTag(R.id.id_photo_index), JSON.toJSONString(mlist),false,eventFrom);
                    });
                    addChildView(layout,percentSimpleDraweeView,isHaveFlag(getItemData(positon),percentSimpleDraweeView));
                }else{
                    View vi=  getHolderView();
                    vi.setClickable(false);
                    vi.setDuplicateParentStateEnabled(true);
                    layout.addView(vi,getItemParams());
                }

                // Spacers go only between columns and between rows, never after the last one.
                if(i<(colums-1)){
                    layout.addView(getHorizontalSpaceView());
                }

                positon++;
            }
            addView(layout);
            if(j<(row-1)){
                addView(getVerticalSpaceView());
            }
        }

    }

    /**
     * Right padding of one third of the content width keeps the four photos in a narrower 2x2
     * grid. The padding persists until dealPhotoDisplay resets it.
     */
    private void dealHaveFourPicDisplay(){
        int padingLeftRight = (int) ((DisplayUtil.getDensity_Width(getContext())- DisplayUtil.dip2px(getContext(), 25.0F))/3);
        setPadding(0,0,padingLeftRight,0);
        dealMultiPhotoDisplay();
    }
    public void setFromDraftlist(boolean fromDraftlist) {
        isFromDraftlist = fromDraftlist;
    }
    /**
     * The context must be an Activity, because of the cast. The clicked view's transition name is
     * stored in a static field before the browser opens.
     */
    private void openPictureFullScreen(View view,int position,String jsons,boolean hasAudio,String eventFrom){
        ActivityCompat.setExitSharedElementCallback( (Activity)getContext(),mCallback);
        Constants.shareClickInTransitionName = ViewCompat.getTransitionName(view);
        OpenUtils.OpenPicFullScreenActivityFromArticle(getContext(),view,position,jsons,isInDetail,hasAudio,isFromDraftlist,eventFrom);
        // A static listener that, when the browser fires it, restores full alpha on the view whose
        // tag matches the clicked transition name.
        PhotoBrowserActivity.mDragListener = () -> {
            if(!TextUtils.isEmpty(Constants.shareClickInTransitionName)) {
                View animationView = findViewWithTag(Constants.shareClickInTransitionName);
                if (animationView != null) {
                    animationView.setAlpha(1.0f);
                }
            }
        };
    }


    /**
     * Runs when the browser returns. It decides which view, if any, receives the shared-element
     * return animation.
     */
    private final SharedElementCallback mCallback = new SharedElementCallback() {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // Resets alpha before the snapshot is taken, so the captured image is not transparent.
            sharedElement.setAlpha(1.0f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

            // If the browser left no exit name, the default mapping stays untouched. Otherwise
            // only the matching view is mapped, and only when Mytools reports it visible. Any
            // other case, or an exception, clears both collections so no shared element animates.
            if(!TextUtils.isEmpty(Constants.shareExitTransitionName)) {
                try {
                    View view = findViewWithTag(Constants.shareExitTransitionName);
                    if(view!=null&&Mytools.isViewVisiably((Activity)getContext(),view,null,Constants.shareExitTransitionName)){
                        names.clear();
                        names.add(Constants.shareExitTransitionName);
                        sharedElements.clear();
                        sharedElements.put(Constants.shareExitTransitionName, view);
                    }else{
                        names.clear();
                        sharedElements.clear();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    names.clear();
                    sharedElements.clear();
                }
                // Clearing the name and unregistering the callback makes this mapping run once per
                // opened browser.
                Constants.shareExitTransitionName=null;
                ActivityCompat.setExitSharedElementCallback( (Activity)getContext(),null);
            }


        }

    };



    private void dealPhotoDisplay(){
        removeAllViews();
        // Resets the right padding the four-photo layout may have set on an earlier bind.
        setPadding(0,0,0,0);
        if(isHaveOnlyOnePic()){
            dealHaveOnlyOnePicDisplay();
        }else if(isHaveOnlyFourPic()){
            dealHaveFourPicDisplay();
        }else{
            dealMultiPhotoDisplay();
        }
    }
}
