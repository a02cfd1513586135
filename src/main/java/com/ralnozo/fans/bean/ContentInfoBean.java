/*
 * Describes one span of text by a type code, start and end index, and its text, with an optional
 * AtInfoBean attached afterwards.
 */
package com.ralnozo.fans.bean;

public class ContentInfoBean {
    public int type = 0;
    public int startIndex = 0;
    public int endIndex = 0;
    public String text;
    /**
     * The constructor does not set this, so it stays null until assigned, and toString leaves it
     * out.
     */
    public AtInfoBean info;

    public ContentInfoBean(int type, int startIndex, int endIndex, String text){
        this.type = type;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.text = text;
    }

    @Override
    public String toString() {
        return "ContentInfoBean{" +
                "type=" + type +
                ", startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                ", text='" + text + '\'' +
                '}';
    }
}
