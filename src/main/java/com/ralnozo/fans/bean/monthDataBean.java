/*
 * Serializable record for one day entry, holding counts, flags, display strings and a raw
 * signTime, plus a method that turns signTime into a separated date string.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class monthDataBean implements Serializable {


    private int needSignCardCount;

    private boolean today;

    public int getNeedSignCardCount() {
        return needSignCardCount;
    }

    public void setNeedSignCardCount(int needSignCardCount) {
        this.needSignCardCount = needSignCardCount;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    /**
     * Unlike the other fields, signTime is public and can be set directly. getBuFormateDate reads
     * it through the getter.
     */
    public String signTime;
    private String showDay;
    private int whatDay;
    private boolean fillSign;
    private int continuity;
    private String showColor;

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getShowDay() {
        return showDay;
    }

    public void setShowDay(String showDay) {
        this.showDay = showDay;
    }

    public int getWhatDay() {
        return whatDay;
    }

    public void setWhatDay(int whatDay) {
        this.whatDay = whatDay;
    }

    public boolean isFillSign() {
        return fillSign;
    }

    public void setFillSign(boolean fillSign) {
        this.fillSign = fillSign;
    }

    public int getContinuity() {
        return continuity;
    }

    public void setContinuity(int continuity) {
        this.continuity = continuity;
    }

    public String getShowColor() {
        return showColor;
    }

    public void setShowColor(String showColor) {
        this.showColor = showColor;
    }

    /**
     * Splits signTime as the first four characters, the next two and the rest, joined by symbol.
     * For example, "12345678" with "-" gives "1234-56-78".
     */
    public String getBuFormateDate(String symbol) {
        StringBuffer s = new StringBuffer("");
        try {
            s.append(getSignTime().substring(0,4)).append(symbol)
                    .append(getSignTime().substring(4,6)).append(symbol)
                    .append(getSignTime().substring(6));
        }catch (Exception e){
            // A null signTime, or one shorter than six characters, makes substring throw, and the
            // raw signTime (possibly null) is returned unformatted.
            e.printStackTrace();
            return getSignTime();
        }
        return s.toString();
    }
}
