/*
 * Base LinearLayout that keeps its Context in a field, and whose every constructor calls the
 * subclass's init with the attributes, or with null from the one-argument constructor.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 抽象类
 */
public abstract class MyBaseLinearLayout extends LinearLayout {

    protected Context context;

    public MyBaseLinearLayout(Context context) {
        super(context);
        this.context = context;
        init(context,null);
    }

    public MyBaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context,attrs);
    }

    public MyBaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context,attrs);
    }

    /**
     * Runs inside the superclass constructor, so the subclass's own field initializers have not
     * yet run when it is called.
     */
    protected abstract void init(Context context, AttributeSet attrs);

    public <T extends View> T findViewByIdNoCast(int res) {
        return super.findViewById(res);
    }
}
