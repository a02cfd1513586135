/*
 * Fragment that inflates channel_head_view and lays out its channelView as a grid of four columns.
 * It sets no adapter and registers no listeners, so filling the grid is left to other code.
 */
package com.ralnozo.fans.ui.conmunication.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;

public class ChannelHeadFragment extends BaseFragment {

    @BindView(R.id.channelView)
    RecyclerView channelView;


    @Override
    protected int getResource() {
        return R.layout.channel_head_view;
    }

    @Override
    protected void init(View view) {
        channelView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }


    @Override
    protected void initListener() {

    }


}
