/*
 * Shows a horizontal row of four slots, each with an avatar and a name, built once at
 * construction. setHead4List fills the slots in list order and blanks the slots left over.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.UI;

import java.util.List;

public class RanklistItemHeadView extends LinearLayout {
    public RanklistItemHeadView(Context context) {
        super(context);
        init();
    }

    public RanklistItemHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RanklistItemHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Java runs field initializers right after super() returns, so showCount is already 4 when the
     * constructors call init().
     */
    private int showCount = 4;

    private void init() {
        setOrientation(HORIZONTAL);
        addChildView();
    }

    private void addChildView() {
        for (int i = 0; i < showCount; i++) {
            View view = getItemView();
            // INVISIBLE rather than GONE keeps each empty slot's space, so filled slots stay in
            // fixed positions.
            view.setVisibility(View.INVISIBLE);
            addView(view);
        }
    }

    private View getItemView() {
        return View.inflate(getContext(), R.layout.item_rank_4_head_child, null);
    }

    /**
     * The list must not be null, since its size is read on every pass. Entries beyond the fourth
     * are ignored. With two entries, slots 0 and 1 show data and slots 2 and 3 turn invisible,
     * which also clears data left from an earlier, longer list.
     */
    public void setHead4List(List<RankBean> Mlist) {
        for (int i = 0; i < showCount; i++) {
            View view = getChildAt(i);
            if (view != null) {
                if (i < Mlist.size()) {
                    view.setVisibility(View.VISIBLE);
                    RankBean mSongPeopleInfo = Mlist.get(i);
                    SimpleDraweeView head_icon = UI.findViewById(view,R.id.head_icon);
                    TextView userName = UI.findViewById(view,R.id.userName);
                    userName.setText(mSongPeopleInfo.getName());
                    ImageLoader.loadImage(getContext(),head_icon,mSongPeopleInfo.getAvatar());
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
