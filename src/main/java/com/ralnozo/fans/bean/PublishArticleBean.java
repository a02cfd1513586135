/*
 * Represents one segment of an article being published. Its type is 0 for text, 1 for a mention or
 * 2 for a picture. It also holds content and any AtBean attachments. The static helpers filter a
 * segment list by type, and _getPicturePath turns the content into a file URI.
 */
package com.ralnozo.fans.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:发布文章类
 */

public class PublishArticleBean extends BasePhotoBean {

    private ArrayList<AtBean> attachInfo;
    private int  type;//0文字 1@ 2图片
    private String content;

    public PublishArticleBean() {

    }


    public PublishArticleBean(int type, String content) {
        setType(type);
        setContent(content);
    }

    public PublishArticleBean(int type, String content, ArrayList<AtBean> attachInfo) {
        setType(type);
        setContent(content);
        setAttachInfo(attachInfo);
    }

    public ArrayList<AtBean> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(ArrayList<AtBean> attachInfo) {
        this.attachInfo = attachInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String _getPicturePath() {
        return "file://" + getContent();
    }

    public static ArrayList<PublishArticleBean> getPhotoLists(ArrayList<PublishArticleBean> lists) {
        // A null input returns null rather than an empty list, so callers must check before
        // iterating; an empty input returns an empty list.
        if (lists == null) {
            return null;
        }
        ArrayList<PublishArticleBean> photoLists = new ArrayList<>();
        for (PublishArticleBean list : lists) {
            // Keeps only type 2. The returned list holds the same bean objects, so edits to them
            // also show in the input list.
            if (list.getType() != 2) {
                continue;
            }
            photoLists.add(list);
        }
        return photoLists;
    }

    public static ArrayList<PublishArticleBean> getAttachBeans(ArrayList<PublishArticleBean> lists) {
        if (lists == null) {
            return null;
        }
        ArrayList<PublishArticleBean> photoLists = new ArrayList<>();
        for (PublishArticleBean list : lists) {
            // Same filter as getPhotoLists, but it keeps only type 1 mention segments.
            if (list.getType() != 1) {
                continue;
            }
            photoLists.add(list);
        }
        return photoLists;
    }


    public static String getExtend(List<PublishArticleBean> lists) {
        if (lists == null) {
            return null;
        }
        //0文字
        for (PublishArticleBean list : lists) {
            // Only the first type 0 segment counts: types [2,0,0] return the second element's
            // content. If there is no text segment, the result is an empty string.
            if (list.getType() != 0) {
                continue;
            }
            return list.content;
        }
        return "";
    }
}
