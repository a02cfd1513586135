/*
 * Wraps a list of AtBean attachments for Java serialization. The getter returns the stored list
 * itself, not a copy.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ExtendTextBean implements Serializable {

    private ArrayList<AtBean> attachInfo;

    public ArrayList<AtBean> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(ArrayList<AtBean> attachInfo) {
        this.attachInfo = attachInfo;
    }
}
