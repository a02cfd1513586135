/*
 * Shows the status line of a card row. setData reads the row type ("1" received, "2" sent, "3"
 * request), that row's status field and the expiry seconds. From these it picks a Status and a
 * caption, and may attach a click handler that opens a help web page and logs an analytics event.
 * setStatus then shows or hides the image and the two texts and styles the first text for that
 * Status. secToTime and unitFormat turn the remaining seconds into MM:SS or HH:MM:SS for the
 * captions. init must have looked up the three child views before setData or setStatus is called.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.ItemDetailBean;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.DrawableUtils;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.UmengUtil;

public class CardListTextView extends MyBaseLinearLayout {

	/**
	 * Child views looked up in init; the image is shown only in the KaYiJiDao state.
	 */
	private ImageView mImage;
	private TextView  mText01;
	private TextView  mText02;

	public CardListTextView(Context context) {
		super(context);
	}


	public CardListTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardListTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		// With a null parent the inflated root is added as a plain child and gets this layout's
		// default layout params.
		addView(LayoutInflater.from(getContext()).inflate(R.layout.view_card_list, null));
		mImage = findViewByIdNoCast(R.id.iv_left_image);
		mText01 = findViewByIdNoCast(R.id.tv_text_01);
		mText02 = findViewByIdNoCast(R.id.tv_text_02);
	}

	public void setData(final CardMangeBean bean, String cardType) {
		// Both listeners are cleared first so that a handler from an earlier setData call does not
		// carry over into a state that sets none, such as Invisible.
		mText01.setOnClickListener(null);
		setOnClickListener(null);
		// If expireTime is missing or not an integer, the parse throws and timeInt stays 0, so the
		// row counts as expired. For example, a received card with status "1" and expireTime "abc"
		// takes the expired branch.
		int timeInt = 0;
		try {
			timeInt = Integer.parseInt(bean.getExpireTime());
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
		DebugUtils.Log_V("expireTime=" + timeInt);
		//行类型：1我受赠的卡
		if ("1".equals(cardType)) {
//状态：1未领取，2已领取，3已过期
			String status = bean.getSourceStatus();
			// Expiry is tested before the plain status "1" check, so an unclaimed card with 0 or
			// fewer seconds left shows as expired, not as arrived.
			if (timeInt <= 0 && "1".equals(status)) {
				mText01.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_YiGuoQi.getHelpValue(), "");
						UmengUtil.onEvent(getContext(), "check_guoqi");
					}
				});
				setStatus(Status.YiGuoqi, "已过期", null);
			} else if ("1".equals(status)) {
				ItemDetailBean detailBean = bean.getPropsDetail();
				// When the card has no item detail, the postage shown falls back to "0".
				String sendYubanCost = detailBean != null ? detailBean.getSendYubanCost() : "0";
				setStatus(Status.KaYiJiDao, "过期时间:" + secToTime(timeInt), sendYubanCost);
				// Unlike the other states, this one puts the listener on the whole row view rather
				// than on mText01.
				setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_YouFei.getHelpValue(), "");
						UmengUtil.onEvent(getContext(), "check_YouFei");
					}
				});
			} else if ("2".equals(status)) {
				setStatus(Status.Invisible, "", null);
			} else {
				setStatus(Status.Invisible, "", null);
			}
		}
		//行类型：2我寄送的卡
		else if ("2".equals(cardType)) {
//状态(1未受赠，2已领取，3受赠中，4已退回)
			String status = bean.getTargetStatus();
			// A card still being gifted (status "3") whose time has run out shows as expired and
			// returned. With time left it reaches the "3" branch below and shows a countdown.
			if (timeInt <= 0 && "3".equals(status)) {
				mText01.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_YiGuoQi.getHelpValue(), "");
						UmengUtil.onEvent(getContext(), "check_guoqi");
					}
				});
				setStatus(Status.YiGuoqi, "已过期 卡已退回", null);
			} else if ("1".equals(status)) {
				setStatus(Status.Invisible, "", null);
			} else if ("2".equals(status)) {
				setStatus(Status.JiSongWangCheng, "寄送完成", null);
			} else if ("3".equals(status)) {
				mText01.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_JiKaTime.getHelpValue(), "");
						UmengUtil.onEvent(getContext(), "check_jika");
					}
				});
				setStatus(Status.JiSongZhong, "寄送此卡中 " + secToTime(timeInt) + "后对方未领取将退还", null);
			} else if ("4".equals(status)) {
				setStatus(Status.JiSongWangCheng, "寄送完成", null);
			} else {
				setStatus(Status.Invisible, "", null);
			}
		}
		//行类型：3我的签卡
		else if ("3".equals(cardType)) {
			// Request rows ignore the status fields and always show the countdown until removal.
			mText01.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.CarSer_URL_QiuKaTime.getHelpValue(), "");
					UmengUtil.onEvent(getContext(), "check_qiuka");
				}
			});
			setStatus(Status.QiuKa, secToTime(timeInt) + "后求卡信息将自动移除", null);
		} else {
			setStatus(Status.Invisible, "", null);
		}
	}

	/**
	 * A null status hides all three views, the same as Invisible, and neither case touches text or
	 * color. Every other state except KaYiJiDao hides the image and the second text.
	 * JiSongWangCheng clears the left drawable, while the rest set icon_i through DrawableUtils.
	 */
	public void setStatus(Status status, String text, String sendYubanCost) {
		if (status == null) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(GONE);
			mText02.setVisibility(GONE);
		} else if (Status.JiSongWangCheng.equals(status)) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(VISIBLE);
			mText02.setVisibility(GONE);
			mText01.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
			mText01.setText(text);
			mText01.setCompoundDrawables(null, null, null, null);
		} else if (Status.JiSongZhong.equals(status)) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(VISIBLE);
			mText02.setVisibility(GONE);
			mText01.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_two));
			mText01.setText(text);

			DrawableUtils.drawableLeft(getContext(), mText01, R.mipmap.icon_i);
		} else if (Status.YiGuoqi.equals(status)) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(VISIBLE);
			mText02.setVisibility(GONE);
			mText01.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_two));
			mText01.setText(text);

			DrawableUtils.drawableLeft(getContext(), mText01, R.mipmap.icon_i);
		} else if (Status.QiuKa.equals(status)) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(VISIBLE);
			mText02.setVisibility(GONE);
			mText01.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
			mText01.setText(text);

			DrawableUtils.drawableLeft(getContext(), mText01, R.mipmap.icon_i);
		} else if (Status.KaYiJiDao.equals(status)) {
			mImage.setVisibility(VISIBLE);
			mText01.setVisibility(VISIBLE);
			mText02.setVisibility(VISIBLE);

			// Cleared so that the append below builds the caption from scratch instead of adding
			// to a previous one.
			mText01.setText("");
			mText02.setText(text);

			// The trailing space is a placeholder: the span below covers exactly that last
			// character, so the small icon is drawn in its place just before the ")". For example,
			// cost "5" builds "卡已寄到(邮费5 )", and the space is drawn as the icon.
			String text01 = "卡已寄到(邮费" + sendYubanCost + " ";
			SpannableString imageString = new SpannableString(text01 + ")");
			Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_pinnu_small);
			int offsetY = DisplayUtil.dip2px(getContext(), 1);
			// The top is -offsetY and the bottom is intrinsicHeight - offsetY, so the icon keeps
			// its height but is drawn about one dp higher. It is also offsetY narrower than its
			// intrinsic width.
			drawable.setBounds(0, 0 - offsetY, drawable.getIntrinsicWidth() - offsetY, drawable.getIntrinsicHeight() - offsetY);
			ImageSpan imag = new ImageSpan(drawable);
			imageString.setSpan(imag, text01.length() - 1, text01.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mText01.append(imageString);

			mText01.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
			DrawableUtils.drawableLeft(getContext(), mText01, R.mipmap.icon_i);

		} else if (Status.Invisible.equals(status)) {
			mImage.setVisibility(GONE);
			mText01.setVisibility(GONE);
			mText02.setVisibility(GONE);
		}
	}

	/**
	 * Under an hour gives MM:SS, longer gives HH:MM:SS, and zero or negative input gives "00:00".
	 * For example, 125 gives minute 2 and second 5, so "02:05". 3725 gives minute 62, then hour 1,
	 * minute 2 and second 3725-3600-120 = 5, so "01:02:05".
	 */
	private String secToTime(int time) {
		String timeStr = null;
		int hour = 0;
		int minute = 0;
		int second = 0;
		if (time <= 0)
			return "00:00";
		else {
			minute = time / 60;
			if (minute < 60) {
				second = time % 60;
				timeStr = unitFormat(minute) + ":" + unitFormat(second);
			} else {
				hour = minute / 60;
				// Caps the hours at two digits: 360000 seconds gives hour 100 and returns the cap.
				// 359999 gives hour 99, minute 59 and second 59, so it formats to the same text
				// normally.
				if (hour > 99)
					return "99:59:59";
				minute = minute % 60;
				second = time - hour * 3600 - minute * 60;
				timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
			}
		}
		return timeStr;
	}

	/**
	 * Pads 0 through 9 to two digits, so 7 becomes "07"; values of 10 and above, and negatives,
	 * are returned unchanged.
	 */
	private String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10)
			retStr = "0" + Integer.toString(i);
		else
			retStr = "" + i;
		return retStr;
	}

	/**
	 * Display states for setStatus; setData maps each row type and status onto one of them.
	 */
	public enum Status {
//		我寄送的卡
		// 2已领取/4已退回
		JiSongWangCheng,
		//3受赠中
		JiSongZhong,

		//已过期
		YiGuoqi,

		//我的求卡
		QiuKa,

		//我受赠的卡
		//1未领取
		KaYiJiDao,
		//隐藏
		Invisible
	}

}
