/*
 * Fills list rows for join-group requests from JoinGroupBean items: avatar, medals, name, content
 * with time, and approve and ignore controls. Taps are not handled here. They are passed, with the
 * row position, target id and user id, to the OnResultCallBack set by the owner, if any. The
 * status string decides whether the controls are live: "2" and "3" hide the pass button and show a
 * disabled label.
 */
package com.ralnozo.fans.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.JoinGroupBean;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public class ApplyJoinGroupAdapter extends BaseListViewAdapter<JoinGroupBean, ApplyJoinGroupAdapter.ViewHodler> {

	/**
	 * May stay null, in which case taps on pass and ignore do nothing.
	 */
	private OnResultCallBack resultCallBack;

	public ApplyJoinGroupAdapter(Context context) {
		super(context);
	}

	public void setResultCallBack(OnResultCallBack resultCallBack) {
		this.resultCallBack = resultCallBack;
	}

	@Override
	protected ViewHodler onCreateViewHolder(View convertView, ViewGroup parent) {
		ViewHodler vh = new ViewHodler();
		vh.userheadview = findViewByIdNoCast(R.id.userheadview);
		vh.tv_apply_name = findViewByIdNoCast(R.id.tv_apply_name);
		vh.tv_apply_conten = findViewByIdNoCast(R.id.tv_apply_conten);
		vh.tv_ignore = findViewByIdNoCast(R.id.tv_ignore);
		vh.btn_pass = findViewByIdNoCast(R.id.btn_pass);
		vh.iconList = findViewByIdNoCast(R.id.iconList);
		return vh;
	}

	@Override
	protected void onBindViewHolder(JoinGroupBean bean, ViewHodler vh, final int position) {
		// A null item returns before any view of the row is touched.
		if (bean == null)
			return;
		vh.userheadview.setHead(bean.avatar,bean.identity,bean.userId, position, "申请加群通知列表");

		vh.iconList.setData(true, bean.sex, bean.medal, false);
		vh.tv_apply_name.setText(bean.userName);
		vh.tv_apply_conten.setText(bean.content + " " + bean.showTime);

		// Listeners are set again on every bind, so a recycled row reports the position and bean
		// it currently shows.
		vh.btn_pass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (resultCallBack != null)
					resultCallBack.pass(position, bean.targetId, bean.userId);
			}
		});
		vh.tv_ignore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (resultCallBack != null)
					resultCallBack.refuse(position, bean.targetId, bean.userId);
			}
		});

		// Every branch sets visibility, text and enabled state, because a recycled row may still
		// carry another status. For example, a row reused from status "3" for status "1" must get
		// its pass button shown again.
		if ("3".equals(bean.status)) {
			vh.btn_pass.setVisibility(View.GONE);
			vh.tv_ignore.setText(context.getString(R.string.ignored));
			vh.tv_ignore.setEnabled(false);
		} else if ("2".equals(bean.status)) {
			vh.btn_pass.setVisibility(View.GONE);
			vh.tv_ignore.setText(context.getString(R.string.passed));
			vh.tv_ignore.setEnabled(false);
		} else {
			vh.btn_pass.setVisibility(View.VISIBLE);
			vh.tv_ignore.setText(context.getString(R.string.ignore));
			vh.tv_ignore.setEnabled(true);
		}
	}

	@Override
	protected int getResource() {
		return R.layout.item_apply_group_list;
	}

	/**
	 * Holds the views looked up once per row in onCreateViewHolder.
	 */
	public class ViewHodler extends ViewHolder {
		public UserHeadView userheadview;
		private TextView tv_apply_name;
		private TextView tv_apply_conten;
		private TextView tv_ignore;
		private Button btn_pass;
		private MedalListView iconList;
	}

	public interface OnResultCallBack {
		/**
		 * 申请加群,通过回调
		 *
		 * @param groupId
		 * @param userId
		 */
		void pass(int position, String groupId, String userId);

		/**
		 * 申请加群,拒绝回调
		 *
		 * @param groupId
		 * @param userId
		 */
		void refuse(int position, String groupId, String userId);
	}
}
