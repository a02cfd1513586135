/*
 * A list tile that shows one card set's poster, title, collection progress and rank, and opens the
 * card detail screen when tapped. init inflates the tile layout and looks up its image and three
 * text views; setData fills them from a CardBean and installs the click listener. The listener
 * captures the card bean but reads the stored user flag and user id only when tapped, and a
 * setData call with a null card removes it.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.MyCardSetDataBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.CardDetailActivity;

public class CardItem extends MyBaseLinearLayout {


    private PercentSimpleDraweeView mConver;
    private TextView mTitle;
    private TextView mJinDu;
    private TextView mPaiMing;

    private boolean mIsUser;
    private String mUserid;


    public CardItem(Context context) {
        super(context);
    }

    public CardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // Inflated without a parent and then added, so the layout becomes this tile's child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_card_item, null);
        addView(inflate);
        mConver = findViewByIdNoCast(R.id.psdv_conver);
        mTitle = findViewByIdNoCast(io.rong.imkit.R.id.tv_title);
        mJinDu = findViewByIdNoCast(R.id.tv_JinDu);
        mPaiMing = findViewByIdNoCast(R.id.tv_paiming);
    }

    /**
     * Flag and user id are stored before the null check, so they are updated even when no card is
     * given; without a card the texts and the click listener are cleared.
     */
    public void setData(final CardBean cardBean, boolean isUser, String userid) {
        this.mIsUser = isUser;
        this.mUserid = userid;
        if (cardBean == null) {
            mTitle.setText("");
            mJinDu.setText("");
            mPaiMing.setText("");
            setOnClickListener(null);
            return;
        }
        ImageLoader.loadImage(getContext(), mConver, cardBean.getPoster());
        mTitle.setText(cardBean.getTitle());

        MyCardSetDataBean myCardSetDataBean = cardBean.getMyCardSetData();
        if (myCardSetDataBean != null) {
            // Both counts default to 0, so a partial parse failure changes the branch: "5" and "x"
            // give userHave 5 and count 0, which lands in the last branch and clears both texts,
            // while two failed parses give 0 == 0 and show completion with the rank.
            int userHave = 0;
            int count = 0;
            try {
                userHave = Integer.parseInt(myCardSetDataBean.getUserHaveCount());
                count = Integer.parseInt(myCardSetDataBean.getTotalCardCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank text is only shown on completion; for an incomplete set it is cleared,
            // which matters when tiles are reused.
            if (userHave < count) {
                mJinDu.setText("收集进度:" + userHave + "/" + count);
                mPaiMing.setText("");
            } else if (userHave == count) {
                mJinDu.setText("收集进度:达成");
                mPaiMing.setText("排名:" + myCardSetDataBean.getSort() + "名");
            } else {
                mJinDu.setText("");
                mPaiMing.setText("");
            }
        } else {
            mJinDu.setText("");
            mPaiMing.setText("");
        }

        // mIsUser and mUserid are read when the tap happens, so the extras carry the values from
        // the latest setData call.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CardDetailActivity.class)
                        .putExtra("cardSetKey", cardBean.getMemorialCardKey())
                        .putExtra("title", cardBean.getTitle())
                        .putExtra("is_user",mIsUser)
                        .putExtra("user_id",mUserid));
            }
        });
    }

}
