/*
 * Photo viewer for article images, built on PhotoBrowserActivity, with the praise, name/time and
 * delete controls hidden. initView fills the inherited InfoBeans list from the intent in one of
 * two ways. When FromArticle is set it parses a JSON array under photoBean; otherwise it reads a
 * string list of image URLs under the Urls key. The starting page comes from the current extra and
 * defaults to 0.
 */
package com.ralnozo.fans.ui.conmunication;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.bean.InfoBean;
import com.ralnozo.fans.bean.PublishArticleBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.bean.photoListDetailBean;
import com.ralnozo.fans.ui.home.activity.PhotoBrowserActivity;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticlePhotoBrowserActivity extends PhotoBrowserActivity {

    /**
     * Intent extra key for the list of image URLs, used when FromArticle is not set.
     */
    public static final String Urls = "Urls";


    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        eventFrom = getIntent().getStringExtra("eventFrom");
        setShowArtworkType(ShowArtworkType.LEFT);
        mPraiseView.setVisibility(View.GONE); //隐藏点赞按钮
        mNameTime.setVisibility(View.GONE); //隐藏时间信息
        mDelete.setVisibility(View.GONE); //隐藏删除按钮
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        currentPos = getIntent().getIntExtra("current", 0);
        // Reuses any list the parent already created rather than replacing it.
        if (InfoBeans == null)
            InfoBeans = new ArrayList<>();

        if (getIntent().getBooleanExtra("FromArticle", false)) {
            String photoBean = getIntent().getStringExtra("photoBean");
            //直接从草稿箱创作
            if (getIntent().getBooleanExtra("fromDraft", false)) {
                List<PublishArticleBean> beans1 = JSON.parseArray(photoBean, PublishArticleBean.class);
                for (PublishArticleBean bean : beans1) {
                    InfoBean bean2 = new InfoBean();
                    // Each entry keeps both its picture path and the source bean it came from.
                    bean2.setPic(bean._getPicturePath());
                    bean2.setBasePhotoBean(bean);
                    InfoBeans.add(bean2);
                }

            }
            //从文章详情直接创作
            else if (getIntent().getBooleanExtra("fromDetail", false)) {
                List<contentSourceBean> beans1 = JSON.parseArray(photoBean, contentSourceBean.class);
                for (contentSourceBean bean : beans1) {
                    InfoBean bean2 = new InfoBean();
                    bean2.setPic(bean._getPicturePath());
                    bean2.setBasePhotoBean(bean);
                    InfoBeans.add(bean2);
                }
            }
            else {
                List<photoListDetailBean> beans1 = JSON.parseArray(photoBean, photoListDetailBean.class);
                for (photoListDetailBean bean : beans1) {
                    InfoBean bean2 = new InfoBean();
                    bean2.setPic(bean._getPicturePath());
                    bean2.setBasePhotoBean(bean);
                    InfoBeans.add(bean2);
                }
            }

        } else {
            ArrayList<String> mUrls = getIntent().getStringArrayListExtra(Urls);
            // A missing or empty URL list leaves nothing to show, so the screen shows a toast and
            // closes.
            if (mUrls == null || (mUrls != null && mUrls.size() == 0)) {
                ToastUtil.showToast("图片数据为空");
                finish();
                return;
            }
            for (String url : mUrls) {
                // Plain URL entries carry only the picture, with no source bean attached.
                InfoBean infoBean = new InfoBean();
                infoBean.setPic(url);
                InfoBeans.add(infoBean);
            }
        }
    }
}
