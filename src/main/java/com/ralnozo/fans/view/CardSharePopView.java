/*
 * Pop-up bubble for a shared card. It shows the logged-in user's avatar, the user's name in blue
 * followed by the card's share text, and the item's add time. setData fills it from a CardListBean
 * and the user record from UserModelHelper. isLoadComplete reports whether the avatar has finished
 * loading.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardListBean;
import com.ralnozo.fans.bean.MyItemBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;

public class CardSharePopView extends MyBaseLinearLayout {


	private LoadSimpleDraweeView mIcon;
	private TextView             mPopText;
	private TextView             mPopTime;


	public CardSharePopView(Context context) {
		super(context);
	}


	public CardSharePopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardSharePopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	@Override
	protected void init(Context context, AttributeSet attrs) {
		addView(LayoutInflater.from(context).inflate(R.layout.view_card_share_pop, null));
		mIcon = findViewByIdNoCast(R.id.psdv_icon_pop);
		mPopText = findViewByIdNoCast(R.id.tv_pop_text);
		mPopTime = findViewByIdNoCast(R.id.tv_pop_time);
	}


	public void setData(CardListBean obj) {
		// A missing bean, item detail, my item or first info returns early and leaves the views as
		// they were. The item detail is only checked, never read.
		if (obj == null) return;
		if (obj.getItemDetail() == null) return;
		MyItemBean myItem = obj.getMyItem();
		if (myItem == null) return;
		MyItemBean.FristInfoBean fristInfo = myItem.getFristInfo();
		if (fristInfo == null) return;
		UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
		// Without a stored user model nothing is set, not even the time.
		if (userModel != null) {
			mIcon.LoaderImnage(userModel.avatar);
			// The name is HTML-escaped before being put into the markup, so it is shown as plain
			// text.
			String text = "<font color=\"#6CA5FF\">" + TextUtils.htmlEncode(String.valueOf(userModel.name)) + "</font>&nbsp;" + fristInfo.getShareShow();
			mPopText.setText(Html.fromHtml(text));
			mPopTime.setText(myItem.getAddTime());
		}
	}

	public boolean isLoadComplete(){
		if(mIcon.isLoadComplete()){
			return true;
		}
		return false;
	}
}
