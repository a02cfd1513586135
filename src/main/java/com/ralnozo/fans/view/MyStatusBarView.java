/*
 * A white bar, hidden until setShow(true), whose height always equals the status bar height that
 * DisplayUtil reports.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;

public class MyStatusBarView extends BaseLinearLayout{
    public MyStatusBarView(Context context) {
        super(context);
    }

    public MyStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void initView(Context context) {
        super.initView(context);
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(context,R.color.white));
    }

    public void setShow(boolean isShow){
        if (isShow){
            setVisibility(VISIBLE);
        }else{
            setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored, so layout heights set in XML have no effect
        // on this bar.
        setMeasuredDimension(widthMeasureSpec, DisplayUtil.getStatusBarHeight(ctx));
    }
}
