/*
 * Draft box screen listing drafts from the local database, with an edit button that switches the
 * adapter's edit mode. Drafts are reloaded in every onResume, which shows the empty view and hides
 * the button when there are none. The button's tag holds the edit flag as a Boolean. Deleting the
 * last draft hides the button, and playback state changes redraw the list.
 */
package com.ralnozo.fans.ui.conmunication;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.ui.conmunication.adapter.DraftBoxAdapter;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

import java.util.List;

/**
 * 草稿箱
 */
public class DraftBoxActivity extends BaseActivity {

    @BindView(R.id.listview)
    SwipeRefreshLoadMore listview;
    @BindView(R.id.pagingListView)
    PagingListView pagingListView;
    private DraftBoxAdapter adapter;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_draft_box;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClick(R.id.tv_commit);
        // The tag must hold a Boolean before any click, because onViewClick unboxes it directly.
        tv_commit.setTag(false);
        adapter = new DraftBoxAdapter(ctx);
        listview.setIfNeedShowLoadingView(false);
        //禁用下拉和上拉功能
        listview.setNeedPullDownRefresh(false);
        listview.setNeedPullUpRefresh(false);
        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyTitle("什么都没留下");
        listview.setEmptyView(emptyView);

        listview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // When the count drops to zero this only hides the button; it neither leaves edit mode nor
        // shows the empty view.
        adapter.setOnDeleteListener(size -> {
            if (size == 0) {
                tv_commit.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made while the screen was in the background. A null list
        // is handled like an empty one.
        List<DraftBoxModel> draftBoxs = DrafboxModelHelper.getInstence().getDraftlists();
        adapter.setList(draftBoxs);
        if (null != draftBoxs && draftBoxs.size() > 0) {
            listview.removeEmptyView();
            tv_commit.setVisibility(View.VISIBLE);
        } else {
            listview.addEmptyView();
            tv_commit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // The flag is flipped: edit mode shows "完成" in blue, normal mode shows "编辑" in
                // dark gray, and the new value is stored back into the tag.
                boolean isInEdit = (Boolean) tv_commit.getTag();
                isInEdit = !isInEdit;
                adapter.setInEdit(isInEdit);
                String text = isInEdit ? "完成" : "编辑";
                String color = isInEdit ? "#6CA5FF" : "#333333";
                tv_commit.setText(text);
                tv_commit.setTextColor(Color.parseColor(color));
                tv_commit.setTag(isInEdit);
                break;
            default:
                break;
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        super.playbackStateChanged(state);
        // Every row is redrawn on a playback change; the null check covers calls that come while
        // the adapter is unset.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
