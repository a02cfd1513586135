/*
 * Plain serializable pair for one answer option, read through two getters with no logic.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 可选的回答：answer 为显示的文字，point 为选中后对话的 id
 */
public class AssistansChatContent implements Serializable {
    public String answer;
    public String point;

    public String getAnswer() {
        return answer;
    }

    public String getPoint() {
        return point;
    }
}
