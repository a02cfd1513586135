/*
 * Binds activity entries to list rows showing a cover image, title, content, start time, comment
 * count and a praise control. The row width is computed once per adapter from the screen width
 * minus 30 dp and sizes the cover request at a 2:1 ratio. Praise results are written back into the
 * bound bean, so a rebound row shows the updated state. Tapping the row or its comment count opens
 * RouteActiveDetailsActivity, the comment tap asking it to show comments, and each tap also sends
 * an analytics event.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.PraiseView;

import java.util.List;

public class ActiveAdapter extends MyBaseAdapter<ActiveDetailsBean> {


    /**
     * Cover width in pixels: screen width minus two 15 dp margins; on a 1080 px screen where
     * dip2px gives 90 px for 30 dp, this is 990, so the cover is requested at 990 by 495.
     */
    private int itemWidth;

    public ActiveAdapter(Context ctx) {
        super(ctx);
        itemWidth = DisplayUtil.getDensity_Width(this.ctx) - DisplayUtil.dip2px(this.ctx, 15 + 15);


    }

    public ActiveAdapter(Context ctx, List<ActiveDetailsBean> list) {
        super(ctx, list);
        itemWidth = DisplayUtil.getDensity_Width(this.ctx) - DisplayUtil.dip2px(this.ctx, 15 + 15);
    }


    @Override
    protected void initView(final ActiveDetailsBean activeDetailsBean, final int position, View convertView, ViewGroup parent) {

        final SimpleDraweeView sdv_conver = (SimpleDraweeView) ViewHolder.getView(convertView, R.id.sdv_conver);
        TextView tv_title = (TextView) ViewHolder.getView(convertView, R.id.tv_title);
        TextView tv_content = (TextView) ViewHolder.getView(convertView, R.id.tv_content);
        TextView tv_time = (TextView) ViewHolder.getView(convertView, R.id.tv_time);
        final PraiseView pv_praise_view = (PraiseView) ViewHolder.getView(convertView, R.id.pv_praise_view);
        TextView tv_comment_num = (TextView) ViewHolder.getView(convertView, R.id.tv_comment_num);

        // The scale type is set in both branches because a recycled row keeps whatever scale type
        // it had before; without a poster, the bundled placeholder is centered instead of cropped.
        if (!TextUtils.isEmpty(activeDetailsBean.getPoster())) {
            sdv_conver.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImageInActivityPoster(ctx, sdv_conver, activeDetailsBean.getPoster(), itemWidth, (int) (itemWidth * 0.5), false);
        } else {
            sdv_conver.setScaleType(ImageView.ScaleType.CENTER);
            sdv_conver.setImageResource(R.mipmap.moren_news);
        }
        setText(tv_title, activeDetailsBean.getTitle());

        // Praise success marks the bean as praised and stores addCount as its ding count in string
        // form; failure clears the flag. The bean holds this state, so it survives row recycling.
        final boolean userDingFlag = activeDetailsBean.isUserDingFlag();
        pv_praise_view.setData(PraiseUtils.TargetType.party, activeDetailsBean.getId(), userDingFlag, activeDetailsBean.getDingCount(), position);
        pv_praise_view.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int addCount, PraiseUtils.TargetType targetType, String targetId, String extra, PostBean postBean, List<PostBean> list, int position) {

                activeDetailsBean.setUserDingFlag(true);
                activeDetailsBean.setDingCount(addCount + "");

            }

            @Override
            public void OnFail(String state, String error) {
                activeDetailsBean.setUserDingFlag(false);
            }
        });

        //判断是否有过滤后的HTML
        if (!TextUtils.isEmpty(activeDetailsBean.chopHtmlContent)) {
            setText(tv_content, activeDetailsBean.chopHtmlContent);
        } else {
            setText(tv_content, activeDetailsBean.getContent());
        }


        setText(tv_time, activeDetailsBean.getStartTime());

        setText(tv_comment_num, activeDetailsBean.getReviewCount());

        //点击item
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActiveDetailsActivity(false, activeDetailsBean);

            }
        });

        //评论点击，跳转到二级页面
        tv_comment_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToActiveDetailsActivity(true, activeDetailsBean);

            }
        });

    }


    private void goToActiveDetailsActivity(boolean isNeedFouceCommentShow, ActiveDetailsBean activeDetailsBean) {

        // Passes the entry id with the fixed arguments 2 and -1; isNeedFouceCommentShow is true
        // only when the comment count was tapped.
        RouteActiveDetailsActivity.open(context, 2, activeDetailsBean.getId(), isNeedFouceCommentShow, -1);

        // The analytics event is sent for both the row tap and the comment tap.
        UmengUtil.onEvent(ctx, "check_activity");
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_active;
    }
}
