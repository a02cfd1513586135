/*
 * Carries the list of updated IM conversations; the field is null until assigned.
 */
package com.ralnozo.fans.event;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/**
 * 会话有更新
 */
public class RefreshMsgEvent {
    public List<V2TIMConversation> conversations;
}
