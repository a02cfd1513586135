/*
 * Holds help-page path fragments and builds full URLs from them under Constants.WapAddress.
 * getLevel1_value appends this constant's fragment to that base. getLevel2_value appends it to
 * another constant's level-1 URL. getHelpValue uses Help_Home as that parent.
 */
package com.ralnozo.fans.utils;

import com.ralnozo.fans.Constants;

public enum HelpUrlUtil {
    /**
     * 版权申诉
     */
    BAN_QUAN_URL("/copyright"),
    /**
     * 用户协议
     */
    Agreement("/agreement"),
    /**
     * 帮助中心
     */
    Help_Home("/help"),
    /**
     * 我的等级
     */
    LEVER("/8"),
    /**
     * 排行榜
     */
    Ranking("/11"),
    /**
     * 土豪排行
     */
    Tuhao("/11#104"),
    /**
     * 人气明星榜
     */
    RenQi("/9"),
    /**
     * 新手任务
     */
    Task_URL("/17"),
    /**
     * 我的账户
     */
    MyAccount_URL("?id=5"),
    /**
     * 松果仓库
     */
    PineStore_URL("/16"),
    /**
     * 宝箱抽奖
     */
    Choujiang_URL("/12"),
    /**
     * 签到规则
     */
    Sign_URL("/15"),
    /**
     * 车票系统
     */
    CarSer_URL("/19"),
    /**
     * 自然驾驶
     */
    CarRank_URL("/19#77"),
    /**
     * 自然驾驶换钱流程
     */
    CarSer_URL_HuanQian("/19#74"),
    /**
     * 关于松果币和红豆
     */
    CarSer_URL_QiuKa("/19#67"),
    /**
     * 松果币过期
     */
    CarSer_URL_QiuKaTime("/19#72"),
    /**
     * 红豆过期
     */
    CarSer_URL_JiKaTime("/19#73"),
    CarSer_URL_YouFei("/19#70"),
    CarSer_URL_YiGuoQi("/19#71"),
    /**
     * 松果会员
     */
    Vip_URL("/20"),
    /**
     * 热音商城
     */
    Goods_Help("/18"),
    SignInstruction("/15#56"),
    //设置里的帮助url
    /**
     * 榜单规则说明
     */
    Account_songzi("/13"),
    /**
     * 我的松果币
     */
    Account_songguo("/14"),
    /**
     * 我的松果积分
     */
    Account_jifen("/10"),
    /**
     * 我的道具
     */
    Account_daoji("/21"),
    /**
     * 我的奖励
     */
    Account_jiangli("/21#88"),
    /**
     * 我的收益
     */
    ShouYi("/22"),
    /**
     * 邀请好友
     */
    YaoQing("/24");

    private HelpUrlUtil(String value) {
        this.value = value;
    }

    /**
     * 获取帮助中心下的帮助链接
     *
     * @return
     */
    public String getHelpValue() {
        return getLevel2_value(Help_Home);
    }

    /**
     * 获取二级帮助链接
     *
     * @return
     */
    public String getLevel2_value(HelpUrlUtil helpUrl) {
        // Example: Ranking.getHelpValue() returns WapAddress + "/help" + "/11"; fragments
        // beginning with # or ? become an anchor or query on the parent path.
        return helpUrl.getLevel1_value() + this.value;
    }

    /**
     * 获取一级帮助链接
     *
     * @return
     */
    public String getLevel1_value() {
        return Constants.WapAddress + this.value;
    }

    /**
     * Set once in the constructor and only read afterwards.
     */
    private String value;
}
