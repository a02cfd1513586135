/*
 * Builds a fixed grid of channel tiles: colowNum horizontal rows, each holding rowNum equal-weight
 * tiles, with a spacer before, between and after the rows. All tiles are inflated once at
 * construction. setData then fills them in place from a topic list, hides slots beyond the list,
 * and makes each shown tile open its channel page on click.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.UmengUtil;

import java.util.HashMap;
import java.util.List;

public class ChannelGridLayout extends LinearLayout {
    /**
     * Static and shared by every instance, so any change applies to grids built afterwards. Tiles
     * per row.
     */
    public static int rowNum = 4;//横排个数
    /**
     * Number of rows, also static.
     */
    public static int colowNum = 2;//竖排个数
    /**
     * Sized when the instance is created, so it matches colowNum at that moment.
     */
    private LinearLayout[] layout = new LinearLayout[colowNum];
    private int dividerHeight = 14;//行间距(dp)


    public ChannelGridLayout(Context context) {
        super(context);
        init();
    }

    public ChannelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        addInitView();
    }


    private void addInitView() {
        // Resulting children: spacer, row, spacer, row, spacer.
        removeAllViews();
        for (int i = 0; i < colowNum; i++) {
            addView(getVerticalSpaceView());
            addView(layout[i] = getlayout());
        }
        addView(getVerticalSpaceView());
    }

    private LinearLayout getlayout() {
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(params);
        addChildView(layout);
        return layout;
    }

    private View getVerticalSpaceView() {
        View verticalSpaceView = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dipToPixels(dividerHeight, getContext().getResources()));
        verticalSpaceView.setLayoutParams(params);
        return verticalSpaceView;
    }

    private LinearLayout.LayoutParams getItemParams() {
        LinearLayout.LayoutParams itemViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every tile has the same weight, so the rowNum tiles split the row width evenly.
        itemViewParams.weight = 1;
        return itemViewParams;
    }

    private View getItemView() {
        return View.inflate(getContext(), R.layout.item_square_banner, null);
    }

    private void addChildView(LinearLayout layout) {
        for (int i = 0; i < rowNum; i++) {
            View itemView = getItemView();
            layout.addView(itemView, getItemParams());
        }
    }

    /**
     * Needs a non-null list. Only the first rowNum × colowNum entries, 8 with the defaults, are
     * shown.
     */
    public void setData(List<TopicBean> datas) {
        for (int i = 0; i < rowNum * colowNum; i++) {
            // Flat index to grid: with 4 per row, i = 5 goes to row 5 / 4 = 1, column 5 % 4 = 1.
            ViewGroup view = layout[i / rowNum];
            if (view == null) continue;
            View itemView = view.getChildAt(i % rowNum);
            if (i >= datas.size()) {
                // INVISIBLE keeps the empty slot's space, so a short list still leaves the grid
                // its full size. The listener and tag are also cleared so a reused slot cannot
                // open an earlier topic.
                itemView.setVisibility(View.INVISIBLE);
                itemView.setOnClickListener(null);
                itemView.setTag(R.id.id_data, null);
            } else {
                itemView.setVisibility(View.VISIBLE);
                TopicBean bean = datas.get(i);
                itemView.setTag(R.id.id_data, bean);
                SimpleDraweeView head = (SimpleDraweeView) UI.findViewById(itemView, R.id.square_banner);
                TextView mtextView = (TextView) UI.findViewById(itemView, R.id.squareName);
                mtextView.setText(bean.name);
                ImageLoader.loadImageOrignal(head, bean.picSmall);
                itemView.setOnClickListener(v -> {
                    // The topic is read from the tag at click time, so it is the one that was last
                    // bound to this tile.
                    TopicBean item = (TopicBean) v.getTag(R.id.id_data);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", item.name);
                    // A click event carrying the topic name goes out before the channel page opens
                    // with the topic id.
                    UmengUtil.onEvent(getContext(), "click_circlemenu", map);
                    ChannelStuffActivity.open(getContext(), item.id, false);
                });
            }
        }
    }
}
