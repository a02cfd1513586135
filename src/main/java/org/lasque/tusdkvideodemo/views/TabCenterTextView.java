/*
 * Shows a horizontal strip of tab views and slides the whole strip so that the chosen tab sits at
 * the horizontal center of the screen. init inflates the strip, stores the screen width, and gives
 * each child a click handler that calls checkItem with that child's index. The registered
 * OnCheckListener is consulted first; if it returns true, the tab does not move. After the first
 * layout pass, tab 0 is centered with no animation, because child positions and widths are only
 * known once layout has run.
 */
package org.lasque.tusdkvideodemo.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DisplayUtil;

public class TabCenterTextView extends LinearLayout
{
    private LinearLayout layout_tab_main;

    private OnCheckListener onCheckListener;

    /**
     * Width from DisplayUtil, used as the reference for centering; half of it is the target center
     * line.
     */
    private int screent_width = 0;
    public TabCenterTextView(Context context)
    {
        super(context);
        init();
    }

    public TabCenterTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TabCenterTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public TabCenterTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_cneter_text, null);
        addView(view);
        layout_tab_main = view.findViewById(R.id.layout_tab_main);
        screent_width = DisplayUtil.getDensity_Width(getContext());
        for(int i=0;i<layout_tab_main.getChildCount();i++)
        {
            // A final copy is needed so that each anonymous listener captures its own index rather
            // than the loop variable.
            final  int index = i;
            layout_tab_main.getChildAt(i).setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onCheckListener !=null)
                    {
                        if (onCheckListener.onCheck(index, v))return;
                    }
                    checkItem(index, true);
                }
            });
        }
        layout_tab_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The listener removes itself so that the initial centering runs once only; later
                // layouts do not snap back to tab 0.
                layout_tab_main.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                checkItem(0, false);
            }
        });
    }

    private void checkItem(int index, boolean isAnim)
    {
        final View itemView=layout_tab_main.getChildAt(index);
        // Start positions are captured before animating because each frame sets each child to an
        // absolute X, its start position plus the current offset, rather than adding to where it
        // already is.
        final float[] firstXPositions = new float[layout_tab_main.getChildCount()];
        for(int i =0 ;i< layout_tab_main.getChildCount();i++)
        {
            firstXPositions[i] = layout_tab_main.getChildAt(i).getX();
        }
        // The offset moves the tapped item's center onto the screen's center. For example, with a
        // width of 1080, an item at x=600 and width 120, the offset is 540 - 600 - 60 = -120, so
        // every child slides 120 px left; int division truncates odd halves.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0, screent_width/2-itemView.getX() - itemView.getWidth()/2);
        // A zero duration still runs the update listener, so the initial centering applies the
        // full offset at once.
        valueAnimator.setDuration(isAnim? 200 : 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float width = (float) animation.getAnimatedValue();
                for(int i =0 ;i< layout_tab_main.getChildCount();i++)
                {
                    layout_tab_main.getChildAt(i).setX(firstXPositions[i]+width);
                }
            }
        });
        valueAnimator.start();
    }

    public void setOnCheckListener(OnCheckListener onCheckListener)
    {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener
    {
        boolean onCheck(int index, View view);
    }

}
