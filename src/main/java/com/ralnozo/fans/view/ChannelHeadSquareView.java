/*
 * Header of the channel screen, holding an upload-video prompt, a hot-topic view and a paged grid
 * of channels. Construction inflates the layout, hides the channel block and calls onRefrsh.
 * onRefrsh refreshes the two child views and posts a request for all channels. On a successful
 * parse the block is shown only if the list is non-empty and the list is passed to setData.
 * setData splits the list into pages of ChannelGridLayout, eight channels each with the default
 * sizes, and connects the dot indicator when there is more than one page.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BasePagerAdapter;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.UI;

import java.util.List;

/**
 * 频道界面顶部
 */

public class ChannelHeadSquareView extends RelativeLayout {

    private ViewPager channelViewPager;
    private ChannelHeaderIndicator headIndicator;
    private LinearLayout layout_topic_top;
    private HotTopicView layout_hot_topic_top;
    private UpLoadVideoView upload_video_view;
    /**
     * 2 × 4 = 8 with the default static sizes, read when this view is built.
     */
    private int onePageSize = ChannelGridLayout.colowNum * ChannelGridLayout.rowNum;

    public ChannelHeadSquareView(Context context) {
        super(context);
        init(context);
    }

    public ChannelHeadSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelHeadSquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.channel_head_square_view, this);
        layout_topic_top = (LinearLayout) UI.findViewById(view, R.id.layout_topic_top);
        channelViewPager = (ViewPager) UI.findViewById(view, R.id.channelViewPager);
        headIndicator = (ChannelHeaderIndicator) UI.findViewById(view, R.id.headIndicator);
        upload_video_view = (UpLoadVideoView) UI.findViewById(view, R.id.upload_video_view);
        layout_hot_topic_top = (HotTopicView) UI.findViewById(view, R.id.layout_hot_topic_top);
        layout_topic_top.setVisibility(GONE);
        onRefrsh();
    }

    /**
     * 更新频道分页
     */
    public void setData(List<TopicBean> list) {
        // Each call makes a new adapter, so every page is rebuilt from the given list.
        channelHeadAdapter adapter = new channelHeadAdapter(getContext(), list);
        channelViewPager.setAdapter(adapter);
        channelViewPager.clearOnPageChangeListeners();
        // The dot indicator is shown only when there are at least two pages.
        if (adapter.getCount() > 1) {
            headIndicator.setVisibility(View.VISIBLE);
            headIndicator.setCount(adapter.getCount());
            // Earlier listeners are cleared above, so only one stays attached.
            channelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    headIndicator.setSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            headIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新上传视频引导、热门话题及频道数据
     */
    public void onRefrsh() {
        if (upload_video_view != null) {
            upload_video_view.onRefrsh();
        }
        if (layout_hot_topic_top != null)
            layout_hot_topic_top.onRefresh();

        getData();
    }

    private void getData() {
        OkHttpHelper httpHelper = OkHttpHelper.getInstance();
        HttpUtils.post(getContext(), "/BASE_INFO/getAllChannel", httpHelper, new JsonCallBack<TopicBean>(getContext(), TopicBean.class) {
            @Override
            protected void onParseResponse(String requestParams, TopicBean responesBean, List<TopicBean> listDatas) {
                // The channel block is shown only when the response has at least one channel.
                layout_topic_top.setVisibility((listDatas != null && listDatas.size() > 0) ? VISIBLE : GONE);
                ChannelHeadSquareView.this.setData(listDatas);
            }

            @Override
            protected void onParseFailure(String requestParams) {
                // A failed parse hides the whole channel block.
                layout_topic_top.setVisibility(GONE);
            }
        });
    }

    private class channelHeadAdapter extends BasePagerAdapter<TopicBean> {

        public channelHeadAdapter(Context context, List<TopicBean> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            // Ceiling division; 9 items over 8 per page gives (9 + 8 - 1) / 8 = 2. An empty list
            // gives (0 + 8 - 1) / 8 = 0 pages.
            return (super.getCount() + onePageSize - 1) / onePageSize;
        }

        @Override
        public View onCreateView(int position) {
            ChannelGridLayout channelView = new ChannelGridLayout(mContext);
            // Items left over for a partial last page. With 19 items and 8 per page this is 3.
            int subSize = getListSize() % onePageSize;
            int startIndex = position * onePageSize;
            int endIndex = startIndex + onePageSize;
            // 最后一页不满时只取剩余部分
            if (subSize != 0 && position + 1 == getCount()) {
                // With 19 items, page 2 starts at 16 and its end drops from 24 to 19. With 16
                // items subSize is 0 and the last page keeps the full 8..16 range.
                endIndex = startIndex + subSize;
            }
            // subList gives a view of the adapter's list, not a copy.
            List<TopicBean> subList = this.getList().subList(startIndex, endIndex);
            channelView.setData(subList);
            return channelView;
        }
    }
}
