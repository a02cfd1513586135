/*
 * Serves as a base LinearLayout for custom views. It routes clicks from chosen child ids to one
 * overridable onViewClick hook and offers helpers that start activities from the view's context.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout implements View.OnClickListener {
    protected Context ctx;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so initView runs
     * once per constructor passed through, three times from this one.
     */
    public BaseLinearLayout(Context context) {
        this(context, null);
        initView(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context mContext){
        this.ctx = mContext;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
    /**
     * Skips ids equal to -1; every other id must exist among this view's descendants, since the
     * findViewById result is used directly.
     */
    protected void setOnClick(int... ids){
        for(int id : ids){
            if(id==-1)continue;
            findViewById(id).setOnClickListener(this);
        }
    }

    public void onViewClick(View v){}


    protected void openActivity(Class<?> cls){
        openActivity(cls,null);
    }
    /**
     * Extras are optional, and the activity is started from getContext() rather than the stored
     * ctx.
     */
    protected void openActivity(Class<?> cls, Bundle extras){
        Intent intent = new Intent(getContext(),cls);
        if(extras!=null){
            intent.putExtras(extras);
        }
        getContext().startActivity(intent);
    }
}
