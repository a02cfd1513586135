/*
 * Lays out every row of a BaseAdapter in a vertical LinearLayout, with no scrolling or recycling,
 * and forwards row clicks to an AdapterView.OnItemClickListener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class HotReviewListView extends LinearLayout {
    private AdapterView.OnItemClickListener onItemClickListener;

    public HotReviewListView(Context context) {
        super(context);
        init();
    }

    public HotReviewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotReviewListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }


    public void setAdapter(BaseAdapter baseAdapter) {
        // Each call rebuilds all rows from scratch, asking the adapter for every view with no
        // convertView or parent, so later adapter changes appear only after another setAdapter
        // call.
        removeAllViews();
        for (int i = 0; i < baseAdapter.getCount(); i++) {
            View view = baseAdapter.getView(i, null, null);
            addView(view);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // The listener gets a null parent and an id of 0, so it can rely only on
                        // the view and position. The listener is read at click time, so it may be
                        // set after setAdapter.
                        onItemClickListener.onItemClick(null,view,position,0);
                    }
                }
            });

        }
    }
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
