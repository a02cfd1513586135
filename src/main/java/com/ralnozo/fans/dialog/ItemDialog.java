/*
 * Wraps an ActionSheet menu: callers supply the cancel label, the item titles and the listeners,
 * and Open builds a new sheet from them and shows it. Each Open creates a fresh ActionSheet, so
 * anything set afterwards takes effect only on the next Open.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.ActionSheet;

public class ItemDialog {

    /**
     * Leaves context null, so a subclass using this constructor must assign context before Open
     * runs.
     */
    protected ItemDialog() {}

    protected Context context;
    private String cancel;
    private String[] title;
    private ActionSheet menuView;
    private ActionSheet.MenuItemClickListener listener;
    private ActionSheet.OnItemUIDrawListener onItemUIDrawListener;

    protected ItemDialog(Context context) {
        this.context = context;
    }

    public ItemDialog(Context context, String cancel, String[] title){
        this.context = context;
        this.cancel = cancel;
        this.title = title;
    }

    public void init(String cancel, String[] title) {
        this.cancel = cancel;
        this.title = title;
    }

    public void Open(){
        // Sets the action-sheet theme on the caller's own context before the sheet is created from
        // it.
        context.setTheme(R.style.ActionSheetStyleIOS7);
        menuView = new ActionSheet(context);
        menuView.setOnItemUIDrawListener(onItemUIDrawListener);
        menuView.setCancelButtonTitle(cancel);//cancle文字
        menuView.addItems(title);//item文字
        menuView.setItemClickListener(listener);
        menuView.showMenu();
    }

    public void setItemClickListener(ActionSheet.MenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemUIDrawListener(ActionSheet.OnItemUIDrawListener onItemUIDrawListener) {
        this.onItemUIDrawListener = onItemUIDrawListener;
    }


}
