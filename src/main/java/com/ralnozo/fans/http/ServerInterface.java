/*
 * Maps each server endpoint to its path relative to the server base, so callers pick a constant
 * rather than building URL strings. getUrl joins Constants.ServerAddress and the path by plain
 * string concatenation, while getValue returns the path alone. One constant, POST_FILE, overrides
 * getUrl to return Constants.fileUploadAddress, so its path is left out of its full URL. Every
 * path shown begins with a slash, so a base address ending in a slash would yield a doubled slash
 * in every URL built by getUrl.
 */
package com.ralnozo.fans.http;

import com.ralnozo.fans.Constants;

public enum ServerInterface {

    // 注册登陆类
    /**
     * 登陆接口
     */
    LOGIN("/USER/loginVsPass.json"),

    /**
     * 退出登陆
     */
    LOGOUT("/USER/logout.json"),
    // 偶像一览(图片)
    STAR_PIC("/BASE_INFO/getStarPic.json"),
    /**
     * 附近用户相关接口(城市列表)
     */
    CITY_LIST("/LOCATION/getCityList.json"),
    /**
     * 填写验证码界面
     */
    SEND_CODE("/USER/getVCode.json"),// 手机获取验证码

    /**
     * 第三方注册获取验证码
     */
    THIRDREGIST_GETVCODE("/USER/thirdRegistgetVcode.json"),

    /**
     * 重新获取验证码
     */
    CONTINUE_VCODE("/USER/continueVcode.json"),

    /**
     * 上传图片字节数组
     */
    POST_FILE("/upload/") {
        // Constant-specific body: POST_FILE.getUrl() dispatches here and returns the upload
        // address as it is, without appending "/upload/", while getValue still returns "/upload/".
        public String getUrl() {
            return Constants.fileUploadAddress;
        }
    },

    /**
     * 更新GPS
     */
    UPDATE_GPS("/LOCATION/setLocation.json"),
    /**
     * 注册界面
     */
    REGIST("/USER/regist.json"),// 注册
    /**
     * 第三方注册用户注册 校验手机号是否经过第三方注册!
     */
    THRID_REGIST("/USER/thirdRegist.json"),
    /**
     * 注册完善信息
     */
    USERINFO_PERFECT("/USER/perfect.json"),
    USERINFO_USER_PERFECT("/USER/userPerfect.json"),
    /**
     * VAE 登录入口
     */
    VAE_LOGIN("/USER/vaeCnUserLogin.json"),
    /**
     * 第三方登录入口
     */
    THIRD_LOGIN("/USER/thirdLogin.json"),
    /**
     * 密码重置
     */
    RESET_PASSWORD("/USER/changePasswd.json"),
    /**
     * 绑定
     */
    BIND("/USER/bind.json"),
    /**
     * Path casing varies between groups, such as "/NEWS/" and "/calendar/", and each path is sent
     * exactly as written, since getUrl does no normalisation.
     */
    HOME_NEWS("/NEWS/home.json"),
    DYMAMIC_LIST("/NEWS/getDynamic.json"), // 最新动态列表
    NEWS_LIST("/NEWS/getnews.json"), // 最新资讯列表
    NEWS_DETAIL("/NEWS/getNewsDetail.json"), // 资讯详情
    NEWS_REVIEW("/NEWS/review.json"), // 评论
    NEWS_REVIEWLIST("/NEWS/getNewsReview.json"), // 评论列表
    REVIEW("/REVIEW/getReview.json"), // 获取后插旗列表
    NEWS_REVIEWDETAIL("/NEWS/reviewdetail.json"), // 评论详情

    HOME_CALENDAR("/NEWS/getCalendarList.json"), // 行事历
    CALENDAR_LIST("/calendar/list.json"), // 日程列表
    HOME_ACTIVITY("/NEWS/getPartyList.json"), // 正在进行中的最新活动
    ACTIVITY_LIST("/NEWS/getPartyPageList.json"), // 信函活动列表
    ACTIVITY_DETAIL("/NEWS/getActivityDetail.json"), // 活动详情
    ACTIVITY_REVIEW("/NEWS/postActivityReview.json"), // 活动评论

    ADD_REVIEW("/REVIEW/postNewReview.json"), // 新建插旗标签
    SIGN("/USER_HOME/addRecord.json"), // 签到
    GET_RECORD("/USER_HOME/getRecord.json"), // 获取签到信息

    SEND_NEWS_REVIEW("/NEWS/postNewsReview.json"), // 评论
    ACTIVITY_REVIEWLIST("/NEWS/getActivityReview.json"), // 获取活动评论
    ACTIVITY_JOIN("/NEWS/postActivityJoin.json"), // 活动报名
    ACTIVITY_PHOTO_PAGE("/NEWS/getActivityPhotoPage.json"), // 全民站姐页面
    UPLOAD_PHOTO_ACTIV_ROUNT("/NEWS/postActivityPhoto.json"), // 站姐上传照片
    ACTIVITY_SIGN("/NEWS/postActivitySign.json"),// 活动打卡

    PRAISE("/DIGG/postNewDigg.json"), // 评论赞操作
    COLLECT("/FAVORITE/addFavorite.json"), // 收藏文章

    /**
     * 队长功能列表
     */
    USER_ROLE("/ROLE/getUserRole.json"), // 是否有权与用户
    SHUTUP_DAY("/ROLE/shutupDay.json"), // 日禁言
    SHUTUP_WEEK("/ROLE/shutupWeek.json"), // 周禁言
    POST_TOP("/ROLE/postTop.json"), // 置顶，取消置顶
    POST_MOVE("/ROLE/postMove.json"), // 移动插旗标签
    POST_NEWTRANSGRESS("/USER_HOME/postNewTransgress.json"), // 举报删除
    POST_HOT("/ROLE/postHot.json"), // 推荐，取消推荐
    RUN_REVIEW_ROLE_FUNCTION("/ROLE/runReviewRoleFunction.json"), // 标签移动，置顶，推荐功能
    RUN_ARTICLE_ROLEFUNCTION("/ROLE/runArticleRoleFunction.json"), // 文章置顶，推荐
    /*
     * 爱旗Tab
     */
    GET_ARTICLEDETAIL("/ARTICLE/getArticleDetail.json"),
    ARTICLE_HOMEPAGE("/ARTICLE/articleHomePage.json"),
    ARTICLE_HOTPAGE("/ARTICLE/articleHotPage.json"),
    ARTICLE_FAVORITEPAGE("/ARTICLE/articleFavoritePage.json"),
    ARTICLE_RANKPAGE("/ARTICLE/articleRankPage.json"),

    // 采集的新建
    ATTATION_COLLECT("/COLLECT/new.json"),
    /**
     * 报名列表
     */
    ACTIVITY_APPLY_LIST("/NEWS/getActivityJoin.json"),
    // 路线打卡列表
    ROUTE_SIGN_LIST("/NEWS/getActivitySign.json"),

    GET_NEARBY("/SEARCH/userNear.json"),// 附近的人
    GET_GOODS("/PRODUCT/getProductList.json"),// 周边上有个购买标签的商品列表
    GET_GOODS_DETAIL("/app/shop/detail.json"), // 获取商店详情
    BUY_PRODUCT("/PRODUCT/buyProduct.json"),// 跳转到购买界面

    ME_DINGWHO("/MSG/myDing.json"),// 我顶过<刚刚>
    WHO_DINGME("/MSG/ding.json"),// 谁顶过我<刚刚>
    WHO_FAVORITEME("/MSG/review.json"),// 谁关注我
    ME_FAVORITEWHO("/MSG/myReview.json"),// 我关注谁

    GET_USER_INFO("/USER_HOME/getUserInfo.json"),// 获取用户信息
    USER_HOME("/USER_HOME/userHome.json"),// 获取自己主页信息
    USER_HOME_OTHER("/USER_HOME/userHomeOther.json"),// 获取他人主页信息

    // 获取收藏文章列表
    GET_FAVNEWS("/FAVORITE/getFavNews.json"),
    // 获取收藏的月历版活动列表
    GET_FAVACTIVITYS("/FAVORITE/getFavActivity.json"),
    // 获取收藏的信函版活动列表
    GET_FAVPARTY("/FAVORITE/getFavParty.json"),
    // 获取收藏的爱旗文章列表
    GET_FAVARITICLE("/FAVORITE/getFavArticle.json"),
    FAVORITE_ME("/FAVORITE/favoriteMe.json"),// 获取关注我和我关注的列表
    /**
     * SEARCH_LIST and FAVORITE_ME end in the same file name but sit under different prefixes, so
     * they resolve to two distinct URLs.
     */
    SEARCH_LIST("/MSG/favoriteMe.json"),// 全局搜索
    GET_FRIEND("/FAVORITE/getFriend.json"),// 获取好友列表
    SEARCH_ARTICLE("/SEARCH/article.json"),// 搜索爱旗文章

    USER_ARTICLE("/USER_HOME/userArticle.json"),// 获取用用户爱旗信息
    POST_USER_PHOTO("/USER_HOME/postUserPhoto.json"),// 更新用户相册信息
    DELETE_POST_USER_PHOTO("/USER_HOME/postDeleteUserPhoto.json"),// 删除用户相册信息
    SET_USER_BLACK_LIST("/USER_HOME/postSetUserBlackList.json"),// 添加或删除黑名单
    GET_USER_BLACK_LIST("/USER_HOME/getUserBlackList.json"),// 获取黑名单列表

    // 热点资讯搜索
    USER_SEARCH("/SEARCH/userSearch.json"),// 用户热点资讯搜索
    USER_RECOMMEND("/SEARCH/recommend.json"),// 推荐热点搜索
    SEARCH_RECOMMEND("/SEARCH/userSearchRecommend.json"),// 获取用户自己设置热点搜索

    GET_USER_MEDAL("/USER_HOME/getUserMedalNew.json"),// 获取用户所有成就信息
    POST_USER_MEDAL("/USER_HOME/postUserMedal.json"),// 设置使用用户成就

    GET_USER_SETTING("/USER_HOME/getUserSetting.json"),// 获取用户设置
    POST_USER_SETTING("/USER_HOME/postSetUserSetting.json"),// 设置用户设置

    // 获取首页群列表
    GROUP_RECOMMEND("/CHAT/recgmforregist.json"),

    GROUP_LIST("/CHAT/grouplist.json"),// 群组列表
    MY_GROUP_LIST("/CHAT/mygrouplist.json"),// 我的群组列表
    APPLY_JOIN_GROUP("/MSG/apply.json"),// 用户申请加入一个群
    GET_UNREADNUM("/MSG/unreadNum.json"),// 消息列表未读消息数目计数
    GET_OFFCIALMESSAGE("/MSG/official.json"),// 获取官方消息列表
    GROUP_DETAIL("/CHAT/gdetail.json"), // 获取群详情

    GMLIST("/CHAT/gmlist.json"),// 获取群成员列表
    APPLYGM("/CHAT/applygm.json"),// 添加群成员
    AUDISTATEB("/CHAT/audistateb.json"),// 获取群管理员列表
    AUDITYPE("/CHAT/auditype.json"),// 修改群管理权限
    EDITGM("/CHAT/editgm.json"),// 修改群信息
    QUITGM("/CHAT/quitgm.json"),// 退出群

    ADD_APPEAL("/SEARCH/tgNew.json"),// 申诉

    GET_RONGYUN_TOKEN("/CHAT/token.json"),// 获取融云token
    POST_PRIVATE_USER_SETTING("/USER_HOME/postSetPrivateUserSetting.json"), // 用户隐私权限设置
    POST_SET_USER_INVISIBLE("/USER_HOME/postSetUserInvisible.json"),// 切换用户是否是隐身模式

    POST_SUGGEST("/USER_HOME/postSuggest.json"),// 意见返回
    USER_ACTIVITY("/USER_HOME/userActivity.json"),// 个人主页-活动列表

    GET_REVIEW_DETAILS("/REVIEW/getReviewDetail.json"),// 获取旗下内容
    GET_SUGGEST_CATGORY("/BASE_INFO/getSuggestCatgory.json"),// 获取意见返回内容
    DIGG_MY_WEB("/DIGG/diggMyWeb.json"),
    MY_DIGG_USER("/DIGG/myDiggUser.json"),

    REGIST_PERFECT_FLAG("/USER/registPerfectFlag.json"), // 第三方登录判断是否为第三方信息完善
    REGIST_PERFECT("/USER/registPerfect.json"), // 第三方信息完善

    // 小助手
    ASSISTANT_QQ("/ASSISTANT/qq.json"), // 获取QQ群信息
    ASSISTANT_STATUS("/ASSISTANT/status.json"), // 获取小助手状态
    ASSISTANT_CHAT("/ASSISTANT/chat.json"), // 会话
    ASSISTANT_WELCOME("/ASSISTANT/welcome.json"), // 角色的欢迎语内容

    SHARE_GET_INFO("/SEARCH/shareGetInfo.json"), // 分享统计
    REGIST_3_TH("/USER_HOME/regist3Th.json"), // 对接
    SHARE_EXP("/USER/shareExp.json"),// 分享加经验接口
    GET_APP_VERSION("/BASE_INFO/getAppVersion.json"), // 获取APP版本信息
    POST_NEWS_PHOTO_DIGG("/DIGG/postNewPhotoDigg.json"), // 评论之间图片的点赞
    GET_FANS_POINT("/HOT_POINT/getFansPoint.json"), // 获取爆点
    /**
     * This constant keeps its lower-camel name, so code must refer to it as
     * ServerInterface.postVote, and valueOf, which is case-sensitive, finds it only under that
     * exact spelling.
     */
    postVote("/ARTICLE/postVote.json"),// 执行投票
    UPDATE_PHONE_NUMBER("/USER/updatePhoneNumber.json"),//修改手机号绑定
    CHANGE_PASS("/USER/changePassword.json"),//更改密码
    GETBACKGROUNDMUSIC("/ASSISTANT/getBackgroundMusic.json"),//背景音乐
    /**
     * Like postVote, this name is not upper case, and valueOf finds it only under the exact
     * spelling "AppLog".
     */
    AppLog("/app/log/upload.json"),
    /**
     * The lone semicolon closes the constant list after the trailing comma, so new constants can
     * be added above it without editing the previous line.
     */
    ;
    /**
     * Path relative to the server base, set once by the constructor; nothing in the enum reassigns
     * it afterwards.
     */
    private String opt;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class is
     * initialised.
     */
    ServerInterface(String opt) {
        this.opt = opt;
    }

    /**
     * Returns the bare path with no base address, e.g. "/USER/logout.json" for LOGOUT, and
     * "/upload/" for POST_FILE even though its getUrl does not use it.
     */
    public String getValue() {
        return this.opt;
    }

    /**
     * Default full URL for every constant except POST_FILE; e.g. LOGIN gives the value of
     * Constants.ServerAddress followed by "/USER/loginVsPass.json".
     */
    public String getUrl() {
        return Constants.ServerAddress + opt;// 服务器地址拼接接口路径
    }

}
