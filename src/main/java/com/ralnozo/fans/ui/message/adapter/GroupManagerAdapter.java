/*
 * Feeds a RecyclerView with group owners and managers from a list given through setGroupMemberses.
 * Each row shows avatar, role badge, name and medals. Tapping the avatar opens that user's page;
 * tapping elsewhere in the row opens a chat through ChatActivity.open with type 1. Setting the
 * list does not notify the RecyclerView.
 */
package com.ralnozo.fans.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.GroupMembers;
import com.ralnozo.fans.ui.message.ChatActivity;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

import java.util.List;

/**
 * 群管理适配器
 */
public class GroupManagerAdapter extends RecyclerView.Adapter<GroupManagerAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until set, and getItemCount then reports 0.
     */
    private List<GroupMembers> groupMemberses;

    public GroupManagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference.
     */
    public void setGroupMemberses(List<GroupMembers> groupMemberses) {
        this.groupMemberses = groupMemberses;
    }

    @Override
    public GroupManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_group_manager, null);
        ViewHolder vh = new ViewHolder(view);
        vh.userheadview = view.findViewById(R.id.userheadview);
        vh.group_manager_identify = view.findViewById(R.id.group_manager_identify);
        vh.group_manager_name = view.findViewById(R.id.group_manager_name);
        vh.iconList = view.findViewById(R.id.iconList);
        return vh;
    }

    @Override
    public void onBindViewHolder(GroupManagerAdapter.ViewHolder viewHolder, int i) {
        if (groupMemberses == null)
            return;
        // A null list or a null member at this position leaves the row unbound.
        final GroupMembers groupMembers = groupMemberses.get(i);
        if (groupMembers == null)
            return;
        viewHolder.userheadview.setHead(groupMembers.userPic, "");
        // Type "3" marks the owner. Any other type, including null, gets the manager background
        // and text; for example, type "2" shows the manager badge.
        if ("3".equals(groupMembers.type)) {
            viewHolder.group_manager_identify.setBackgroundResource(R.drawable.group_owner_bg);
            viewHolder.group_manager_identify.setText("群主");
        } else {
            viewHolder.group_manager_identify.setBackgroundResource(R.drawable.group_manager_bg);
            viewHolder.group_manager_identify.setText("管理");
        }
        viewHolder.group_manager_name.setText(groupMembers.userName);

        viewHolder.iconList.setData(true, groupMembers.sex, groupMembers.medal, false);

        // The avatar has its own listener, so a tap on it opens the profile page with "群管理" as
        // source instead of the chat that the row click opens.
        viewHolder.userheadview.setOnClickListener(view -> {
            OpenUtils.OpenUserPagerActivity(
                    context, groupMembers.userId,
                    "群管理");
        });
        viewHolder.itemView.setOnClickListener(view -> ChatActivity.open(context, 1, groupMembers.userId, groupMembers.userName, null));
    }

    @Override
    public int getItemCount() {
        return groupMemberses == null ? 0 : groupMemberses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public UserHeadView userheadview;
        public TextView group_manager_name;
        public TextView group_manager_identify;
        public MedalListView iconList;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
