/*
 * Extends the photo selector's PhotoModel with an add-picture flag, a file type, a separate list
 * item type, text content and a list of AtBean mentions. Each constructor sets itemType. Depending
 * on the variant, it also sets the file type, the add flag, or the original path through the
 * inherited setter.
 */
package com.ralnozo.fans.bean;

import java.util.ArrayList;

import photoselector.model.PhotoModel;

public class PostSelectPhotoModel extends PhotoModel{
    public boolean isAddPicure;
    public int type;
    private int itemType;
    private String content;
    private ArrayList<AtBean> atBeans;
    public PostSelectPhotoModel(int itemType) {
        this.itemType = itemType;
    }

    public PostSelectPhotoModel(int itemType, int type) {
        this.itemType = itemType;
        this.type = type;
    }

    /**
     * The int argument goes into itemType, not the file type, so type stays 0 unless it is set
     * later.
     */
    public PostSelectPhotoModel(boolean isAddPicure, int type) {
        this.isAddPicure = isAddPicure;
        this.itemType = type;
    }

    public PostSelectPhotoModel(boolean isAddPicure, int type, String originalPath) {
        this.isAddPicure = isAddPicure;
        this.itemType = type;
        setOriginalPath(originalPath);
    }

    public boolean isAddPicure() {
        return isAddPicure;
    }

    public void setAddPicure(boolean addPicure) {
        isAddPicure = addPicure;
    }

    /**
     * 获取文件类型
     * @return
     */
    @Override
    public int getType() {
        // Returns this class's public type field, the one the two-int constructor fills; direct
        // writes to that field also change what this returns.
        return type;
    }

    /**
     * 设置文件类型
     * @param type
     */
    @Override
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取控件item类型
     * @return
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * 设置控件item类型
     * @param itemType
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<AtBean> getAtBeans() {
        return atBeans;
    }

    public void setAtBeans(ArrayList<AtBean> atBeans) {
        this.atBeans = atBeans;
    }
}
