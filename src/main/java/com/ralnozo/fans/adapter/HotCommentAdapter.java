/*
 * Binds comment rows for one target kind. Each row shows the author's head, medals, title, name,
 * floor and time, rich text with @-mentions, an optional single picture, an optional voice clip, a
 * city link and a praise control. When a comment carries a replied-to comment, a nested block
 * shows that reply's name, floor, text, optional picture link and voice. The constructor's target
 * type is mapped twice: to an event label that is passed on to views and OpenUtils, and in
 * ShowMoreListener to an OpenUtils.Mode used to open a review's detail page. A row tap reports the
 * bound bean to the OnItemClickListener.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.CityBean;
import com.ralnozo.fans.bean.ExtendTextBean;
import com.ralnozo.fans.bean.PicBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReviewBean;
import com.ralnozo.fans.bean.ReviewListBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.bean.photoListDetailBean;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.UserTitleTextView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门评论
 */
public class HotCommentAdapter extends NewBaseRecycleAdapter<ReviewListBean> {

    /**
     * Fixed for the adapter's life; it decides the praise target and both the label mapping and
     * the mode mapping.
     */
    private PraiseUtils.TargetType type;

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener onClickListener;

    public void setOnItemClickListener(OnItemClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public HotCommentAdapter(Context context, PraiseUtils.TargetType type) {
        super(context);
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder_impl(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(R.layout.item_list_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder_impl(RecyclerView.ViewHolder h, int section, int itemType, int position) {
        Holder holder = (Holder) h;

        ReviewListBean bean = getItemData(position);
        // Applied on every bind, before the null check, so even a row whose bean is null has the
        // grid item size set to 75.
        holder.photoGridLayout.setPicItemSize(75);

        // 隐藏显示更多评论
        holder.comment_show_more.setVisibility(View.GONE);

        // The nested show-more link was hidden just above, so a null bean leaves no stale reply
        // link on a reused holder, while all other views keep their old content.
        if (bean == null) return;

        // Stays empty for any type that matches none of the five groups below, including a null
        // type, since each equals call then returns false.
        String eventFrom = "";

        if (PraiseUtils.TargetType.activity.equals(type) || PraiseUtils.TargetType.activityPhoto.equals(type) || PraiseUtils.TargetType.activityReview.equals(type)) {
            eventFrom = "行程评论";
        } else if (PraiseUtils.TargetType.article.equals(type) || PraiseUtils.TargetType.articleReview.equals(type)) {
            eventFrom = "圈子评论";
        } else if (PraiseUtils.TargetType.news.equals(type) || PraiseUtils.TargetType.newsReview.equals(type)) {
            eventFrom = "官方动态评论";
        } else if (PraiseUtils.TargetType.party.equals(type) || PraiseUtils.TargetType.partyReview.equals(type)) {
            eventFrom = "活动评论";
        } else if (PraiseUtils.TargetType.product.equals(type) || PraiseUtils.TargetType.productReview.equals(type)) {
            eventFrom = "商品评论";
        }

        boolean praise = bean.isUserDingFlag();
        // The praise target kind comes from the adapter's type, not from the bean; the row
        // position is passed along with the id.
        holder.praiseview.setData(type, bean.getId(), praise, bean.getDingCount(), position);
        holder.praiseview.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int nowPraiseNum, PraiseUtils.TargetType type, String obj, String obj2, PostBean postBean, List<PostBean> mlist, int position1) {
                bean.setUserDingFlag(true);
                bean.setDingCount(String.valueOf(nowPraiseNum));
            }

            @Override
            public void OnFail(String obj, String obj2) {
                if (bean != null)
                    bean.setUserDingFlag(false);
            }
        });

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.OnClick(bean, view);
            }
        });

        // When there is no replied-to comment, the whole nested block is hidden and none of its
        // inner views are touched.
        ReviewBean repliedInfo = bean.getRepliedInfo();
        if (repliedInfo == null) {
            holder.layout_comment.setVisibility(View.GONE);
        } else {
            holder.layout_comment.setVisibility(View.VISIBLE);
            setText(holder.comment_lou_time, repliedInfo.getFloor() + "楼 " + repliedInfo.getAddTimeStr());
            // The nested link needs at least 2 replies and the showMore flag to be visible. For
            // example, 5 replies with showMore false stay hidden but still get the text "共5条回复"
            // and a listener, while 1 reply is simply hidden.
            if (repliedInfo.getReviewCount() >= 2) {
                if (repliedInfo.getShowMore()) {
                    holder.comment_show_more.setVisibility(View.VISIBLE);
                } else {
                    holder.comment_show_more.setVisibility(View.GONE);
                }
                holder.comment_show_more.setText("共" + repliedInfo.getReviewCount() + "条回复");

                holder.comment_show_more.setOnClickListener(new ShowMoreListener(repliedInfo, type));

            } else {
                holder.comment_show_more.setVisibility(View.GONE);
            }
            ExtendTextBean extendTextBean = repliedInfo.getExtendText();
            ArrayList<AtBean> atlist = null;
            if (extendTextBean != null)
                atlist = extendTextBean.getAttachInfo();

            // With a picture, the text gets an extra tap target that opens the full-screen viewer.
            // Starting content[0] at "" turns a null or empty answer into empty text rather than
            // null.
            PicBean pic = repliedInfo.getPic();
            if (pic != null) {
                final String[] content = {""};
                String answer = repliedInfo.getContent();
                if (!TextUtils.isEmpty(answer)) {
                    content[0] += answer;
                }
                // Copies are needed because eventFrom and atlist are both reassigned above, so
                // they are not effectively final and cannot be used inside the lambda.
                String finalEventFrom = eventFrom;
                final ArrayList<AtBean> finalAtlist = atlist;
                holder.comment_content.setArticleText(content[0], finalAtlist);

                holder.comment_content.addShowOriginalPicture(view -> {
                    List<contentSourceBean> picList = new ArrayList<>();
                    contentSourceBean sourceBean = new contentSourceBean();
                    sourceBean.setContent(pic.getUrl());
                    sourceBean.setW(pic.getWidth());
                    sourceBean.setH(pic.getHeight());
                    picList.add(sourceBean);

                    // The list holds exactly one entry, built from the picture's url, width and
                    // height, so index 0 opens that picture.
                    OpenUtils.OpenPicFullScreenActivityFromArticle(ctx, 0, JSON.toJSONString(picList), true, false, finalEventFrom);
                });

            } else {
                holder.comment_content.setArticleText(repliedInfo.getContent(), atlist);
            }
            UserInfoBean userInfoBean = repliedInfo.getUserInfo();

            if (userInfoBean == null){
                setText(holder.comment_name, "");
            }else {
                setText(holder.comment_name, userInfoBean.getName());
            }
            //语音
            String voice = repliedInfo.getVoice();
            // The voice field holds JSON. A parse error is printed and then treated like having no
            // voice, which hides the view.
            if (!TextUtils.isEmpty(voice)) {
                PutVoiceBean putVoiceBean = null;
                try {
                    putVoiceBean = JsonUtils.parseBean(voice, PutVoiceBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (putVoiceBean != null) {
                    // The row position is stored in the parsed bean before the bean is handed to
                    // the view.
                    putVoiceBean.setPlayPos(position);

                    holder.reCommentVoiceView.setVisibility(View.VISIBLE);
                    holder.reCommentVoiceView.setData(putVoiceBean);
                } else {
                    holder.reCommentVoiceView.setVisibility(View.GONE);
                }
            } else {
                holder.reCommentVoiceView.setVisibility(View.GONE);
            }
        }


        // The top-level reply count is always shown, even when it is 0. Only a positive count gets
        // a listener, and 0 clears it so a reused holder cannot open another comment's replies.
        holder.show_more.setText(String.valueOf(bean.getReviewCount()));
        if (bean.getReviewCount() > 0) {
            holder.show_more.setOnClickListener(new ShowMoreListener(bean, type));
        } else {
            holder.show_more.setOnClickListener(null);
        }

        PicBean pic = bean.getPic();
        // A single picture is wrapped in a one-item list so the grid layout can show it, copying
        // its url, width and height.
        if (pic != null) {
            holder.photoGridLayout.setVisibility(View.VISIBLE);
            ArrayList<photoListDetailBean> list = new ArrayList<>();
            photoListDetailBean photoBean = new photoListDetailBean();
            photoBean.setUrl(pic.getUrl());
            photoBean.setW(pic.getWidth());
            photoBean.setH(pic.getHeight());
            list.add(photoBean);
            holder.photoGridLayout.setPhotoData(list);
        } else {
            holder.photoGridLayout.setVisibility(View.GONE);
        }

        String voice = bean.getVoice();
        // Uses the same parse rule as the nested voice, but this view receives the fields one by
        // one, with playPos set to this row.
        if (!TextUtils.isEmpty(voice)) {
            PutVoiceBean putVoiceBean = null;
            try {
                putVoiceBean = JsonUtils.parseBean(voice, PutVoiceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (putVoiceBean != null) {
                putVoiceBean.setPlayPos(position);

                holder.cvv_CommentVoiceView.setVisibility(View.VISIBLE);
                holder.cvv_CommentVoiceView.setData(putVoiceBean.getContent(), putVoiceBean.getWaveform(), putVoiceBean.getDuration(), putVoiceBean.getPlayPos());
            } else {
                holder.cvv_CommentVoiceView.setVisibility(View.GONE);
            }
        } else {
            holder.cvv_CommentVoiceView.setVisibility(View.GONE);
        }
        // The label also goes to the head view just below, so both report the same origin.
        holder.photoGridLayout.setEventFrom(eventFrom);
        UserInfoBean userInfoBean = bean.getUserInfo();

        // userInfoBean may be null. The head, medal and title views receive it or null as it is,
        // while the name falls back to "".
        holder.headView.setHead(userInfoBean, true, eventFrom);
        holder.medalListView.setData(userInfoBean);

        if (userInfoBean != null) {
            setText(holder.name, userInfoBean.getName());
        } else {
            setText(holder.name, "");
        }


        //用户等级信息
        holder.tv_user_title.setData(userInfoBean != null ? userInfoBean.userTitleInfo : null);

        // For example, floor 3 gives "3楼  " followed by the time text, with two spaces, whereas
        // the nested line uses one space.
        setText(holder.lou_time, bean.getFloor() + "楼  " + bean.getAddTimeStr());
        ExtendTextBean extendTextBean = bean.getExtendText();
        ArrayList<AtBean> atlist = null;
        if (extendTextBean != null)
            atlist = extendTextBean.getAttachInfo();
        holder.content.setArticleText(bean.getContent(), atlist);

        // A city whose name is empty hides the address row but still gets a click listener. A null
        // city also clears the address text.
        CityBean cityBean = bean.getCityInfo();
        if (cityBean != null) {
            String s = cityBean.name;
            if (TextUtils.isEmpty(s)) {
                holder.layout_address.setVisibility(View.GONE);
            } else {
                holder.layout_address.setVisibility(View.VISIBLE);
                setText(holder.address, s);
            }

            // cityBean is captured, so a tap opens the code of the city bound at that moment.
            holder.layout_address.setOnClickListener(view -> ChannelStuffActivity.open(ctx, cityBean.getCode(),true));
        } else {
            setText(holder.address, "");
            holder.layout_address.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every view once at creation, so binding only has to set data on them.
     */
    private class Holder extends RecyclerView.ViewHolder {

        UserHeadView headView;
        MedalListView medalListView;
        TextView name;
        TextView lou_time;
        CustomTextView content;
        TextView address;
        LinearLayout layout_address;
        TextView show_more;
        VolumePlayView cvv_CommentVoiceView;
        PhotoGridLayout photoGridLayout;//图片
        PraiseView praiseview;//点赞

        //评论中的评论
        RelativeLayout layout_comment;
        TextView comment_name;
        TextView comment_lou_time;
        CustomTextView comment_content;
        TextView comment_show_more;
        ReCommentVoiceView reCommentVoiceView;//评论语音

        //用户等级信息
        UserTitleTextView tv_user_title;

        public Holder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.uhv_UserHeadView);
            medalListView = itemView.findViewById(R.id.mlv_MedalListView);
            name = itemView.findViewById(R.id.tv_uname);
            lou_time = itemView.findViewById(R.id.tv_lou_time);
            content = itemView.findViewById(R.id.tv_content);
            address = itemView.findViewById(R.id.tv_address);
            layout_address = itemView.findViewById(R.id.layout_address);
            show_more = itemView.findViewById(R.id.tv_showMore);
            cvv_CommentVoiceView = itemView.findViewById(R.id.cvv_CommentVoiceView);
            photoGridLayout = itemView.findViewById(R.id.pgl_PhotoGridLayout);
            praiseview = itemView.findViewById(R.id.pv_praise_view);
            layout_comment = itemView.findViewById(R.id.rl_comment);
            comment_name = itemView.findViewById(R.id.tv_comment_name);
            comment_lou_time = itemView.findViewById(R.id.tv_comment_lou_time);
            comment_content = itemView.findViewById(R.id.tv_comment_content);
            comment_show_more = itemView.findViewById(R.id.tv_comment_show_more);
            reCommentVoiceView = itemView.findViewById(R.id.rcvv_ReCommentVoiceView);
            //用户等级信息
            tv_user_title = itemView.findViewById(R.id.tv_user_title);
        }
    }

    /**
     * Maps the type to an OpenUtils.Mode at click time, using the same five groups as the label
     * mapping. An unmatched type leaves the mode null, and null is passed to OpenUtils as it is.
     */
    private class ShowMoreListener implements View.OnClickListener {
        private PraiseUtils.TargetType type;
        /**
         * Either a top-level comment or its replied-to comment; only its id is read.
         */
        private ReviewBean reviewBean;


        public ShowMoreListener(ReviewBean reviewBean, PraiseUtils.TargetType type) {
            this.type = type;
            this.reviewBean = reviewBean;
        }

        @Override
        public void onClick(View view) {
            DebugUtils.Log_V("type=" + type.toString());
            OpenUtils.Mode mode = null;
            if (PraiseUtils.TargetType.activity.equals(type) || PraiseUtils.TargetType.activityPhoto.equals(type) || PraiseUtils.TargetType.activityReview.equals(type)) {
                mode = OpenUtils.Mode.activity;
            } else if (PraiseUtils.TargetType.article.equals(type) || PraiseUtils.TargetType.articleReview.equals(type)) {
                mode = OpenUtils.Mode.article;
            } else if (PraiseUtils.TargetType.news.equals(type) || PraiseUtils.TargetType.newsReview.equals(type)) {
                mode = OpenUtils.Mode.news;
            } else if (PraiseUtils.TargetType.party.equals(type) || PraiseUtils.TargetType.partyReview.equals(type)) {
                mode = OpenUtils.Mode.party;
            } else if (PraiseUtils.TargetType.product.equals(type) || PraiseUtils.TargetType.productReview.equals(type)) {
                mode = OpenUtils.Mode.product;
            }
            OpenUtils.OpenVaeReviewDetailsActivity(ctx, reviewBean.getId(), mode);
        }
    }

    /**
     * Receives the bean bound to the row together with the tapped view.
     */
    public interface OnItemClickListener {
        void OnClick(ReviewListBean bean, View view);
    }
}
