/*
 * Hosts the message tab, made of a conversation list embedded in the layout as a child fragment
 * and a contacts button. The contacts button logs an analytics event and then opens
 * ContactsActivity. init finds the child fragment and the top bar, and initData registers the
 * contacts click. showDialog fills a notice dialog about push-message permission, and its OK
 * button only dismisses it.
 */
package com.ralnozo.fans.ui.message.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.ui.message.ContactsActivity;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;

import java.util.HashMap;

public class MessageFragment extends BaseFragment {

	private MyCoversationListFragment myCoversationListFragment;

	protected void initListener() {
		
	}
	public static MessageFragment getInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
	}
	@Override
	protected int getResource() {
		// Sets isUsePageFragmentManager as a side effect, so the flag is already true whenever the
		// base class asks for the layout.
		isUsePageFragmentManager = true;
		return R.layout.fragment_message;
	}
	
	private View layout_top;

	@Override
	protected void init(View view) {
		// The child is found by the conversationlist id inside this fragment's layout; the cast
		// requires that fragment to be a MyCoversationListFragment.
		myCoversationListFragment = (MyCoversationListFragment) getChildFragmentManager().findFragmentById(R.id.conversationlist);
		layout_top = findViewByIdNoCast(R.id.layout_top);
	}

	@Override
	protected void initData() {
		setOnClick(R.id.tv_contacts);
		initConversationFragent();
	}

	public void initConversationFragent() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_contacts:
			HashMap<String, String> hashMap=new HashMap<>();
			// The event carries a from key so the analytics record shows which screen the contacts
			// click came from.
			hashMap.put("from","消息");
			UmengUtil.onEvent(getActivity(),"click_contact", hashMap);
			openActivity(ContactsActivity.class);
			break;
		}
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	public void showDialog(){
		// The layout's icon, title, content and OK button are looked up by id, so
		// dialog_sign_success must contain all four.
		Dialog dialog = WindowUtil.showDialog(ctx, R.layout.dialog_sign_success, false);
		ImageView dialog_icon = (ImageView) dialog.findViewById(R.id.dialog_icon);
		TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
		TextView dialog_content = (TextView) dialog.findViewById(R.id.dialog_content);
		dialog_icon.setImageResource(R.mipmap.icon_popwindow_openmassage);
		dialog_title.setText(getText(R.string.push_message_permission));
		dialog_content.setText(getText(R.string.push_message_tip));
		View btn_dialog_ok = dialog.findViewById(R.id.btn_dialog_ok);
		btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void Resume() {
		super.Resume();
	}
	@Override
	public void ClickTabRefresh() {
		super.ClickTabRefresh();
	}
}
