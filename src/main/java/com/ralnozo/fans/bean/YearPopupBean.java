/*
 * Holds a popup's message, flag and target URL as public strings.
 */
package com.ralnozo.fans.bean;

public class YearPopupBean {
    public String popupMsg;
    public String popupFlag;
    public String targetUrl;
}
