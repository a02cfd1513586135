/*
 * Couples a row of three radio buttons to a ViewPager so that tapping a button turns the pager and
 * swiping the pager checks the matching button. init inflates the layout and installs the tap
 * handler, and initView must run after it and before any button is checked, since it stores the
 * rank type and pager that both directions read. For RenQi the three buttons map to pages 0 to 2.
 * For WeiBang the middle button is hidden and the outer two map to pages 0 and 1. An optional
 * listener receives the page chosen by each tap.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.utils.DisplayUtil;

public class RankTabView extends MyBaseLinearLayout {
    private RadioGroup radioGroup;
    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioButton rb_3;
    /**
     * Page index picked by the last tap. A tap that matches no case for the current rank type
     * leaves it at its previous value, starting from 0.
     */
    private int currentItem = 0;
    private onTabCheckListener onTabCheckListener;
    private ViewPager viewPager;
    private RankType mRankType;

    public interface onTabCheckListener {
        /**
         * position is the pager page, not the button's index, so under WeiBang rb_three reports 1.
         */
        void onTabChack(int position, RadioGroup group, int checkedId);
    }

    public RankTabView(Context context) {
        super(context);
    }

    public RankTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RankTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_rank_tab_view, null));
        radioGroup = findViewByIdNoCast(R.id.rg_RadioGroup);
        rb_1 = findViewByIdNoCast(R.id.rb_one);
        rb_2 = findViewByIdNoCast(R.id.rb_two);
        rb_3 = findViewByIdNoCast(R.id.rb_three);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to pages by rank type. Under WeiBang, rb_three is page 1 because
                // rb_two is hidden and owns no page.
                if (mRankType == RankType.RenQi) {
                    switch (checkedId) {
                        case R.id.rb_one:
                            currentItem = 0;
                            break;
                        case R.id.rb_two:
                            currentItem = 1;
                            break;
                        case R.id.rb_three:
                            currentItem = 2;
                            break;
                        default:
                            break;
                    }
                } else if (mRankType == RankType.WeiBang) {
                    switch (checkedId) {
                        case R.id.rb_one:
                            currentItem = 0;
                            break;
                        case R.id.rb_three:
                            currentItem = 1;
                            break;
                        default:
                            break;
                    }
                }

                // The pager then calls onPageSelected, which calls check on the id that is already
                // checked. RadioGroup.check returns early for the checked id, so the round trip
                // stops there.
                viewPager.setCurrentItem(currentItem);
                if (onTabCheckListener != null) {
                    onTabCheckListener.onTabChack(currentItem, group, checkedId);
                }
            }
        });
    }

    public void initView(RankType rankType, ViewPager viewPager) {
        this.mRankType = rankType;
        this.viewPager = viewPager;
        // Labels and visibility are set here rather than in the layout, because the same layout
        // serves both rank types.
        if (rankType == RankType.RenQi) {
            rb_1.setVisibility(View.VISIBLE);
            rb_2.setVisibility(View.VISIBLE);
            rb_3.setVisibility(View.VISIBLE);
            rb_1.setText("日榜");
            rb_2.setText("周榜");
            rb_3.setText("总榜");
        } else if (rankType == RankType.WeiBang) {
            rb_1.setVisibility(View.VISIBLE);
            rb_2.setVisibility(View.GONE);
            rb_3.setVisibility(View.VISIBLE);
            rb_1.setText("被喂榜");
            rb_2.setText("");
            rb_3.setText("喂榜");

            // A fixed 110dp width with zero weight makes the width value govern each remaining
            // button's size instead of a weight share of the row.
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) rb_3.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(getContext(),110.0F);
            layoutParams.weight = 0;
            rb_1.setLayoutParams(layoutParams);

            RadioGroup.LayoutParams layoutParams1 = (RadioGroup.LayoutParams) rb_3.getLayoutParams();
            layoutParams1.width = DisplayUtil.dip2px(getContext(),110.0F);
            layoutParams1.weight = 0;
            rb_3.setLayoutParams(layoutParams1);

        }
        // Swipes go through check, so the checked button follows the page even when no tap started
        // the change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * For RenQi the page number is used directly as the child index of the group. For WeiBang,
     * page 1 jumps to child 2 to skip the hidden middle button. Any other page under WeiBang
     * checks nothing.
     */
    public void check(int position) {
        if (mRankType == RankType.RenQi) {
            radioGroup.check(radioGroup.getChildAt(position).getId());
        } else if (mRankType == RankType.WeiBang) {
            if (position == 0) {
                radioGroup.check(radioGroup.getChildAt(0).getId());
            } else if (position == 1) {
                radioGroup.check(radioGroup.getChildAt(2).getId());
            }
        }
    }


    /**
     * May be left unset. The tap handler checks for null before calling it.
     */
    public void setOnTabCheckListener(onTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }
}
