/*
 * RecyclerView adapter that binds each PrizeBannerBean's name and picture into a holder inflated
 * from jiangping_list_item.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.PrizeBannerBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

import java.util.List;

/**
 * @描述：显示中奖列表适配器
 */

public class PariseListAdapter extends BaseRecycleAdapter<PrizeBannerBean> {


    public PariseListAdapter(Context context, List<PrizeBannerBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so parent layout params apply while
        // RecyclerView adds the view itself.
        return new PariseListHolder(mInflater.inflate(R.layout.jiangping_list_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The base class binding runs before this row's fields are filled.
        super.onBindViewHolder(holder, position);
        PariseListHolder listHolder = (PariseListHolder) holder;
        // mList comes from the base class and is indexed by the adapter position.
        PrizeBannerBean bean = mList.get(position);
        listHolder.listTitle.setText(bean.getName());
        // The picture is requested at 84dp square, converted to pixels for the current screen
        // density.
        ImageLoader.loadImage(ctx, listHolder.listIcon, bean.getPic(), DisplayUtil.dipToPixels(84, ctx.getResources()), DisplayUtil.dipToPixels(84,
                ctx.getResources()));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class PariseListHolder extends RecyclerView.ViewHolder {

        private PercentSimpleDraweeView listIcon;
        private TextView listTitle;

        public PariseListHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            listIcon = UI.findViewById(itemView, R.id.listIcon);
            listTitle = UI.findViewById(itemView, R.id.listTitle);
        }
    }
}
