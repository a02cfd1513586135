/*
 * Fills the rows of a list of RankListBean entries. Each row shows a head view built from the
 * bean's list and the bean's name, and tapping the row opens RankingDetailActivity with the bean's
 * type as the "type" extra. The base adapter inflates item_rank_list, gets a holder from
 * getViewHolder and then calls setView for each position.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListAdapter;
import com.ralnozo.fans.base.BaseViewHolder;
import com.ralnozo.fans.bean.RankListBean;
import com.ralnozo.fans.ui.found.RankingDetailActivity;
import com.ralnozo.fans.view.RanklistItemHeadView;

import java.util.List;

public class RankListAdapter extends BaseListAdapter<RankListBean> {

    public RankListAdapter(Context ctx, List<RankListBean> beans) {
        super(ctx, beans);

    }

    @Override
    public int getContentView() {
        return R.layout.item_rank_list;
    }

    @Override
    public BaseViewHolder getViewHolder(View convertView) {
        return new ViewHoler(convertView);
    }

    @Override
    public void setView(int position, RankListBean rankListBean, BaseViewHolder holder) {
        // A null bean or holder leaves the row untouched, so a recycled row can keep showing the
        // previous entry.
        if (rankListBean == null || holder == null) {
            return;
        }
        // The cast relies on getViewHolder returning a ViewHoler.
        ViewHoler holer = (ViewHoler) holder;
        holer.r_headview.setHead4List(rankListBean.getList());
        holer.itemName.setText(rankListBean.getName());
        // Each bind replaces the listener, and the lambda captures this bean, so a recycled row
        // opens the detail for the bean bound to it last.
        holer.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(ctx, RankingDetailActivity.class);
            intent.putExtra("type", rankListBean.getType());
            ctx.startActivity(intent);

        });
    }


    /**
     * ButterKnife fills these fields through RankListAdapter$ViewHoler_ViewBinding, so they must
     * stay non-private for that class to assign them.
     */
    public class ViewHoler extends BaseViewHolder {
        @BindView(R.id.itemView)
        View itemView;

        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.r_headview)
        RanklistItemHeadView r_headview;

        public ViewHoler(View convertView) {
            super(convertView);
        }
    }
}
