/*
 * Enums that pair each named setting or type with the string value exchanged with the server.
 * getValue returns that string, or an array of strings for TargetType_List.
 */
package com.ralnozo.fans;

/**
 * 与服务端约定的各类取值
 */
public class Common {

    /** 关注关系，与 UserListUtils.Model 的取值一致 */
    public enum FavoriteFlag {
        NONE("0"), Him_Favorite_Me("1"), I_Favorite_Him("2"), Friends("3");
        private final String value;

        FavoriteFlag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 开关 */
    public enum Open_Close {
        Close("0"), Open("1");
        private final String value;

        Open_Close(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 隐私设置的可见范围：所有人、好友、仅自己（与选项顺序一致） */
    public enum PrivateSetType {
        ALL("0"), Friends("1"), Mine("2");
        private final String value;

        PrivateSetType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 隐身状态 */
    public enum invisible {
        Visible("0"), InVisible("1");
        private final String value;

        invisible(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 性别：1 男，2 女 */
    public enum Sex {
        BOY("1"), GRIL("2");
        private final String value;

        Sex(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 动态里被赞、被评论对象的类型：1 新闻 2 行程 3 活动 4 帖子 5 用户 6 商品，评论本身为 6x
     */
    public enum TargetType_Com {
        /**
         * Praise for an item uses the single-digit type code. Praise for a comment on that item
         * uses the two-digit code, such as 61 for a news comment.
         */
        NEWS_PRAISE("1"), ROUNTE_PRAISE("2"), ACTIVE_PRAISE("3"), ARTICLE_PRAISE("4"), USER_PRAIS("5"), GOODS_PRAISE("6"),
        NEWS_REVIEW_PRAISE("61"), ROUNTE_REVIEW_PRAISE("62"), ACTIVE_REVIEW_PRAISE("63"), ARTICLE_REVIEW_PRAISE("64"), GOODS_REVIEW_PRAISE("66"),
        /**
         * Review values repeat the praise codes of the same item types, so a lookup by value alone
         * cannot tell NEWS_PRAISE from NEWS_REVIEW.
         */
        NEWS_REVIEW("1"), ROUNTE_REVIEW("2"), ACTIVE_REVIEW("3"), ARTICLE_REVIEW("4"), GOODS_REVIEW("6");
        private final String value;

        TargetType_Com(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** 列表条目所属的类型，含其评论 */
    public enum TargetType_List {
        /**
         * Each type lists its own code followed by its comment code where it has one; USER has
         * only 5.
         */
        NEWS("1", "61"), ROUNTE("2", "62"), ACTIVE("3", "63"), ARTICLE("4", "64"), USER("5"), GOODS("6", "66");
        private final String[] value;

        /**
         * The varargs array is stored and getValue returns that same array.
         */
        TargetType_List(String... value) {
            this.value = value;
        }

        public String[] getValue() {
            return value;
        }
    }
}
