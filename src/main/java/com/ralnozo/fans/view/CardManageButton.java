/*
 * Action button for a card row. setData stores the card and row type and maps the server's button
 * status, read per row type, to a Status. setStatus then sets the text, background and visibility
 * and installs the matching click listener. Each listener reads mBean and mType when clicked, so
 * it acts on the card last passed to setData. Taking and deleting cards post to the card endpoints
 * and, on success, post an EventBus event. Sending a card opens JiSongDialog, and claiming a
 * benefit goes through SysAnimDeal.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.dialog.JiSongDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.CardMangeEvent;
import com.ralnozo.fans.event.ReceiveCardRefreshEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.util.List;

public class CardManageButton extends TextView {
	private Status        status;
	/**
	 * Read by the listeners at click time; until setData runs, mBean is null and each listener
	 * returns without doing anything.
	 */
	private CardMangeBean mBean;
	private String        mType;

	public CardManageButton(Context context) {
		super(context);
	}

	public CardManageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardManageButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setData(CardMangeBean bean, String cardType) {
		mBean = bean;
		mType = cardType;

		int timeInt = 0;
		try {
			timeInt = Integer.parseInt(mBean.getExpireTime());
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
		// The same button code means different things per row type. For received cards ("1"): 2
		// means take the card, 3 and 4 mean already claimed, and 5 means delete. For sent cards
		// ("2"), only 3 (claim benefit) and 5 (delete) show a button.
		String method = bean.getButtonStatus();
		if ("1".equals(cardType)) {
			if ("2".equals(method)) {
				setStatus(Status.QuKa);
			} else if ("3".equals(method)) {
				setStatus(Status.YiLingQu);
			} else if ("4".equals(method)) {
				setStatus(Status.YiLingQu);
			} else if ("5".equals(method)) {
				setStatus(Status.Delete);
			} else {
				setStatus(Status.InVisibke);
			}
		} else if ("2".equals(cardType)) {
			if ("2".equals(method)) {
				setStatus(Status.InVisibke);
			} else if ("3".equals(method)) {
				setStatus(Status.LingQuFuLi);
			} else if ("4".equals(method)) {
				setStatus(Status.InVisibke);
			} else if ("5".equals(method)) {
				setStatus(Status.Delete);
			} else {
				setStatus(Status.InVisibke);
			}
		} else if ("3".equals(cardType)) {
			if ("1".equals(method)) {
				setStatus(Status.JiYiZhang);
				// Remaining send count; a missing or unparsable value counts as 0, which disables
				// the button.
				int jika_remain_times = 0;
				try {
					jika_remain_times = Integer.parseInt(mBean.getCanGetCardCount());
				} catch (Exception ignored) {
					ignored.printStackTrace();
				}
				// Must follow setStatus, which resets the background to blue and installs
				// JiKaListener; done first, both would be undone.
				if (jika_remain_times <= 0) {
					setBackgroundResource(R.drawable.shape_grey);
					setOnClickListener(null);
				}
			} else {
				setStatus(Status.InVisibke);
			}
		} else {
			setStatus(Status.InVisibke);
		}

	}

	public void setStatus(Status status) {
		// Cleared first so that states without a handler, YiLingQu and InVisibke, drop any
		// listener left from an earlier status.
		setOnClickListener(null);
		if (Status.LingQuFuLi.equals(status)) {
			setBackgroundResource(R.drawable.selector_btn_blue_two);
			setVisibility(VISIBLE);
			setText("领取福利");
			setOnClickListener(new LingQuFuLiListener());
		} else if (Status.InVisibke.equals(status)) {
			setBackgroundResource(R.drawable.selector_btn_blue_two);
			setVisibility(GONE);
		} else if (Status.JiYiZhang.equals(status)) {
			setBackgroundResource(R.drawable.selector_btn_blue_two);
			setText("寄一张");
			setVisibility(VISIBLE);
			setOnClickListener(new JiKaListener());
		} else if (Status.QuKa.equals(status)) {
			setBackgroundResource(R.drawable.selector_btn_blue_two);
			setText("取卡");
			setVisibility(VISIBLE);
			setOnClickListener(new QuKaListener());
		} else if (Status.Delete.equals(status)) {
			setBackgroundResource(R.drawable.selector_btn_blue_two);
			setText("删除");
			setVisibility(VISIBLE);
			setOnClickListener(new DeleteListener());
		} else if (Status.YiLingQu.equals(status)) {
			// Grey background and no listener, so it shows as a disabled label.
			setBackgroundResource(R.drawable.shape_grey);
			setText("已领取");
			setVisibility(VISIBLE);
		} else {
			setVisibility(GONE);
		}
	}


	public enum Status {
		LingQuFuLi,       //领取福利
		InVisibke,        //隐藏
		JiYiZhang,        //寄一张
		QuKa,             //取卡
		Delete,           //删除
		YiLingQu,         //已领取
	}

	/**
	 * Claims the row's benefit through SysAnimDeal; the listener passed in posts a CardMangeEvent
	 * with the row type.
	 */
	private class LingQuFuLiListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mBean == null) return;
			SysAnimDeal.getFuliPrize(mBean.getId(), new OnClickListener() {
				@Override
				public void onClick(View v) {
					EventBus.getDefault().post(new CardMangeEvent(mType));
				}
			});
		}
	}

	private class JiKaListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mBean == null) return;
			JiSongDialog jiSongDialogDialog = new JiSongDialog(getContext());
			jiSongDialogDialog.show();
			// The dialog receives the card and row type after it is shown.
			jiSongDialogDialog.setData(mBean, mType);
		}
	}

	private class QuKaListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mBean == null) return;
			OkHttpHelper okHelper = OkHttpHelper.getInstance();
			// Request body: the current user id from shared preferences plus the card id.
			okHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
			okHelper.add("id", mBean.getId());
			// The error code array lists memorialCard012, the one code onParseFailure handles; the
			// loading text says a claim is in progress.
			HttpUtils.post(getContext(), "/MEMORIAL_CARD/statusChange2.json", okHelper, new JsonCallBack<PostBean>(getContext(), PostBean.class, WindowUtil.showLoadingDialog(getContext(), "正在为您领取"), new String[]{"memorialCard012"}) {

				@Override
				protected void onParseResponse(String json_result, PostBean obj, List<PostBean> obj_list) {
					ToastUtil.showToast("领取成功");
					EventBus.getDefault().post(new ReceiveCardRefreshEvent());
				}

				@Override
				protected void onParseFailure(String obj) {
					// Only memorialCard012 gets a prompt here, saying there are not enough pine
					// cones for postage. Its right button opens PineConesStoreActivity; any other
					// failure shows nothing here.
					if ("memorialCard012".equals(getErrNo())) {
						WindowUtil.showMesssgeDialog(CardManageButton.this.getContext(), "没有足够的松果支付邮费", "取消", "购买松果", new MessageDialog.OnBtnClickListener() {
							@Override
							public boolean OnRightClick(View v) {
								CardManageButton.this.getContext().startActivity(new Intent(CardManageButton.this.getContext(), PineConesStoreActivity.class));
								return false;
							}

							@Override
							public boolean OnLeftClick(View v) {
								return false;
							}
						});
					}
				}
			});
		}
	}

	private class DeleteListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if (mBean == null) return;
			// Built before the request so one callback serves both endpoints. On success it posts
			// the refresh event that matches the row type.
			JsonCallBack jsonCallBack = new JsonCallBack<PostBean>(getContext(), PostBean.class, WindowUtil.showLoadingDialog(getContext(), "正在删除")) {

				@Override
				protected void onParseResponse(String json_result, PostBean obj, List<PostBean> obj_list) {
					ToastUtil.showToast("删除成功");
					if ("1".equals(CardManageButton.this.mType)) {
						EventBus.getDefault().post(new ReceiveCardRefreshEvent());
					} else if ("2".equals(CardManageButton.this.mType)) {
						EventBus.getDefault().post(new CardMangeEvent(CardManageButton.this.mType));
					}

				}

				@Override
				protected void onParseFailure(String obj) {
				}
			};
			OkHttpHelper okHelper = OkHttpHelper.getInstance();
			okHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
			okHelper.add("id", mBean.getId());
			// Received cards are deleted through statusChange5 and sent cards through
			// statusChange4; any other row type sends no request.
			if ("1".equals(mType)) {
				HttpUtils.post(getContext(), "/MEMORIAL_CARD/statusChange5.json", okHelper, jsonCallBack);
			} else if ("2".equals(mType)) {
				HttpUtils.post(getContext(), "/MEMORIAL_CARD/statusChange4.json", okHelper, jsonCallBack);
			}

		}
	}
}
