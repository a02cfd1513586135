/*
 * Describes a finished like on one target, identified by a PraiseUtils target type and a main id.
 * It also carries the updated count as text and the new liked state. Implementing Serializable
 * lets it travel as an Intent extra, which requires every field to be serializable too, including
 * PraiseUtils.TargetType.
 */
package com.ralnozo.fans.event;

import com.ralnozo.fans.utils.PraiseUtils;

import java.io.Serializable;

/**
 * 点赞成功，随广播 Intent 传递
 */
public class PraiseEvent implements Serializable {
    private PraiseUtils.TargetType type;
    private String mainid;
    private String praiseCount;
    private boolean isPraise;

    public PraiseEvent(PraiseUtils.TargetType type, String mainid, String praiseCount, boolean isPraise) {
        this.type = type;
        this.mainid = mainid;
        this.praiseCount = praiseCount;
        this.isPraise = isPraise;
    }

    public PraiseUtils.TargetType getType() {
        return type;
    }

    public String getMainid() {
        return mainid;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public boolean isPraise() {
        return isPraise;
    }
}
