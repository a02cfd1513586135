/*
 * Keeps a purchase quantity between minus and plus buttons. The quantity is capped by a per-user
 * limit and by remaining stock, and the minus button will not take it below 1. initState must run
 * first: it stores the listener, limits and counter id, shows the starting number and wires the
 * buttons. After that, each click changes mTotalNum, copies it into the view tag and the label,
 * tells the listener, then works out again which buttons are enabled. setCounterCount updates the
 * same state without notifying the listener.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.listener.OnBuyNumChangedListener;

public class GoodsCounterView extends RelativeLayout implements View.OnClickListener,TextWatcher {



	private OnBuyNumChangedListener mListener;
	private ImageView mDecrease;
	private ImageView mIncrease;
	private TextView mInput;
	/**
	 * Current quantity, also stored as the view tag and shown in mInput whenever it changes.
	 */
	private int mTotalNum;
	private int userMax;//用户最多可以买了几份东西
	private int remain;//剩余库存多少
	private boolean isAdd;
	public GoodsCounterView(final Context context, AttributeSet attrs,
							int defStyle) {
		super(context, attrs, defStyle);
	}

	public int getmTotalNum() {
		return mTotalNum;
	}

	private int goodsCounterId;//在界面中应该是第几个Counter
	public void initState(final OnBuyNumChangedListener listener,int defaultNum, int userMax, int remain,int goodsCounterId){
		this.mListener = listener;
		this.goodsCounterId = goodsCounterId;
        mTotalNum = defaultNum;
        this.userMax = userMax;
        this.remain = remain;//剩余库存多少
        mInput.setText(String.valueOf(defaultNum));
		// The tag always holds the same number as mTotalNum, so code that holds only the View can
		// read the count.
		setTag(defaultNum);
        // Click listeners are attached here rather than in the constructor, so the buttons do
        // nothing until initState has run.
        setListener();
        setButtonEnabled();
	}

	public void setCounterCount(int count){
		mTotalNum = count;
		mInput.setText(String.valueOf(mTotalNum));
		setTag(count);
		setButtonEnabled();
	}

	public GoodsCounterView(Activity context){
		super(context);
	}
	/**
	 * Only this constructor inflates num_add_plus and finds the three child views, so initState
	 * and setCounterCount need a view built through it.
	 */
	public GoodsCounterView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View rootView = inflater.inflate(R.layout.num_add_plus, this,true);
		mDecrease = (ImageView) rootView.findViewById(R.id.ivBagSub);
		mIncrease = (ImageView) rootView.findViewById(R.id.ivBagPlus);
		mInput = (TextView) rootView.findViewById(R.id.tvBagNum);
	}
	private void setListener() {
		mDecrease.setOnClickListener(this);
		mIncrease.setOnClickListener(this);
        
	}

	private void setButtonEnabled() {
		setIncreaseButtonEnabled();
		setDecreaseButtonEnabled();
	}

	private void setIncreaseButtonEnabled() {
		if (increaseButtonEnabled()) {
			mIncrease.setEnabled(true);
		} else {
			mIncrease.setEnabled(false);
		}
	}

	private boolean increaseButtonEnabled() {
		// Both caps apply: with userMax 5 and remain 3, a count of 3 disables plus even though the
		// user limit is not reached.
		if(mTotalNum < userMax && mTotalNum < remain){
			return true;
		}
		return false;
	}

	private void setDecreaseButtonEnabled() {
		if (decreaseButtonEnabled()) {
			mDecrease.setEnabled(true);
		} else {
			mDecrease.setEnabled(false);
		}
	}
	private boolean decreaseButtonEnabled() {
		// Minus stays enabled only above 1, so the buttons never take the count below 1; a
		// defaultNum of 1 or less starts with minus disabled.
		if(mTotalNum > 1){
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBagPlus:
			mTotalNum ++;
			isAdd = true;
			setTag(mTotalNum);
			mInput.setText(String.valueOf(mTotalNum));
			// The listener sees the new count before the buttons are enabled or disabled for it.
			mListener.onBuyNumChanged(mTotalNum,goodsCounterId,isAdd);
			setButtonEnabled();
			break;

		case R.id.ivBagSub:
			mTotalNum --;
			isAdd = false;
			setTag(mTotalNum);
			mInput.setText(String.valueOf(mTotalNum));
			mListener.onBuyNumChanged(mTotalNum,goodsCounterId,isAdd);
			setButtonEnabled();
			break;
		}
	}

	public int getActualBuyNum(){
    	return mTotalNum;
	}

	public int getGoodsCounterId(){
		return goodsCounterId;
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {}

}
