/*
 * Lists the ranking categories. Each constant stores the server key passed to its constructor,
 * overrides getType with its own index from 0 to 7, and overrides getRankCategory to build a row's
 * score text. getType indexes four parallel arrays (titles, icons, descriptions and request
 * paths), so constant order, returned numbers and array entries must stay aligned. ofValue maps a
 * server key back to a constant.
 */
package com.ralnozo.fans.ui.found;

import android.content.Context;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.NumberUtils;
import com.ralnozo.fans.utils.StringUtil;

import java.io.Serializable;

/**
 * Each constant has two getRankCategory overloads that format the same score from a RankBean or
 * from a UserInfoBean; typeIndex matters only where a constant keeps a desc array.
 */
public enum RankType implements Serializable{

    RenQi("rankRq") {
        // Prefix for the chosen period; typeIndex must be 0, 1 or 2, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String[] desc = {"今日人气 ", "上周人气 ", "总人气 "};

         public String getRankCategory(int typeIndex, RankBean rankBean) {
            return desc[typeIndex] + StringUtil.getNumString(rankBean.getRqCount());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return desc[typeIndex] + StringUtil.getNumString(userInfoBean.getRqCount());
        }

        public int getType() {
            return 0;
        }
    },
    QianDao("rankSign") {

         public String getRankCategory(int typeIndex, RankBean rankBean) {
            // Two lines of text, the consecutive sign-in count and then the total; typeIndex is
            // not used.
            return "连续签到 " + StringUtil.getNumString(rankBean.signCount) + " 天\n总签到" + StringUtil.getNumString(rankBean.signCountAll) + " 天";
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return "连续签到 " + StringUtil.getNumString(userInfoBean.getSignCount()) + " 天\n总签到" + StringUtil.getNumString(userInfoBean.getSignCountAll()) + " 天";
        }

        public int getType() {
            return 1;
        }
    },
    Dengji("rankLevel") {

         public String getRankCategory(int typeIndex, RankBean rankBean) {
            return "Lv." + StringUtil.getNumString(rankBean.getLevel());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return "Lv." + StringUtil.getNumString(userInfoBean.getLevel());
        }

        public int getType() {
            return 2;
        }
    },
    SongZi("rankVbi") {

        public String getRankCategory(int typeIndex, RankBean rankBean) {
            return "松子\n" + StringUtil.getNumString(rankBean.getVbi());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return "松子\n" + StringUtil.getNumString(userInfoBean.getVbi());
        }

        public int getType() {
            return 3;
        }
    },
    SongGuo("rankYuban") {

         public String getRankCategory(int typeIndex, RankBean rankBean) {
            return "松果\n" + StringUtil.getNumString(rankBean.getYuban());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return "松果\n" + StringUtil.getNumString(userInfoBean.getYuban());
        }

        public int getType() {
            return 4;
        }
    },
    TuHao("rankCost") {

         public String getRankCategory(int typeIndex, RankBean rankBean) {
            // Reads the same getYuban value as SongGuo and only changes the label.
            return "花费松果\n" + StringUtil.getNumString(rankBean.getYuban());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return "花费松果\n" + StringUtil.getNumString(userInfoBean.getYuban());
        }

        public String getHelpUrl() {
            return HelpUrlUtil.Tuhao.getHelpValue();
        }

        public int getType() {
            return 5;
        }
    },
    WeiBang("articleRankCost") {
        // typeIndex 0 or 1 selects the prefix; any other value throws
        // ArrayIndexOutOfBoundsException.
        String[] desc = {"被喂 ", "喂 "};

        public String getRankCategory(int typeIndex, RankBean rankBean) {
            return desc[typeIndex] + StringUtil.getNumString(rankBean.getCount());
        }

        public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
            return desc[typeIndex] + StringUtil.getNumString(userInfoBean.getCount());
        }

        public int getType() {
            return 6;
        }
    },

    LiveContribution("liveContribution"){

          public String getRankCategory(int typeIndex, RankBean rankBean) {
             // Shows the raw liveContribution value without number formatting, unlike the
             // UserInfoBean overload below.
             return "贡献 " + rankBean.liveContribution;
         }

         public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
             String contribution;
             try {
                 // The value is formatted as a number when it parses as a double; if parsing or
                 // formatting throws, the raw string is shown instead, so "abc" gives "贡献 abc".
                 contribution = NumberUtils.INSTANCE.formatNum(Double.parseDouble(userInfoBean.liveContribution));
             }catch (Exception e){
                  e.printStackTrace();
                  contribution = userInfoBean.liveContribution;
             }
             return "贡献 "+contribution;
         }

         public int getType() {
             return 7;
         }
    };

    /**
     * Entry n belongs to the constant whose getType returns n, so adding a constant needs a new
     * entry here and in icons, descs and paths at the same position.
     */
    private int[] titles = new int[]{R.string.str_rank_title_renqi, R.string.str_rank_title_qiandao, R.string.str_rank_title_dengji,
            R.string.str_rank_title_songzi, R.string.str_rank_title_songguo, R.string.str_rank_title_tuhao, R.string.str_rank_title_wei,
            R.string.str_rank_title_livecontribution};
    private int[] icons = new int[]{R.mipmap.icon_renqi, R.mipmap.icon_qiandao, R.mipmap.icon_dengji,
            R.mipmap.icon_songzi, R.mipmap.icon_songguo, R.mipmap.icon_tuhao, R.mipmap.icon_wei_bang,
            R.mipmap.icon_livecontribution_bang};
    private int[] descs = new int[]{R.string.str_rank_desc_renqi, R.string.str_rank_desc_qiandao, R.string.str_rank_desc_dengji,
            R.string.str_rank_desc_songzi, R.string.str_rank_desc_songguo, R.string.str_rank_desc_tuhao, R.string.str_rank_desc_wei, 
            R.string.str_rank_desc_livecontribution};

    /**
     * Request paths in getType order, looked up through getPath.
     */
    private String[] paths = new String[]{"RANK/getRankRq.json", "RANK/getRankSign.json", "RANK/getRankLevel.json",
            "RANK/getRankVbi.json", "RANK/getRankYubanCost.json", "RANK/getRankCost.json",
            "喂傍的接口", "RANK/getRankLiveGift.json"};

    /**
     * Server key from the constructor, which ofValue compares against.
     */
    public String type;

    RankType(String type) {
        this.type = type;
    }

    public String getStrType() {
        return type;
    }

    /**
     * 默认返回RenQi
     */
    public static RankType ofValue(String type) {
        // Linear search over all constants; equals is called on the stored key, so a null or
        // unknown argument matches nothing and the loop falls through.
        for (RankType rankType : RankType.values()) {
            if (rankType.getStrType().equals(type))
                return rankType;
        }
        return RankType.RenQi;
    }

    public String getRankTitle(Context context) {
        return context.getResources().getString(titles[getType()]);
    }

    public int getRankIcon() {
        return icons[getType()];
    }

    public int getDescs() {
        return descs[getType()];
    }

    /**
     * Default help link; TuHao is the only constant that overrides it.
     */
    public String getHelpUrl() {
        return HelpUrlUtil.Ranking.getHelpValue();
    }

    public String getPath() {
        return paths[getType()];
    }

    /**
     * Fallback for any constant without its own overload; every constant listed above overrides
     * both overloads.
     */
    public String getRankCategory(int typeIndex, UserInfoBean userInfoBean) {
        return "有问题";
    }

    public String getRankCategory(int typeIndex, RankBean rankBean) {
        return "有问题";
    }

    /**
     * Default index; each constant overrides it with a value equal to its declaration position,
     * RenQi 0 through LiveContribution 7.
     */
    public int getType() {
        return 0;
    }

}
