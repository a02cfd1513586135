/*
 * Lists recommended groups that the user can tick. Each row shows avatar, name, member count and
 * description, and a tap flips the group's isCheck flag, so the chosen groups are read back from
 * the RecommendGroup objects in groups.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.RecommendGroup;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.StringUtil;

import java.util.List;

/**
 * 描述：群聊选择
 */
public class SelectGroupAdapter extends RecyclerView.Adapter<SelectGroupAdapter.ViewHolder> {
    /**
     * Public and shared with callers; the selection state lives in these objects, not in the
     * adapter.
     */
    public List<RecommendGroup> groups;
    private Context context;
    private LayoutInflater mInflater;

    public SelectGroupAdapter(Context context) {
        this.context = context;
        this.mInflater=LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter for the rows to redraw.
     */
    public void setGroups(List<RecommendGroup> groups) {
        this.groups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= mInflater.inflate(R.layout.item_select_group,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are looked up once here and kept on the holder, so binding does no lookups.
        viewHolder.head_icon = view.findViewById(R.id.head_icon);
        viewHolder.tv_group_title = view.findViewById(R.id.tv_group_title);
        viewHolder.tv_group_count = view.findViewById(R.id.tv_group_count);
        viewHolder.tv_group_description = view.findViewById(R.id.tv_group_description);
        viewHolder.img_check_group = view.findViewById(R.id.img_check_group);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // With no list or a null item, bind returns early and the row keeps what it showed when
        // last bound.
        if(null == groups) return;
        final RecommendGroup recommendGroup = groups.get(i);
        if(null == recommendGroup) return;
        ImageLoader.loadImage(context, viewHolder.head_icon, recommendGroup.avatar);
        viewHolder.tv_group_title.setText(recommendGroup.name);
        viewHolder.tv_group_count.setText(StringUtil.getNumString(recommendGroup.joinCount)+" / "+StringUtil.getNumString(recommendGroup.size));
        viewHolder.tv_group_description.setText(recommendGroup.desc);
        if(recommendGroup.isCheck){
            viewHolder.img_check_group.setImageResource(R.mipmap.checked);
        }else{
            viewHolder.img_check_group.setImageResource(R.mipmap.button_add);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the shared bean and the icon updated at once;
                // notifyDataSetChanged then rebinds every row so all icons match their flags.
                if(recommendGroup.isCheck){
                    recommendGroup.isCheck = false;
                    viewHolder.img_check_group.setImageResource(R.mipmap.button_add);
                }else{
                    recommendGroup.isCheck = true;
                    viewHolder.img_check_group.setImageResource(R.mipmap.checked);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // An unset list reports zero rows, so no row is bound before setGroups.
        return null == groups? 0:groups.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView head_icon;
        TextView tv_group_title;
        TextView tv_group_count;
        TextView tv_group_description;
        ImageView img_check_group;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
