/*
 * Holds medal entries, tip entries and a prize message, and offers shortcuts that return only the
 * first medal or the first tip.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class AnimationBean implements Serializable {
    private List<AnimationMedalBean> medal;//勋章显示
    private List<TipsBean> tips;//功能提示前端显示
    private String prize;//奖励消息

    /**
     * Returns null, not an exception, when the medal list is null or empty; any medals after the
     * first are ignored.
     */
    public AnimationMedalBean getOneMedal() {
        if (getMedal() != null && getMedal().size() > 0)
            return getMedal().get(0);
        return null;
    }

    public List<AnimationMedalBean> getMedal() {
        return medal;
    }

    public void setMedal(List<AnimationMedalBean> medal) {
        this.medal = medal;
    }

    /**
     * Same rule for tips: null when there are none, otherwise the first entry.
     */
    public TipsBean getOneTip() {
        if (getTips() != null && getTips().size() > 0)
            return getTips().get(0);
        return null;
    }

    public List<TipsBean> getTips() {
        return tips;
    }

    public void setTips(List<TipsBean> tips) {
        this.tips = tips;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

}
