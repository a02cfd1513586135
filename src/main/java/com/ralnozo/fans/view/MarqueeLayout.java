/*
 * Scrolls a single row of adapter-built item views once from right to left when their total width
 * is greater than the view's own width. Setting an adapter or an item layout rebuilds the row as
 * one horizontal LinearLayout child holding one inflated item per position. Each onMeasure takes
 * that child as rootView and sums its items' widths into scrollWidth, which sets both the distance
 * and the duration of a TranslateAnimation. startSchedul needs an adapter and at least one measure
 * pass, and the optional listener hears when a run ends.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.LogUtils;

public class MarqueeLayout extends HorizontalScrollView {

    private MarqueeAdapter mAdapter;
    private int itemLayoutResourcesId = 0;
    private View rootView;
    /**
     * Summed width in pixels of every item in the row, recomputed from zero on each measure.
     */
    private int scrollWidth = 0;
    /**
     * True from the start of an animation until stopSchedul clears it.
     */
    private boolean isScrolling = false;
    private onAnimationEndListener listener;

    public MarqueeLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        // Being disabled, together with dispatchTouchEvent returning false, keeps the row from
        // being scrolled by the user, so it moves only through the animation.
        setEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Marqueelayout);
        try
        {
            // 0 means no item layout, and addChildView then builds nothing.
            itemLayoutResourcesId = a.getResourceId(R.styleable.Marqueelayout_marquee_itemLayout, 0);
        } finally
        {
            // Recycled in finally, so the array is released even if reading the attribute throws.
            a.recycle();
        }
    }
    /**
     * The single child holding every item; addChildView removes all views before calling this, so
     * the new layout becomes child 0 and later becomes rootView.
     */
    private LinearLayout addRootLayout()
    {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(layout);
        return layout;
    }

    /**
     * Rebuilds the row from scratch: it stops any running scroll, drops every child, then inflates
     * one item per adapter position and hands each to setView before adding it. Nothing changes
     * when the adapter is null or the item layout id is not positive.
     */
    private void addChildView()
    {
        if(mAdapter==null)
        {
            return;
        }
        stopSchedul();
        if (itemLayoutResourcesId > 0)
        {
            removeAllViews();
            LinearLayout layout = addRootLayout();
            // Example: a getCount() of 3 gives three fresh inflations of the item layout, filled
            // for positions 0, 1 and 2 in that order.
            for(int i=0;i<mAdapter.getCount();i++)
            {
                View view = getItemView();
                mAdapter.setView(i,view);
                layout.addView(view);
            }
        }
    }

    private View getItemView()
    {
        return View.inflate(getContext(), itemLayoutResourcesId, null);
    }

    /**
     * Width of one view inside an item. Groups recurse through getItemWidth, TextViews with text
     * use the drawn text width, and every other view uses its measured width; left and right
     * padding is added in each case.
     */
    private int getViewWidth(View childAt)
    {
        int viewWidth;
        if(childAt instanceof ViewGroup)
        {
            viewWidth = getItemWidth(childAt);
        }
        else if(childAt instanceof TextView)
        {
            TextView textView = (TextView) childAt;
            if (TextUtils.isEmpty(textView.getText().toString()))
            {
                viewWidth = childAt.getMeasuredWidth()+childAt.getPaddingLeft()+childAt.getPaddingRight();
            } else
            {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(1);//字体的描边大小
                paint.setStrokeCap(Paint.Cap.ROUND);//边缘弧度
                paint.setTextSize(textView.getTextSize());
                paint.setTypeface(textView.getTypeface());
                // Example: text measuring 180.7 px with 10 px padding on each side gives 180 + 20
                // = 200.
                float measureText = paint.measureText(textView.getText().toString());
                viewWidth = (int)measureText + textView.getPaddingLeft()+textView.getPaddingRight();
            }
        }
        else
        {
            viewWidth = childAt.getMeasuredWidth()+childAt.getPaddingLeft()+childAt.getPaddingRight();
        }
        return viewWidth;
    }

    /**
     * For a group, adds its left and right padding to the width of each direct child found by
     * getViewWidth, so nested groups are summed recursively. A view that is not a group goes
     * straight to getViewWidth.
     */
    private int getItemWidth(View view)//获取一个textview之类的控件的宽度
    {
        int itemWidth = 0;
        if(view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            itemWidth += group.getPaddingLeft()+group.getPaddingRight();
            for(int i=0;i<group.getChildCount();i++)
            {
                View childAt = group.getChildAt(i);
                int viewWidth = getViewWidth(childAt);
                itemWidth += viewWidth;
            }
        }
        else
        {
            int viewWidth = getViewWidth(view);
            itemWidth += viewWidth;
        }
        return itemWidth;
    }

    /**
     * Resets scrollWidth, then adds getItemWidth for each child of rootView, which are the items
     * built from the adapter.
     */
    private void getScrollItemWidth() //获取可滑动的item的总宽度
    {
        scrollWidth = 0;
        ViewGroup root = (ViewGroup) rootView;
        if(root!=null)
        {
            for(int i=0;i<root.getChildCount();i++)
            {
                int itemWidth = getItemWidth(root.getChildAt(i));
                scrollWidth+=itemWidth;
            }
            LogUtils.e("scrollWidth",scrollWidth+"");
            LogUtils.e("viewWidth",getMeasuredWidth()+"");

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Re-read on every measure, so after addChildView swaps the row, rootView points at the
        // new layout once the next measure runs.
        rootView = getChildAt(0);
        if(rootView!=null)
        {
            getScrollItemWidth();
        }
    }

    /**
     * Returning false leaves every touch unhandled, so neither this view nor its items react to
     * touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Distance the row must move left to bring its right end into view: scrollWidth minus this
     * view's width, or 0 with no children.
     */
    private int getScroollDistance()
    {
        int childCount = getChildCount();
        int distance = 0;
        if(childCount>0)
        {
            distance = scrollWidth - getMeasuredWidth();
        }
        return distance;
    }

    /**
     * Rebuilds the row at once when an adapter is set. Without an adapter only the id is stored,
     * and the next setAdapter uses it.
     */
    public void setItemLayoutResourcesId(int layoutResourcesId)
    {
        itemLayoutResourcesId = layoutResourcesId;
        addChildView();
    }

    /**
     * Passing null leaves the current row in place, because addChildView returns early without an
     * adapter.
     */
    public void setAdapter(MarqueeAdapter adapter)
    {
        mAdapter = adapter;
        addChildView();
    }

    /**
     * Rebuilds the row after the adapter's data changed; any running scroll is stopped and has to
     * be started again.
     */
    public void notifiDataChanged()
    {
        if(mAdapter!=null)
        {
            addChildView();
        }
    }

    public void startSchedul()
    {
        if(!isScrolling())
        {
            schedul();
        }
    }

    /**
     * delay is in milliseconds, and the running check happens when the post fires, not when this
     * is called.
     */
    public void startSchedulDelay(int delay)
    {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startSchedul();
            }
        },delay);
    }

    /**
     * Duration in milliseconds at 5 ms per pixel. Example: a scrollWidth of 1000 and a width of
     * 600 give a distance of 400 and 2000 ms.
     */
    private int getDuration()
    {
        return getScroollDistance() *5;
    }

    public boolean isScrolling()
    {
        return isScrolling ;
    }

    /**
     * Needs an adapter and a rootView, and rootView exists only after the row was built and a
     * measure pass ran.
     */
    private void schedul()
    {
        if(mAdapter==null) return;
        if(rootView==null) return;
        startAnimation();
    }

    private void startAnimation() {
        // When the items fit within the view's width, nothing starts and isScrolling stays false.
        if(scrollWidth>getMeasuredWidth())
        {
            if(rootView!=null)
            {
                rootView.clearAnimation();
            }
                // onAnimationEnd does not clear this flag, so after a run ends startSchedul does
                // nothing until stopSchedul is called.
                isScrolling = true;
                // Moves only along x, from 0 to minus the distance, at a constant speed set by the
                // linear interpolator; in the example above it shifts 400 px left over 2000 ms.
                TranslateAnimation animation = new TranslateAnimation(0, - getScroollDistance(),0,0);
                animation.setDuration(getDuration());
                animation.setInterpolator(new LinearInterpolator());

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (listener!=null)
                        {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            if(rootView!=null)
            {
                rootView.startAnimation(animation);
            }

        }
    }

    /**
     * Cancels any animation on rootView and clears isScrolling, so startSchedul can run again;
     * addChildView calls this before rebuilding.
     */
    public void stopSchedul()
    {
        if(rootView!=null)
        {
            rootView.clearAnimation();
        }
        isScrolling = false;
    }
    public void setOnAnimationEndListener(onAnimationEndListener listener) {
        this.listener = listener;
    }

    public interface onAnimationEndListener
    {
        public void onAnimationEnd();
    }
}
