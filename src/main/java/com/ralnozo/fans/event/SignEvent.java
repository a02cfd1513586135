/*
 * Holds the sign-in status text in a public, capitalised field.
 */
package com.ralnozo.fans.event;

/**
 * 签到状态文字
 */
public class SignEvent {
    public String SignStatus;

    public SignEvent(String signStatus) {
        SignStatus = signStatus;
    }
}
