/*
 * Fills each home-feed news row with its title, comment count, poster image and category name, and
 * wires up a praise control and a comment-count tap. A successful praise first updates the bean
 * itself, so a rebind shows the new state. After two seconds it hands the new count to the
 * PraiseDeliver singleton. A tap on the comment count passes only the row position to the listener
 * set through setOnClickCommentListener.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.deliver.PraiseDeliver;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.TextNumUtils;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.PraiseView;

import java.util.List;

/**
 * 首页动态列表
 */
public class HomeDynamicListAdapter extends MyBaseAdapter<NewsBean> {


    /**
     * Optional; while it is null, taps on the comment count do nothing.
     */
    private OnClickCommentListener onClickCommentListener;

    public HomeDynamicListAdapter(Context context) {
        super(context);
    }

    public HomeDynamicListAdapter(Context context, List<NewsBean> items) {
        super(context, items);
    }

    @Override
    protected void initView(NewsBean bean, int position, View convertView, ViewGroup parent) {
        // A null entry returns before any view in the row is touched.
        if (bean == null) return;

        SimpleDraweeView avatar = ViewHolder.getView(convertView, R.id.sdv_conver);
        TextView name = ViewHolder.getView(convertView, R.id.tv_title);
        PraiseView praiseView = ViewHolder.getView(convertView, R.id.pv_praise_view);
        TextView commen_num = ViewHolder.getView(convertView, R.id.tv_comment_num);
        TextView categoryInfoName = ViewHolder.getView(convertView, R.id.tv_type);

        setText(name, bean.getTitle());

        boolean praise = bean.isUserDingFlag();
        // The news target kind and the bean's id select what is praised, and the stored flag and
        // count give the control its starting state.
        praiseView.setData(PraiseUtils.TargetType.news, bean.getId(), praise, bean.getDingCount(), position);
        praiseView.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int nowPraiseNum, PraiseUtils.TargetType type, String obj, String obj2, PostBean postBean, List<PostBean> mlist, int position1) {
                bean.setUserDingFlag(true);
                bean.setDingCount(String.valueOf(nowPraiseNum));

                //延迟2秒后重新赋值
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        PraiseDeliver.getInstance().setPraiseCount(PraiseUtils.TargetType.news, bean.getId(),
                                String.valueOf(nowPraiseNum), true);
                    }
                };
                // The Runnable captures nowPraiseNum and bean, so the count posted after 2000 ms
                // is the one from this success even if the row is rebound in the meantime.
                handler.postDelayed(r, 2000);
            }

            @Override
            public void OnFail(String obj, String obj2) {
                // Only the flag is reset on failure; the stored count keeps its current value.
                bean.setUserDingFlag(false);
            }
        });


        // An empty or null count clears the text instead of leaving it unset. Otherwise the count
        // is formatted by TextNumUtils between a leading " · " and the comment suffix.
        if (!TextUtils.isEmpty(bean.getReviewCount())) {
            setText(commen_num, " · " + TextNumUtils.getString(bean.getReviewCount()) + "人评论");
        }else {
            setText(commen_num, "");
        }

        // With no poster the image is cleared so a recycled view does not show another item's image.
        if (!TextUtils.isEmpty(bean.getPoster())) {
            ImageLoader.loadImage(context, avatar, bean.getPoster());
        } else {
            avatar.setImageURI((String) null);
        }

        // The category label follows the same rule: with no category info it is cleared to "".
        if (bean.getCategoryInfo() != null){
            setText(categoryInfoName, bean.getCategoryInfo().getName());
        }else {
            setText(categoryInfoName, "");
        }

        // The lambda captures this bind's position, so each rebind replaces the listener with one
        // for the row's current position.
        commen_num.setOnClickListener(v -> {
            if (onClickCommentListener != null) onClickCommentListener.OnClick(v, position);
        });
    }

    public void setOnClickCommentListener(OnClickCommentListener onClickCommentListener) {
        this.onClickCommentListener = onClickCommentListener;
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_dynamic;
    }

    public interface OnClickCommentListener {
        void OnClick(View view, int position);
    }
}
