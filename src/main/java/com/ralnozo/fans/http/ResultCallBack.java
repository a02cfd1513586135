/*
 * Holds one optional string set from outside, which JsonCallBack parses before each response.
 */
package com.ralnozo.fans.http;

public class ResultCallBack {
    private String resultStr = null;

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getResultStr() {
        return resultStr;
    }
}
