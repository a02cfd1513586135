/*
 * Turns a message's type code and content id into navigation to the matching screen. The nested
 * enum pairs each message kind with the string code it arrives as, and open compares the incoming
 * code against those strings in one if/else chain. Each branch fills either the shared Bundle or
 * its own Intent and starts the target activity. Ranking codes also go through a private helper
 * that maps the code to the string form of a RankType.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralnozo.fans.bean.NewsBean;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.ui.conmunication.HotRankingActivity;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.ui.found.RankingDetailActivity;
import com.ralnozo.fans.ui.home.activity.ImageGroupOpenActivity;
import com.ralnozo.fans.ui.home.activity.NewDetailsActivity;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.ui.message.AppealActivity;
import com.ralnozo.fans.ui.message.ApplyJoinGroupActivity;
import com.ralnozo.fans.ui.mine.activity.CardActivity;
import com.ralnozo.fans.ui.mine.activity.CardManageActivity;
import com.ralnozo.fans.ui.mine.activity.MedalActivity;
import com.ralnozo.fans.ui.mine.activity.MyAccountActivity;
import com.ralnozo.fans.ui.mine.activity.OrderDetailsActivity;
import com.ralnozo.fans.ui.mine.activity.ReceiveCardManageActivity;
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity;

public class OpenMessageDetailUtils {

    /**
     * Codes are strings, not numbers, and several codes share a screen: each plain code and its
     * review code (1/61, 2/62, 3/63, 4/64, 6/66) open the same page.
     */
    public enum MessageType {

        NEWS("1"),
        NEWS_REVIEW("61"),
        ROUTE("2"),
        SHIELD("203"),//屏蔽
        ROUTE_REVIEW("62"),
        ACTIVE("3"),
        ACTIVE_REVIEW("63"),
        ARTICLE("4"),
        ARTICLE_REVIEW("64"),
        USER("5"),
        USER_MEDAL("501"),
        JOIN_GROUP("511"),
        GOODS("6"),
        GOODS_REVIEW("66"),
        RANK_RQ("101"),
        RANK_SIGN("102"),
        RANK_LEVEL("103"),
        RANK_HOT_ARTICLE("104"),
        RANK_SongGuo("105"),
        RANK_SongZi("106"),
        RANK_TuHao("107"),
        RANK_Wei("108"),
        RANK_BeiWei("109"),
        OrderDelivery("801"),
        VIPGift("205"),
        VIPNotification("206"),
        CardAllCollectOK("207"), //交换的卡片全部集齐
        CardRequestForMe("208"), //请求我发的卡
        CardSendFromOthers("209"), //我收到别人赠送的卡
        CardGetByOther("210"),//我收到别人的交换
        TopicApply("1201"),//话题申请
        PhotoGroup("9");//图集类型

        private String type;

        MessageType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Linear scan that returns the first constant whose code equals value. An unknown or null
         * value falls back to RANK_RQ rather than null, so a caller cannot tell an unknown code
         * from "101".
         */
        public static MessageType ofValue(String value) {
            for (MessageType p : values()) {
                if (p.getType().equals(value)) {
                    return p;
                }
            }
            return RANK_RQ;
        }
    }

    /**
     * 打开消息详情页
     *
     * @param context
     * @param type           消息类型
     * @param mediaId        相关内容id
     * @param oldArticleType 附加内容（屏蔽申诉时作为申诉内容传递）
     * @param dingCount      推荐数
     */
    public static void open(Context context, String type, String mediaId, String oldArticleType, String dingCount) {
        // Both type and mediaId must be non-empty, even for branches that never read mediaId
        // (USER_MEDAL, JOIN_GROUP, VIPGift, the card types). An empty id therefore opens nothing
        // for those codes either.
        if (StringUtil.isEmpty(type) || StringUtil.isEmpty(mediaId)) {
            return;
        }
        // Only some branches put keys in this bundle; the others build their own Intent or call a
        // static open method. A code that matches no branch falls through and opens nothing.
        Bundle bundle = new Bundle();
        if (MessageType.NEWS.getType().equals(type) || MessageType.NEWS_REVIEW.getType().equals(type)) {
            bundle.putString("newsId", mediaId);
            IntentUtils.openActivity(context, NewDetailsActivity.class, bundle);
        } else if (MessageType.ROUTE.getType().equals(type) || MessageType.ROUTE_REVIEW.getType().equals(type)) {
            // Route and active details share one activity; the second argument is 1 here and 2 for
            // ACTIVE, and the other arguments are the same in both branches.
            RouteActiveDetailsActivity.open(context, 1, mediaId, false, -1);
        } else if (MessageType.ACTIVE.getType().equals(type) || MessageType.ACTIVE_REVIEW.getType().equals(type)) {
            RouteActiveDetailsActivity.open(context, 2, mediaId, false, -1);
        } else if (MessageType.ARTICLE.getType().equals(type) || MessageType.ARTICLE_REVIEW.getType().equals(type)) {
            bundle.putString("id", mediaId);
            // An empty dingCount is sent as 0. A non-empty value goes through Integer.parseInt,
            // which throws NumberFormatException for non-integer text; this method does not catch
            // it.
            bundle.putInt("dingCount", !StringUtil.isEmpty(dingCount) ? Integer.parseInt(dingCount) : 0);
            IntentUtils.openActivity(context, ArticleDetailActivity.class, bundle);
        } else if (MessageType.USER.getType().equals(type)) {
            // The user page reads its id under "uid", not "id", so this branch uses a fresh bundle
            // of its own.
            Bundle bundle2 = new Bundle();
            bundle2.putString("uid", mediaId);
            IntentUtils.openActivity(context, UserPagerActivity.class, bundle2);
        } else if (MessageType.USER_MEDAL.getType().equals(type)) {
            IntentUtils.openActivity(context, MedalActivity.class);
        } else if (MessageType.JOIN_GROUP.getType().equals(type)) {
            IntentUtils.openActivity(context, ApplyJoinGroupActivity.class);
        } else if (MessageType.SHIELD.getType().equals(type)) {
            bundle.putString("id", mediaId);
            // For the shield code, oldArticleType carries the appeal text and is sent as "content"
            // next to the id.
            bundle.putString("content", oldArticleType);
            IntentUtils.openActivity(context, AppealActivity.class, bundle);
        } else if (MessageType.GOODS.getType().equals(type) || MessageType.GOODS_REVIEW.getType().equals(type)) {
            bundle.putString("id", mediaId);
            IntentUtils.openActivity(context, GoodsDetailActivity.class, bundle);
        } else if (MessageType.RANK_RQ.getType().equals(type)
                || MessageType.RANK_SIGN.getType().equals(type)
                || MessageType.RANK_LEVEL.getType().equals(type)
                || MessageType.RANK_SongGuo.getType().equals(type)
                || MessageType.RANK_SongZi.getType().equals(type)
                || MessageType.RANK_TuHao.getType().equals(type)
                || MessageType.RANK_Wei.getType().equals(type)
                || MessageType.RANK_BeiWei.getType().equals(type)) {
            // RANK_HOT_ARTICLE ("104") is left out of this group because it opens
            // HotRankingActivity with no extras; the eight codes here all go to
            // RankingDetailActivity with a rank type and the id.
            String rankType = getMessgeTypeToRankType(type);
            bundle.putString("type", rankType);
            bundle.putString("id", mediaId);
            IntentUtils.openActivity(context, RankingDetailActivity.class, bundle);
        } else if (MessageType.RANK_HOT_ARTICLE.getType().equals(type)) {
            IntentUtils.openActivity(context, HotRankingActivity.class);
        } else if (MessageType.OrderDelivery.getType().equals(type)) {
            // The order screen is given the id under "order_id" on a plain Intent, not through
            // IntentUtils.
            context.startActivity(new Intent(context, OrderDetailsActivity.class)
                    .putExtra("order_id", mediaId));
        } else if (MessageType.VIPGift.getType().equals(type)) {
            context.startActivity(new Intent(context, MyAccountActivity.class));
        } else if (MessageType.VIPNotification.getType().equals(type)) {

        } else if (MessageType.CardAllCollectOK.getType().equals(type)) {
            context.startActivity(new Intent(context, CardActivity.class).putExtra("is_user", true));
        } else if (MessageType.CardRequestForMe.getType().equals(type)) {
            // The two exchange messages open the same card manager on different tabs: "208"
            // selects tab_index 0 and "210" selects tab_index 1.
            context.startActivity(new Intent(context, CardManageActivity.class).putExtra("tab_index", 0));
        } else if (MessageType.CardSendFromOthers.getType().equals(type)) {
            context.startActivity(new Intent(context, ReceiveCardManageActivity.class));
        } else if (MessageType.CardGetByOther.getType().equals(type)) {
            context.startActivity(new Intent(context, CardManageActivity.class).putExtra("tab_index", 1));
        } else if (MessageType.TopicApply.getType().equals(type)) {
            ChannelStuffActivity.open(context, mediaId, false);
        } else if (MessageType.PhotoGroup.getType().equals(type)) {
            // The photo-group screen takes a NewsBean, so a minimal one is built from the id with
            // a fixed title.
            NewsBean newsBean = new NewsBean();
            newsBean.mediaId = mediaId;
            newsBean.setTitle("图集");
            ImageGroupOpenActivity.open(context, newsBean);
        }
    }

    /**
     * Looks the code up with ofValue and switches on the constant; any code the switch does not
     * list keeps the RenQi default. For example, "105" gives RANK_SongGuo, then
     * SongGuo.getStrType(). Both "108" and "109" map to WeiBang.
     */
    private static String getMessgeTypeToRankType(String type) {
        RankType rankType = RankType.RenQi;
        switch (MessageType.ofValue(type)) {
            case RANK_RQ:
                rankType = RankType.RenQi;
                break;
            case RANK_SIGN:
                rankType = RankType.QianDao;
                break;
            case RANK_LEVEL:
                rankType = RankType.Dengji;
                break;
            case RANK_SongGuo:
                rankType = RankType.SongGuo;
                break;
            case RANK_SongZi:
                rankType = RankType.SongZi;
                break;
            case RANK_TuHao:
                rankType = RankType.TuHao;
                break;
            case RANK_Wei:
                rankType = RankType.WeiBang;
                break;
            case RANK_BeiWei:
                rankType = RankType.WeiBang;
                break;
        }
        return rankType.getStrType();
    }
}
