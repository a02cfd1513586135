/*
 * Shows up to three of a user's memorial cards as CardItem rows, plus a "more" link to
 * CardActivity when the list is longer. setData stores the owner flag and user id that each row
 * and the link use, rebuilds the rows on every call, and updates isHaveCard. UserPageTopView reads
 * isHaveCard in its empty-state check. A null list hides the whole layout.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.ui.mine.activity.CardActivity;

import java.util.List;

public class UserPagerCardlayout extends MyBaseLinearLayout implements View.OnClickListener {
    private TextView mMore;
    private LinearLayout mLayoutList;
    private int MaxSize = 3;
    private boolean isUser = false;
    private String userid;
    private boolean isHaveCard = false;

    public UserPagerCardlayout(Context context) {
        super(context);
    }

    public UserPagerCardlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPagerCardlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_userpager_card_layout, null);
        addView(view);
        mMore = findViewByIdNoCast(R.id.tv_more);
        mLayoutList = findViewByIdNoCast(R.id.layout_list);
        mMore.setOnClickListener(this);

    }

    public void setData(List<CardBean> list, boolean isUser, String userid) {
        this.isUser = isUser;
        this.userid = userid;
        // A null list hides the layout, but an empty list keeps it visible with no rows.
        if (list == null) {
            isHaveCard = false;
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        int size = list.size();
        // isHaveCard reflects whether the latest list has any cards.
        isHaveCard = size > 0;
        if (size > MaxSize) {
            mMore.setVisibility(VISIBLE);
        } else {
            mMore.setVisibility(GONE);
        }
        // Old rows are cleared first, so repeated calls do not stack them. Example: 5 cards add
        // rows for indexes 0 to 2 and show the "more" link. Exactly 3 cards show all three with no
        // link.
        mLayoutList.removeAllViews();
        for (int i = 0; i < list.size() && i < MaxSize; i++) {
            addItem(list.get(i));
        }
    }

    private void addItem(CardBean cardBean) {
        CardItem item = new CardItem(context);
        mLayoutList.addView(item);
        // Each row is added to the layout before it gets its data, and the owner flag and id are
        // passed on to it.
        item.setData(cardBean, isUser, userid);
    }

    public boolean isHaveCard() {
        return isHaveCard;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                context.startActivity(new Intent(context, CardActivity.class)
                        .putExtra("is_user", isUser)
                        .putExtra("user_id", userid)
                );
                break;
        }
    }
}
