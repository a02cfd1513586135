/*
 * Carries the type of a push message, which decides how the push is handled.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 推送附带的数据；msgType：5、8 新粉丝，6、7 不处理，其它为新消息
 */
public class ReceiveMessageBean implements Serializable {
    /**
     * A primitive int, so a missing value reads as 0 and falls under the new-message case.
     */
    public int msgType;
}
