/*
 * Describes one tab of a bottom bar: a tag, normal and checked icon ids, a title, a position,
 * checked and close flags, and a listener.
 */
package com.ralnozo.fans.bean;

import android.view.View;

public class PostBottomBean {
    public int tag;
    public int icon;
    public int iconChecked;
    public String title;
    public int position;
    public boolean check=false;
    public boolean showClose=false;
    public OnClickTabListener onClickListener;

    public PostBottomBean(int tag, int icon, int iconChecked, String title, int position, boolean check,boolean showClose,OnClickTabListener onClickListener) {
        this.tag = tag;
        this.icon = icon;
        this.iconChecked = iconChecked;
        this.title = title;
        this.position = position;
        this.check = check;
        this.showClose = showClose;
        this.onClickListener = onClickListener;
    }

    /**
     * Tab callback: onClickTab receives the clicked view and a position, and onClickClose takes no
     * arguments.
     */
    public interface OnClickTabListener{
        void onClickTab(View v,int position);
        void onClickClose();
    }
}
