/*
 * Shows music search results as a single-choice list in which only the row at checkIndex is
 * highlighted and shows its play button and confirm label. Tapping a row stores its position in
 * checkIndex, redraws every row and starts that row's playback. Tapping the confirm label posts a
 * MusicSelectEvent with the row's item and finishes the hosting screen, so the context passed in
 * must be an Activity.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyBaseAdapter;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.event.MusicSelectEvent;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.MusicPlayButton;

import io.rong.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * 音乐搜索
 */
public class MusicSearchAdapter extends MyBaseAdapter<MusicSearchBean> {

    /**
     * Holds -1 until a row is tapped, and -1 matches no position, so at first no row is
     * highlighted.
     */
    public int checkIndex = -1;//当前被选中的项

    public MusicSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void initView(final MusicSearchBean entity, final int position, View convertView, ViewGroup parent) {
        if (entity == null) return;
        final ViewHolder holder = new ViewHolder(convertView);
        holder.musicTitle.setText(entity.getSong_title());
        holder.musicDesc.setText(entity.getDesc());
        holder.musicBtn.setData(entity);
        //封面
        ImageLoader.loadImage(ctx, holder.sdv_conver, entity.getPic_big());
        // Both branches set the play button, the confirm label and the background, so a row that
        // was selected before never keeps its highlighted look.
        if (position == checkIndex) {//如被选中
            holder.musicBtn.setVisibility(View.VISIBLE);
            holder.tv_check.setVisibility(View.VISIBLE);
            holder.viewMusicItem.setBackgroundColor(Color.parseColor("#F5F6FA"));
        } else {
            holder.musicBtn.setVisibility(View.GONE);
            holder.tv_check.setVisibility(View.GONE);
            holder.viewMusicItem.setBackgroundColor(SkinCompatResources.getColor(ctx, R.color.B2));
        }
        //选择音乐
        RxJavaUtil.click(holder.tv_check, view -> {
            // Sends the chosen item to event subscribers, then finishes the Activity that hosts
            // the list.
            EventBus.getDefault().post(new MusicSelectEvent((MusicSearchBean) getItem(position)));
            ((Activity) ctx).finish();
            notifyDataSetChanged();
        });

        // For example, with checkIndex at 2, tapping row 5 sets it to 5; notifyDataSetChanged
        // rebinds every row, so row 2 loses its highlight and row 5 gains it before its playback
        // starts.
        RxJavaUtil.click(convertView, view -> {
            checkIndex = position;
            notifyDataSetChanged();
            holder.musicBtn.onClickPlay();
        });
    }


    @Override
    protected int getResource() {
        return R.layout.item_music_display;
    }

    /**
     * Looks up the row's views from the view it is given each time a row is bound.
     */
    private class ViewHolder {
        public TextView musicTitle;
        public TextView musicDesc;
        public TextView tv_check;
        private SimpleDraweeView sdv_conver;
        private MusicPlayButton musicBtn;
        private LinearLayout viewMusicItem;

        public ViewHolder(View view) {
            musicTitle = UI.findViewById(view, R.id.musicTitle);
            musicDesc = UI.findViewById(view, R.id.musicDesc);
            tv_check = UI.findViewById(view, R.id.tv_check);
            sdv_conver = UI.findViewById(view, R.id.sdv_conver);
            musicBtn = UI.findViewById(view, R.id.musicBtn);
            viewMusicItem = UI.findViewById(view, R.id.viewMusicItem);
        }

    }
}
