/*
 * Draws a row of equal-width tab titles for a ViewPager, with a line under the current tab that
 * slides as pages scroll. setTitles builds one weighted TextView per title. setViewPager hooks
 * page callbacks that move the line through scroll and recolor the titles through check, and
 * tapping a title selects that page. Each title's first color is chosen when setTitles builds it,
 * so colors should be set before setTitles if they are to apply from the start.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewPagerIndicator extends LinearLayout {

    /**
     * 指示器颜色
     */
    private int mIndicatorColor = 0xFF00FF00;
    /**
     * 手指滑动的距离
     */
    private float mTranslationX;
    /**
     * TabText litearlayout中孩子的数量，即Tab的数量
     */
    private int mTabCount;
    /**
     * Color of unselected titles; check also uses it for every tab other than the selected one.
     */
    private int COLOR_TEXT_NORMAL = 0xFF000000;
    private int COLOR_INDICATOR_COLOR = 0xFF00FF00;
    private int check_color = COLOR_INDICATOR_COLOR;
    /**
     * Width of one tab in pixels; it stays 0 until titles are set and the view has a width.
     */
    private int mTabWidth;
    private Paint mPaint;
    private String[] mTitles;
    private List<TextView> textViews = new ArrayList<>();
    private ViewPager viewPager;
    private ColorStateList stateList;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }


    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(mIndicatorColor);
        // A stroke width of 9 pixels sets the thickness of the indicator line.
        mPaint.setStrokeWidth(9);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(mTabCount > 0)
        {
            // Recomputed on a size change and when titles are set.
            mTabWidth = w/mTabCount;
        }
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
        mTabCount = titles.length;
        if (mTabCount > 0) {
            // getWidth() is 0 before the first layout, giving 0 here; onSizeChanged supplies the
            // real width later.
            mTabWidth = getWidth() / mTabCount;
        }
        generateTitleView();
    }

    public void setIndicatorColor(int mIndicatorColor) {
        this.mIndicatorColor = mIndicatorColor;
        mPaint.setColor(mIndicatorColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super.dispatchDraw puts the line on top of the child TextViews. The canvas
        // is moved to the tab offset, 2 px above the bottom, and the line covers the middle half
        // of a tab: with mTabWidth 200 it runs from x 50 to x 150 past mTranslationX.
        super.dispatchDraw(canvas);
        canvas.save();
        // 画笔平移到正确的位置
        canvas.translate(mTranslationX, getHeight()-2);
        canvas.drawLine(mTabWidth / 4, 0, mTabWidth - mTabWidth / 4, 0,
                mPaint);
        canvas.restore();
    }

    /**
     * 指示器跟随手指进行滚动
     *
     * @param position 当前页
     * @param offset   页内偏移比例
     */
    public void scroll(int position, float offset) {
        // 不断改变偏移量，invalidate
        mTranslationX = getWidth() / mTabCount
                * (position + offset);
        // The offset does integer division before multiplying: width 1080, 3 tabs, position 1 and
        // offset 0.5 give 360 * 1.5 = 540. setTitles with at least one title must come first,
        // because an mTabCount of 0 makes that division throw. invalidate then redraws through
        // dispatchDraw.
        invalidate();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 循环加入TextView
     */
    private void generateTitleView() {
        // Clears the old titles, so a repeated setTitles call replaces them rather than appending.
        if (getChildCount() > 0)
            this.removeAllViews();
        int count = mTitles.length;
        // The weight sum equals the title count, and each child has width 0 and weight 1, so all
        // tabs share the width equally.
        setWeightSum(count);
        textViews.clear();
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    MarginLayoutParams.MATCH_PARENT);
            lp.weight = 1 ;
            tv.setGravity(Gravity.CENTER);
            // A ColorStateList set through setTextColor(ColorStateList) takes priority over
            // COLOR_TEXT_NORMAL for the first color.
            if(stateList != null)
            {
                tv.setTextColor(stateList);
            }else {
                tv.setTextColor(COLOR_TEXT_NORMAL);
            }
            tv.setText(mTitles[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setLayoutParams(lp);
            // Copied into a final local so that each listener keeps its own index.
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setViewPager has been called.
                    if (viewPager != null)
                        viewPager.setCurrentItem(position);
                }
            });
            addView(tv);
            textViews.add(tv);
            // Marks the first tab as selected; at this point it is the only view in textViews.
            if(i==0)
            {
                check(i);
            }
        }
    }

    public void setViewPager(ViewPager mViewPager) {
        this.viewPager = mViewPager;
        // Each call registers another listener: onPageScrolled moves the line and onPageSelected
        // recolors the titles.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void setTextColor(int color) {
        COLOR_TEXT_NORMAL = color;
    }

    public void setTextColor(int color, int check_color) {
        COLOR_TEXT_NORMAL = color;
        this.check_color = check_color;

    }
    public void setTextColor(ColorStateList colors)
    {
        this.stateList =colors;
    }

    /**
     * Assigns plain colors, which replace any ColorStateList on the title views: the selected
     * index gets check_color and all others get COLOR_TEXT_NORMAL.
     */
    private void check(int position) {
        // check_color defaults to COLOR_INDICATOR_COLOR until setTextColor(int, int) is called.
        int index=0;
        for (TextView view:textViews
             ) {

            if(position == index)
            {
                view.setTextColor(check_color);
            }else {
                view.setTextColor(COLOR_TEXT_NORMAL);
            }

            index++;

        }
    }
}
