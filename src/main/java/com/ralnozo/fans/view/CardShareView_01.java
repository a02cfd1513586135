/*
 * Single-card share view: a cover loaded from the card's item detail icon plus a CardSharePopView
 * filled from the same CardListBean. isLoadComplete is true only when both the cover and the pop
 * view's avatar have finished loading.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardListBean;
import com.ralnozo.fans.bean.ItemDetailBean;

public class CardShareView_01 extends MyBaseLinearLayout {
	private LoadSimpleDraweeView          mConver;
	private CardSharePopView mCardSharePopView;
	private CardListBean     mCardListBean;

	public CardShareView_01(Context context) {
		super(context);
	}

	public CardShareView_01(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardShareView_01(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		addView(LayoutInflater.from(context).inflate(R.layout.view_card_share_01, null));

		mConver = findViewByIdNoCast(R.id.psdv_conver_danzhang);
		mCardSharePopView = findViewByIdNoCast(R.id.cspv_CardSharePopView);
	}


	public void setData( CardListBean obj) {
		// Stored even when the checks below return early, so the field can point to a bean the
		// views do not show.
		this.mCardListBean = obj;

		if (mCardListBean == null) return;

		ItemDetailBean bean = mCardListBean.getItemDetail();
		if (bean == null) return;

		mConver.LoaderImnage(bean.getIcon());


		// The pop view runs its own null checks, so it may stay unchanged even after the cover
		// loads.
		mCardSharePopView.setData(mCardListBean);
	}


	public boolean isLoadComplete(){
		if(mConver.isLoadComplete() && mCardSharePopView.isLoadComplete()){
			return true;
		}
		return false;
	}
}
