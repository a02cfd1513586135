/*
 * Carries the group notice's new text, fixed at construction and read through getNotice.
 */
package com.ralnozo.fans.event;

/**
 * 群公告已修改
 */
public class GroupNoticeChangeEvent {
    private String notice;

    public GroupNoticeChangeEvent(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }
}
