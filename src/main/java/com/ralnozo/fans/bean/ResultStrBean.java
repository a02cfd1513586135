package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 整个返回体中 JsonCallBack 用到的部分：tips 为提示文字的 JSON 数组
 */
public class ResultStrBean implements Serializable {
    public String tips;

    public String getTips() {
        return tips;
    }
}
