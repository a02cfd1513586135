/*
 * Header bar with a back button, a two-tab SlidingTabLayout and an optional right icon, built by
 * inflating a layout into this LinearLayout. The two tab titles come from the ttb_leftText and
 * ttb_rightText XML attributes read at construction, so they stay null when the one-argument
 * constructor is used. setViewPager later binds a pager: it installs a fragment adapter using
 * those two titles, ties the tab strip to the pager and forwards page events to an optional caller
 * listener.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fans.lib_common.view.SvgImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

import java.util.ArrayList;

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter;

/**
 * tablayout 填充到ViewPager中的 头部Tab标题
 */
public class TabTitleBar extends LinearLayout implements View.OnClickListener
{

	private SvgImageView mBack;
	private SlidingTabLayout tab_Top;
	private Context context;
	private ImageButton mRightIcon;
	private ViewPager mViewPager;
	private String left_text;
	private String right_text;

	public TabTitleBar(Context context)
	{
		super(context);
		init(context, null);
	}

	public TabTitleBar(Context context,  AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public TabTitleBar(Context context,  AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Shared by all three constructors; the titles read here are only consumed later by
	 * setViewPager.
	 */
	private void init(Context context, AttributeSet attr)
	{
		this.context = context;
		if (attr != null)
		{
			TypedArray array = context.obtainStyledAttributes(attr, R.styleable.TabTitleBar);
			left_text = array.getString(R.styleable.TabTitleBar_ttb_leftText);
			right_text = array.getString(R.styleable.TabTitleBar_ttb_rightText);
			array.recycle();
		}
		View viewTop = LayoutInflater.from(context).inflate(R.layout.title_layout_tab, null);
		addView(viewTop, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); // the bar spans the width it is given

		mBack = viewTop.findViewById(R.id.iv_back);
		tab_Top = viewTop.findViewById(R.id.tab_vip_header);
		mRightIcon = viewTop.findViewById(R.id.ibtn_right_icon);
		mBack.setOnClickListener(this);
		// The right icon stays hidden until setOnClickRightIconListener supplies an image and a
		// handler.
		mRightIcon.setVisibility(GONE);
	}

	/**
	 * Registers a wrapper rather than the caller's listener so a null listener is accepted;
	 * mViewPager must already be assigned. Each call adds one more wrapper, since nothing removes
	 * earlier ones.
	 */
	private void initViewPagerListener(final ViewPager.OnPageChangeListener listener)
	{
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				if (listener != null)
					listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position)
			{
				if (listener != null)
					listener.onPageSelected(position);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
				if (listener != null)
					listener.onPageScrollStateChanged(state);
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		// Only the back button is handled; the cast requires the view's context to be an Activity.
		if (v.getId() == R.id.iv_back)
			((Activity) getContext()).finish();


	}

	public void setOnClickRightIconListener(@DrawableRes int i, OnClickListener listener)
	{
		if (mRightIcon != null)
		{
			mRightIcon.setImageResource(i);
			mRightIcon.setOnClickListener(listener);
			mRightIcon.setVisibility(VISIBLE);
		}
	}


	/**
	 * The title list always holds two entries, left then right, whatever the size of fragmentList.
	 */
	public void  setViewPager( final ViewPager pager, final ArrayList<Fragment> fragmentList, FragmentManager fragmentManager, ViewPager.OnPageChangeListener listener)
	{

		// Assigned first because initViewPagerListener reads this field.
		mViewPager=pager;
		initViewPagerListener(listener);
		ArrayList<String> title = new ArrayList<>();
		title.add(left_text);
		title.add(right_text);
		mViewPager.setAdapter(new BaseFragmentPagerAdapter(title, fragmentList, fragmentManager));
		tab_Top.setViewPager(mViewPager);
		// Tells the tab strip that page 0 is selected right after binding.
		tab_Top.onPageSelected(0);

	}
}
