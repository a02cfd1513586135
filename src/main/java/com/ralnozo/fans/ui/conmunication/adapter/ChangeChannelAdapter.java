/*
 * Shows a list of channels, each row with its name and small icon, and passes row taps to a
 * listener by position. `onCreateViewHolder` inflates a row and looks up its two views once.
 * `onBindViewHolder` fills them from the `ChannelInfoBean` at that position and installs a click
 * handler that reports the row's position.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.ChannelInfoBean;
import com.ralnozo.fans.listener.OnItemClickListenner;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.UI;

import java.util.List;

public class ChangeChannelAdapter extends BaseRecycleAdapter<ChannelInfoBean> {

    public ChangeChannelAdapter(Context context, List<ChannelInfoBean> list) {
        super(context, list);
    }

    /**
     * Optional. It is read when a row is tapped, not when the row is bound, so it can be set
     * before or after rows appear. Taps are ignored while it is null.
     */
    private OnItemClickListenner itemClickListenner;

    public void setItemClickListenner(OnItemClickListenner itemClickListenner) {
        this.itemClickListenner = itemClickListenner;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(mInflater.inflate(R.layout.item_change_channel, parent, false));
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private SimpleDraweeView icon_channel;
        private TextView tv_channel_name;

        public ViewHodler(View itemView) {
            super(itemView);
            icon_channel = (SimpleDraweeView) UI.findViewById(itemView, R.id.icon_channel);
            tv_channel_name = (TextView) UI.findViewById(itemView, R.id.tv_channel_name);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, int position) {
        super.onBindViewHolder(mholder, position);

        // The cast assumes every holder came from `onCreateViewHolder` above. A null item at the
        // position leaves the row's views as they were last bound.
        final ViewHodler hodler = (ViewHodler) mholder;
        ChannelInfoBean channelInfoBean = getItemData(position);
        if (hodler != null && channelInfoBean != null) {
            hodler.tv_channel_name.setText(channelInfoBean.name);
            ImageLoader.loadImage(ctx, hodler.icon_channel, channelInfoBean.picSmall);
            hodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListenner != null) {
                        // The position is looked up at tap time because rows can shift after
                        // binding. RecyclerView returns `NO_POSITION` (-1) if the row is no longer
                        // in the adapter, and that value reaches the listener unchanged.
                        itemClickListenner.onItemClick(mholder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
