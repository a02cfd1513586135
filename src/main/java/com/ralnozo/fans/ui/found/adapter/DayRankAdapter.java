/*
 * Binds RankBean rows into a ranking list, showing rank number, name, avatar, VIP medals and a
 * description chosen by the RankType given at construction and the index last set through setType.
 * Each row opens that user's personal page when clicked.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.view.MedalListView;

public class DayRankAdapter extends BaseListViewAdapter<RankBean, DayRankAdapter.ViewHolder> {
    private RankType type;
    /**
     * Index passed to type.getRankCategory for every row's description; it stays 0 until setType
     * is called.
     */
    private int pos;

    public DayRankAdapter(Context context,RankType type) {
        super(context);
        this.type=type;
    }

    @Override
    protected ViewHolder onCreateViewHolder(View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        holder.head_icon = findViewByIdNoCast(R.id.head_icon);
        holder.rank_no = findViewByIdNoCast(R.id.rank_no);
        holder.user_name = findViewByIdNoCast(R.id.user_name);
        holder.itemDesc = findViewByIdNoCast(R.id.itemDesc);
        holder.iconList=findViewByIdNoCast(R.id.iconList);
        holder.itemTopDivider=findViewByIdNoCast(R.id.itemTopDivider);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final RankBean bean, ViewHolder holder, int position) {
        if (bean == null) {
            return;
        }
        // Both branches are needed because rows are reused: only position 0 hides its divider, and
        // INVISIBLE keeps the divider's space in the layout.
        if(position==0){
            holder.itemTopDivider.setVisibility(View.INVISIBLE);
        }else{
            holder.itemTopDivider.setVisibility(View.VISIBLE);
        }
        // Numbering starts at 4, so position 0 shows "4" and position 2 shows "6".
        holder.rank_no.setText((position + 4) + "");

        holder.user_name.setText(bean.name);
        ImageLoader.loadImage(context, holder.head_icon, bean.avatar);

        // Only the VIP status is passed to the medal list; the other arguments are false and null.
        holder.iconList.setData(false,null,null,bean.userVipStauts);
        // The description depends on both the RankType and pos, so a setType call affects only
        // rows bound after it.
        holder.itemDesc.setText(type.getRankCategory(pos,bean));

        // 点击条目进入个人页面
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUtils.OpenUserPagerActivity(context,bean.userId,"排行榜");
            }
        });
    }

    /**
     * Stores only the index and does not refresh the list itself.
     */
    public void setType(int pos){
        this.pos=pos;
    }

    @Override
    protected int getResource() {
        return R.layout.item_day_rank_list;
    }

    public class ViewHolder extends BaseListViewAdapter.ViewHolder {
       private SimpleDraweeView head_icon;
               private TextView rank_no;
        private TextView user_name,itemDesc;
        private MedalListView iconList;
        private View itemTopDivider;
    }

}
