/*
 * Shows a text label beside a row of MAX_START icons, where the first VALUE icons use the pressed
 * image and the rest use the normal one. init inflates view_start and finds the icon container and
 * the label. Until it has run, the setters leave the view untouched. Each setValue call clears and
 * rebuilds the whole row.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;

public class StartView extends MyBaseLinearLayout{

    private TextView mLeftText;
    private LinearLayout mlayoutStart;

    /**
     * Changing this does not redraw anything; the new count only appears on the next setValue.
     */
    private int MAX_START = 5;
    private int VALUE = 0;

    private String leftText = "";

    public void setLeftText(String leftText){
        if(mLeftText == null){
            return;
        }
        mLeftText.setText(leftText);
    }

    public void setLeftTextColor(int color){
        if(mLeftText == null){
            return;
        }
        mLeftText.setTextColor(color);
    }

    public void setLeftTextSize(float sizePx){
        if(mLeftText == null){
            return;
        }
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setMAX_START(int MAX_START) {
        this.MAX_START = MAX_START;
    }

    public void setValue(int value) {
        this.VALUE = value;
        // Before init has found the container, the value is only stored and nothing is drawn.
        if(mlayoutStart != null){
            initStart();
        }
    }

    /**
     * Text that does not parse as an int, including null, is logged and treated as 0, so every
     * icon shows unpressed.
     */
    public void setValue(String value){
        int mValue = 0;
        try {
            mValue = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setValue(mValue);
    }

    public StartView(Context context) {
        super(context);
    }

    public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_start, null);
        addView(rootView);
        mlayoutStart = findViewByIdNoCast(R.id.layout_start);
        mLeftText = findViewByIdNoCast(R.id.tv_left_text);
        setLeftText(leftText);
    }

    private void initStart() {
        // Clearing first stops repeated setValue calls from appending extra icons. For example,
        // MAX_START 5 and VALUE 3 give three pressed icons and then two normal ones. A VALUE above
        // MAX_START still draws MAX_START icons, all pressed.
        mlayoutStart.removeAllViews();
        for(int i = 0; i < MAX_START; i++){
            if(i < VALUE){
                addStart(true);
            }else{
                addStart(false);
            }
        }
    }

    private void addStart(boolean isHave){
        ImageView imgStart = new ImageView(context);
        LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every icon, including the first, gets a 4dp left margin converted to pixels.
        startParams.setMargins(DisplayUtil.dip2px(context,4),0,0,0);
        imgStart.setLayoutParams(startParams);
        if(isHave){
            imgStart.setImageResource(R.mipmap.icon_start_press);
        }else{
            imgStart.setImageResource(R.mipmap.icon_start_normal);
        }
        mlayoutStart.addView(imgStart);
    }

}
