/*
 * Binds each entry of a message list about comments into one list row, and opens the per-row
 * actions. The list is likeds, comments or a third kind, chosen by the adapter's Type.
 * onBindViewHolder fills the row from a MyReviewBean: author, own text, picture and voice, the
 * target card, reply counts and a praise control. On a comment list, tapping the row opens an
 * action sheet built from the bean's permissions. The sheet then leads to reply (through the
 * callback the host sets), copy, report or delete. Delete needs the reason list the host supplies
 * through setReasonBeanList.
 */
package com.ralnozo.fans.ui.message.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.MyReviewBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.bean.ReasonBean;
import com.ralnozo.fans.bean.RoleBean;
import com.ralnozo.fans.bean.contentSourceBean;
import com.ralnozo.fans.bean.photoListDetailBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.RoleApi;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.message.fragment.MyReviewFragment;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.OpenMessageDetailUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.textview.CustomTextView;
import com.ralnozo.fans.weight.ActionSheet;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MyReviewAdapter extends BaseListViewAdapter<MyReviewBean, MyReviewAdapter.ViewHolder> {

    /**
     * Source label handed to the head view and the full-screen picture opener; setUmFrom can
     * replace it.
     */
    private String UmFrom = "评论消息";
    private Activity  activity;
    private MyReviewFragment.ReviewCallBack reviewCallBack;
    /**
     * Set by showActionSheet from the bean's targetType and read later by the sheet's click
     * handler, so it is shared across rows. A type outside the switch keeps whatever an earlier
     * call stored, or null if there was none.
     */
    private RoleApi.ReviewType roleType = null;
    /**
     * Stays null until setReasonBeanList is called, and while null deleteReview does nothing.
     */
    private List<ReasonBean> reasonBeanList;
    /**
     * Chooses the row layout rules: only REVIEW shows the praise view, the floor prefix and the
     * action sheet on row click.
     */
    private Type type;
    /**
     * When true every row shows the localized "me" string instead of the author name and hides the
     * medal list.
     */
    private boolean isMe;

    /**
     * The Activity is kept both as the base adapter's context and in the activity field. The
     * action sheet, dialogs and detail screens all need an Activity rather than a plain context.
     */
    public MyReviewAdapter(Activity context, Type type, boolean isMe) {
        super(context);
        this.type = type;
        this.isMe = isMe;
        this.activity = context;
    }

    @Override
    protected int getResource() {
        return R.layout.item_my_review;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        holder.userHead = findViewByIdNoCast(R.id.userHead);
        holder.review_username = findViewByIdNoCast(R.id.review_username);
        holder.review_userinfo = findViewByIdNoCast(R.id.review_userinfo);
        holder.review_content = findViewByIdNoCast(R.id.review_content);
        holder.praiseView = findViewByIdNoCast(R.id.pv_praise_view);
        holder.tv_showMore = findViewByIdNoCast(R.id.tv_showMore);
        holder.review_review_info = findViewByIdNoCast(R.id.review_review_info);
        holder.review_review_username = findViewByIdNoCast(R.id.review_review_username);
        holder.review_review_content = findViewByIdNoCast(R.id.review_review_content);
        holder.rl_look_detail = findViewByIdNoCast(R.id.rl_look_detail);
        holder.picLayout = findViewByIdNoCast(R.id.picLayout);
        holder.picLayout.setPicItemSize(90);
        holder.tv_show_more = findViewByIdNoCast(R.id.tv_show_more);
        holder.review_target_name = findViewByIdNoCast(R.id.review_target_name);
        holder.target_poster = findViewByIdNoCast(R.id.target_poster);
        holder.iconList = findViewByIdNoCast(R.id.iconList);
        holder.volumeplayview = findViewByIdNoCast(R.id.vpv_VolumePlayView);
        holder.recommentvoiceview = findViewByIdNoCast(R.id.rcvv_ReCommentVoiceView);
        holder.layout_target = findViewByIdNoCast(R.id.layout_target);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(MyReviewBean bean, ViewHolder holder, int position) {
        bean.setFuckChange();
        //赞和分享使用，隐藏赞
        if (type == Type.ZAN) {
            holder.praiseView.setVisibility(View.GONE);
            holder.review_userinfo.setText(bean.replyTime);

        } else if (type == Type.REVIEW) {
            holder.praiseView.setVisibility(View.VISIBLE);
            // The ternary covers the whole concatenation, so an empty floor leaves the text empty,
            // time included. For example, floor "3" and replyTime "10:00" give "3楼 10:00", while
            // floor "" gives "".
            holder.review_userinfo.setText(StringUtil.isEmpty(bean.floor)?"":bean.floor + "楼 " + bean.replyTime);

        } else {
            holder.praiseView.setVisibility(View.GONE);
            holder.review_userinfo.setText(bean.replyTime);
        }

        if (isMe){
            // In "me" mode the medal list is hidden rather than fed, so its earlier data is simply
            // not visible.
            holder.review_username.setText(context.getString(R.string.me));
            holder.iconList.setVisibility(View.GONE);
        }else {
            holder.review_username.setText(bean.userName);//姓名
            holder.iconList.setData(false, null, bean.medal, bean.userVipStauts);
        }

        holder.userHead.setHead(bean.avatar, "", bean.userId, position, UmFrom);//头像
        if (!TextUtils.isEmpty(bean.content)) {
            holder.review_content.setVisibility(View.VISIBLE);

            // Raw ArrayList because getAttachInfo's element type is passed straight through to
            // setArticleText. It stays null when the bean has no extendTextObject.
            ArrayList attachInfo = null;
            if (bean.extendTextObject != null) {
                attachInfo = bean.extendTextObject.getAttachInfo();
            }

            holder.review_content.setArticleText(bean.content, attachInfo);
        } else {
            holder.review_content.setVisibility(View.GONE);
        }
        holder.review_target_name.setText(bean.targetName);//标题

        //图片
        if (bean.pic != null) {
            holder.picLayout.setVisibility(View.VISIBLE);
            ArrayList<photoListDetailBean> datas = new ArrayList<>();
            photoListDetailBean photoBean = new photoListDetailBean();
            photoBean.setUrl(bean.pic.getUrl());//原图url
            photoBean.setW(bean.pic.getWidth());
            photoBean.setH(bean.pic.getHeight());
            datas.add(photoBean);

            holder.picLayout.setPhotoData(datas);//图片集合

        } else {
            holder.picLayout.setVisibility(View.GONE);
        }

        /*音频详情*/
        String audio = bean.audio;
        // A voice clip is shown only if the JSON parses to a non-null PutVoiceBean. A
        // JSONException is printed and treated like an empty value, which hides the player.
        if (!TextUtils.isEmpty(audio)) {
            PutVoiceBean putVoiceBean = null;
            try {
                putVoiceBean = JsonUtils.parseBean(audio, PutVoiceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (putVoiceBean != null) {
                holder.volumeplayview.setVisibility(View.VISIBLE);
                holder.volumeplayview.setData(putVoiceBean.getContent(), putVoiceBean.getWaveform(),
                        putVoiceBean.getDuration(), position);
            } else {
                holder.volumeplayview.setVisibility(View.GONE);
            }
        } else {
            holder.volumeplayview.setVisibility(View.GONE);
        }

        // Becomes true for any non-empty targetAudio, even if that JSON later fails to parse. It
        // then hides the target's title and info in the poster branch below.
        boolean isShowTargetVoice = false;

        /* 对方的音频 */
        String targetAudio = bean.targetAudio;
        if(!TextUtils.isEmpty(targetAudio)){
            isShowTargetVoice = true;

            PutVoiceBean putVoiceBean = null;
            try {
                putVoiceBean = JsonUtils.parseBean(targetAudio, PutVoiceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (putVoiceBean != null) {
                // Play position is the row index, the same value the own-voice player receives.
                putVoiceBean.setPlayPos(position);

                holder.recommentvoiceview.setVisibility(View.VISIBLE);
                holder.recommentvoiceview.setData(putVoiceBean);
            } else {
                holder.recommentvoiceview.setVisibility(View.GONE);
            }
        }else{
            holder.recommentvoiceview.setVisibility(View.GONE);
        }

        /*评论类对象隐藏海报，其余对象显示海报或类型图标*/
        String targetType = bean.targetType;
        // Targets that are themselves comments get a rounded card without a poster and with the
        // replied comment's author and floor. This is the same type set that isReview tests.
        if(OpenMessageDetailUtils.MessageType.NEWS_REVIEW.getType().equals(targetType) ||
                OpenMessageDetailUtils.MessageType.ROUTE_REVIEW.getType().equals(targetType) ||
                OpenMessageDetailUtils.MessageType.ACTIVE_REVIEW.getType().equals(targetType) ||
                OpenMessageDetailUtils.MessageType.ARTICLE_REVIEW.getType().equals(targetType) ||
                OpenMessageDetailUtils.MessageType.GOODS_REVIEW.getType().equals(targetType)){
            holder.target_poster.setVisibility(View.GONE);
            holder.review_review_info.setVisibility(View.VISIBLE);
            holder.review_review_username.setVisibility(View.VISIBLE);
            holder.layout_target.setBackgroundColor(Color.TRANSPARENT);
            // The transparent color is set before the skin drawable, so the background ends up as
            // that drawable. The other branch does the reverse, clearing the drawable before
            // applying color B1.
            holder.layout_target.setBackgroundDrawable(SkinCompatResources.getDrawable(context, R.drawable.shape_b1_10dp));
            if (!TextUtils.isEmpty(bean.lastUserName)){
                holder.review_review_username.setVisibility(View.VISIBLE);
                holder.review_review_username.setText(bean.lastUserName);
            }else {
                holder.review_review_username.setVisibility(View.GONE);
            }
            // Same precedence as the row's own floor text: an empty lastFloor blanks the whole
            // line, lastReplyTime included.
            holder.review_review_info.setText((StringUtil.isEmpty(bean.lastFloor)?"":bean.lastFloor + "楼 " + bean.lastReplyTime));
        }else{
            holder.target_poster.setVisibility(View.VISIBLE);
            // A non-zero value names a local icon resource. Zero means the poster is loaded from
            // bean.targetPoster instead.
            int resid = 0;
            holder.layout_target.setBackgroundDrawable(null);
            holder.layout_target.setBackgroundColor(SkinCompatResources.getColor(activity,R.color.B1));
            if (isShowTargetVoice) {
                holder.review_review_info.setVisibility(View.GONE);
                holder.review_review_username.setVisibility(View.GONE);
                resid = 0;
            }else{
                holder.review_review_info.setVisibility(View.VISIBLE);
                holder.review_review_username.setVisibility(View.VISIBLE);
                String reviewname = "";
                // Each known target type picks a label and an optional icon. An unrecognised type
                // leaves the label empty and resid at 0, so the remote poster is used.
                if (OpenMessageDetailUtils.MessageType.NEWS.getType().equals(targetType)) {//新闻
                    resid = 0;
                    reviewname = "新闻";
                } else if (OpenMessageDetailUtils.MessageType.ROUTE.getType().equals(targetType)) {//行程
                    resid = R.mipmap.icon_route_review;
                    reviewname = "行程";
                } else if (OpenMessageDetailUtils.MessageType.ACTIVE.getType().equals(targetType)) {//活动
                    resid = R.mipmap.icon_active_review;
                    reviewname = "活动";
                } else if (OpenMessageDetailUtils.MessageType.ARTICLE.getType().equals(targetType)) {//文章
                    resid = 0;
                    // For articles the label is the last user's name when present, with a fixed
                    // fallback word otherwise.
                    if (!TextUtils.isEmpty(bean.lastUserName)) {
                        reviewname = bean.lastUserName;
                    } else {
                        reviewname = "帖子";
                    }
                }else if (OpenMessageDetailUtils.MessageType.GOODS.getType().equals(targetType)) {//商品
                    resid = R.mipmap.icon_store;
                    reviewname = "商品";
                }
                holder.review_review_username.setText(reviewname);
                holder.review_review_info.setText(bean.lastReplyTime);
            }
            if (resid != 0) {
                ImageLoader.loadResPic(context, holder.target_poster, resid);
            }else{
                ImageLoader.loadImage(context, holder.target_poster, bean.targetPoster);
            }
        }

        /*我回复的*/
        if (!TextUtils.isEmpty(bean.lastContent)) {
            holder.review_review_content.setVisibility(View.VISIBLE);
            holder.review_review_content.setText(bean.lastContent);
        } else {
            holder.review_review_content.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row keeps no stale reply text.
            holder.review_review_content.setText("");
        }

        /* 对方回的图片详情 */
        if (bean.targetPic != null) {
            holder.review_review_content.addShowOriginalPicture(v -> {
                ArrayList<contentSourceBean> contentSourceBeans = new ArrayList<contentSourceBean>();
                contentSourceBean bean1 = new contentSourceBean();
                bean1.setContent(bean.targetPic.getUrl());
                bean1.setW(bean.targetPic.getWidth());
                bean1.setH(bean.targetPic.getHeight());
                contentSourceBeans.add(bean1);
                OpenUtils.OpenPicFullScreenActivityFromArticle(context, 0, JSON.toJSONString(contentSourceBeans), true, false, UmFrom);
            });
            holder.review_review_content.setMaxLines(10);
        } else {
            holder.review_review_content.setMaxLines(2);
        }

        /* 二级评论 */
        if (bean.reviewCount >= 2) {
            holder.tv_showMore.setVisibility(View.VISIBLE);

            holder.tv_showMore.setText("共" + bean.reviewCount + "条回复");
            holder.tv_showMore.setOnClickListener(new viewCommentMoreListener(bean.reviewId, targetType));
        } else {
            holder.tv_showMore.setVisibility(View.GONE);
        }

        /*回复二级评论*/
        if (!TextUtils.isEmpty(bean.targetReviewName)) {
            holder.tv_show_more.setVisibility(View.VISIBLE);
            holder.tv_show_more.setText(bean.targetReviewName);
            holder.tv_show_more.setOnClickListener(new viewCommentMoreListener(bean.targetReviewId, targetType));
        }else{
            holder.tv_show_more.setVisibility(View.GONE);
        }

        /* 查看详情 */
        holder.rl_look_detail.setOnClickListener(v -> OpenMessageDetailUtils.open(
                activity, bean.targetType, bean.targetId, "", bean.lastDingCount));

        /*点赞*/
        holder.praiseView.setData(PraiseUtils.getType(bean.targetType),
                getList().get(position).reviewId, bean.userDingFlag, bean.dingCount, position);

        // After a successful praise the flag and count are written back into the list item. A
        // later rebinding of this row then shows the praised state and new count.
        holder.praiseView.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int praiseCount, PraiseUtils.TargetType targetType, String contentId, String lastDingCount, PostBean postBean, List<PostBean> praiseList, int pos) {
                getList().get(position).userDingFlag = true;
                getList().get(position).dingCount= String.valueOf(praiseCount);
            }

            @Override
            public void OnFail(String msg, String code) {

            }
        });

        /* 举报或者删除回复*/
        itemView.setOnClickListener(v -> {
            if (type == Type.REVIEW) {
                showActionSheet(bean,position,itemView);
            }
        });
    }

    /**
     * Returns without showing anything when the activity is gone or finishing, or when the bean
     * has no permissions. The sheet's items come from bean.permissiontemp after setList, plus a
     * copy entry if the bean has content.
     */
    public void showActionSheet(final MyReviewBean bean, final int position,final View view) {
        if(activity == null || activity.isFinishing()){
            return;
        }
        if(bean == null || bean.permission == null || bean.permission.size() == 0){
            return;
        }
        // The theme is applied to the activity before the ActionSheet is constructed with it.
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        String targetType = bean.targetType;
        // Each pair of codes maps to one review type, for example both "1" and "61" map to NEWS.
        switch (targetType) {
            case "1":
            case "61":
                roleType = RoleApi.ReviewType.NEWS;
                break;
            case "2":
            case "62":
                roleType = RoleApi.ReviewType.ACTIVITY;
                break;
            case "3":
            case "63":
                roleType = RoleApi.ReviewType.PARTY;
                break;
            case "4":
            case "64":
                roleType = RoleApi.ReviewType.ARTICLE;
                break;
            case "6":
            case "66":
                roleType = RoleApi.ReviewType.PRODUCT;
                break;
        }

        final ActionSheet actionSheet = new ActionSheet(activity);
        actionSheet.setCancelButtonTitle(activity.getResources().getString(R.string.cancel));
        bean.setList();
        // Records whether the copy entry was already placed after a reply entry.
        boolean isContrain = false;
        final String content = bean.getContent();
        if(!TextUtils.isEmpty(content)){
            RoleBean roleBean = new RoleBean();
            roleBean.setName("复制");
            roleBean.setPkey(RoleApi.RoleType.REVIEW_COPY.getType());
            // The copy entry goes right after the first reply permission, or first if there is
            // none. For example, [reply, report] becomes [reply, copy, report] and [report,
            // delete] becomes [copy, report, delete]. The loop breaks right after inserting, so
            // the grown list is not iterated further.
            for (int i = 0, length = bean.permissiontemp.size(); i < length; i++) {
                /*有回复权限时，把复制放在回复后面*/
                String pkey = bean.permissiontemp.get(i).pkey;
                if (RoleApi.RoleType.RVIEW_REPLAY.getType().equals(pkey)) {
                    bean.permissiontemp.add(i + 1, roleBean);
                    isContrain = true;
                    break;
                }
            }
            /*没有回复权限时，把复制放在最前面*/
            if(!isContrain){
                bean.permissiontemp.add(0,roleBean);
            }
        }
        actionSheet.addRoleItems(bean.permissiontemp);
        actionSheet.createItems();
        actionSheet.setItemClickListener(index -> {
            // The sheet's own list maps the clicked index back to a permission key. Its entries
            // are cast to String here.
            List permissionList = actionSheet.getPermissionList();
            String pkey = (String) permissionList.get(index);

            /* 回复*/
            if (RoleApi.RoleType.RVIEW_REPLAY.getType().equals(pkey)) {
                if(reviewCallBack !=null){
                    // Reply is delegated to the host through the callback, together with the
                    // roleType field as it stands at click time. Nothing happens if no callback
                    // was set.
                    reviewCallBack.clickReview(bean, roleType);
                }

                /*复制*/
            } else if (RoleApi.RoleType.REVIEW_COPY.getType().equals(pkey)) {
                CopyUtils.Copy(context, content);

                /*举报*/
            } else if (RoleApi.RoleType.REVIEW_TRANSGRESS.getType().equals(pkey)) {
                // Report sends the type string of roleType, so it relies on showActionSheet having
                // set a non-null type.
                report(pkey,roleType.getType(),bean.reviewId);

                /*删除*/
            } else if (RoleApi.RoleType.REVIEW_DELETE.getType().equals(pkey)) {
                // The delete request is flagged as self-delete when the review's author id equals
                // the stored current user id.
                boolean isSelfDelete = bean.userId.equals(SharePrefrenceHelper.getInstance().getUserId()) ? true : false;
                deleteReview(roleType,bean.reviewId,pkey,position,isSelfDelete);

            }
        });
        actionSheet.showMenu();
    }

    /* 举报 */
    public void report(final String pkey, final String targetType,final String tageId) {
        WindowUtil.showMesssgeDialog(activity, "确定要举报吗","取消", "举报", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View view) {
                ApiUtil.getInstance().runReviewRoleFunction(activity, pkey, targetType, tageId, "", "", new OkHttpHelper.CallBack() {
                    @Override
                    public void onResponse(String result) {

                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtil.showToast(msg);
                    }
                });
                return false;
            }

            @Override
            public boolean OnLeftClick(View view) {
                return false;
            }
        });
    }

    public void setReviewCallBack(MyReviewFragment.ReviewCallBack reviewCallBack) {
        this.reviewCallBack = reviewCallBack;
    }

    /* 删除*/
    public void deleteReview(RoleApi.ReviewType reviewType,String reviewId,String pkey,final int pos,boolean isSelfDelete){
        if(reasonBeanList !=null){
            RoleBean role = new RoleBean();
            role.pkey = pkey;
            RoleApi.showDeteleReviewDialog(activity,reasonBeanList,role,reviewType,
                    reviewId,isSelfDelete, new RoleApi.RoleCallBack() {
                @Override
                public void callBack(String json) {
                    ToastUtil.showToast("删除成功");
                    remove(pos);
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(String msg, String code) {
                    ToastUtil.showToast( msg);
                }
            });
        }
    }

    public void setReasonBeanList(List<ReasonBean> reasonBeanList) {
        this.reasonBeanList = reasonBeanList;
    }

    /*评论的类型*/
    public boolean isReview(String targetType){
        if(OpenMessageDetailUtils.MessageType.NEWS_REVIEW.getType().equals(targetType)  ||  //新闻评论
                OpenMessageDetailUtils.MessageType.ROUTE_REVIEW.getType().equals(targetType)  ||  //行程评论
                OpenMessageDetailUtils.MessageType.ACTIVE_REVIEW.getType().equals(targetType)  ||  //活动评论
                OpenMessageDetailUtils.MessageType.ARTICLE_REVIEW.getType().equals(targetType)  ||  //文章评论
                OpenMessageDetailUtils.MessageType.GOODS_REVIEW.getType().equals(targetType)){  //商品评论
            return true;
        }
        return false;
    }

    public void setUmFrom(String umFrom) {
        UmFrom = umFrom;
    }

    /**
     * Every field is filled once in onCreateViewHolder and then overwritten on each binding.
     */
    public class ViewHolder extends BaseListViewAdapter.ViewHolder {
        private UserHeadView userHead;                  //头像
        private TextView review_username;               //昵称
        private TextView review_userinfo;               //楼数 时间
        private CustomTextView review_content;          //内容
        private PraiseView praiseView;
        private TextView tv_showMore;                   //查看更多
        private TextView review_review_info;            //评论的楼数，时间
        private TextView review_review_username;        //评论 活动 标题
        private CustomTextView review_review_content;            //评论内容
        private RelativeLayout rl_look_detail;          //查看详情
        private PhotoGridLayout picLayout;
        private TextView tv_show_more;
        private TextView review_target_name;
        private SimpleDraweeView target_poster;
        private MedalListView iconList;
        private VolumePlayView volumeplayview;
        private ReCommentVoiceView recommentvoiceview;
        private LinearLayout layout_target;
    }

    /**
     * Opens the reply details of one review. The mode matches the comment target type; any other
     * type passes a null mode.
     */
    private class viewCommentMoreListener implements View.OnClickListener {
        private String reviewId;
        private String target_type;

        public viewCommentMoreListener(String reviewId, String target_type) {
            this.reviewId = reviewId;
            this.target_type = target_type;
        }

        @Override
        public void onClick(View v) {
            OpenUtils.Mode mode = null;
            // A route comment maps to the activity mode, while an active comment maps to the party
            // mode.
            if (OpenMessageDetailUtils.MessageType.ROUTE_REVIEW.getType().equals(target_type)){//行程
                mode = OpenUtils.Mode.activity;
            }else if(OpenMessageDetailUtils.MessageType.ARTICLE_REVIEW.getType().equals(target_type)){//文章
                mode = OpenUtils.Mode.article;
            }else if(OpenMessageDetailUtils.MessageType.NEWS_REVIEW.getType().equals(target_type)){//新闻
                mode = OpenUtils.Mode.news;
            }else if(OpenMessageDetailUtils.MessageType.ACTIVE_REVIEW.getType().equals(target_type)){//活动
                mode = OpenUtils.Mode.party;
            }else if(OpenMessageDetailUtils.MessageType.GOODS_REVIEW.getType().equals(target_type)){//商品
                mode = OpenUtils.Mode.product;
            }
            OpenUtils.OpenVaeReviewDetailsActivity(context, reviewId, mode);
        }
    }

    /**
     * Only REVIEW enables praise and row actions. ZAN and WEI share the plain time line and the
     * hidden praise view.
     */
    public enum Type {
        ZAN,
        REVIEW,
        WEI
    };
}
