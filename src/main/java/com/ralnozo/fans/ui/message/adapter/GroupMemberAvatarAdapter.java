/*
 * Shows group members as a RecyclerView of avatar images, loaded at 100 by 100 through
 * ImageLoader. Tapping an avatar opens that member's user page. The UmFrom string set through
 * setUmFrom is passed as the source label and is empty by default. The member list is kept by
 * reference from setMemberses, without notifying the view.
 */
package com.ralnozo.fans.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GroupMembers;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.OpenUtils;

import java.util.List;

/**
 * 群组成员头像
 */
public class GroupMemberAvatarAdapter extends RecyclerView.Adapter<GroupMemberAvatarAdapter.ViewHolder>{
	private List<GroupMembers> memberses;
	private Context context;
	/**
	 * Read when the avatar is tapped, not at bind time, so a later setUmFrom also applies to rows
	 * already bound.
	 */
	private String UmFrom = "";

	public GroupMemberAvatarAdapter(Context context) {
		this.context = context;
	}

	public void setMemberses(List<GroupMembers> memberses) {
		this.memberses = memberses;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = View.inflate(context, R.layout.item_pic, null);
		ViewHolder vh = new ViewHolder(view);
		vh.head_icon = view.findViewById(R.id.head_icon);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		// Bind returns early when there is no list or the member at this position is null;
		// getItemCount reports 0 for a null list.
		if (memberses == null)
			return;
		final GroupMembers groupMembers = memberses.get(i);
		if (groupMembers == null)
			return;
		ImageLoader.loadImage(context, viewHolder.head_icon, groupMembers.userPic,100,100);
		viewHolder.head_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OpenUtils.OpenUserPagerActivity(
						context, groupMembers.userId,
						UmFrom);
			}
		});

	}

	@Override
	public int getItemCount() {
		return memberses == null ? 0 : memberses.size();
	}

	public void setUmFrom(String umFrom){
		UmFrom = umFrom;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public SimpleDraweeView head_icon;

		public ViewHolder(View view) {
			super(view);
		}
	}
}
