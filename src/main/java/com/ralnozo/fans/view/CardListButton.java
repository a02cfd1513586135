/*
 * Shows at most one of three action buttons for a card set and routes taps on it to the matching
 * action. setData maps the set's canGetBonus code to a Status, and setStatus sets the visibility
 * of the three text views and attaches this class as the visible one's click listener. onClick
 * dispatches by view id: one button opens the share screen with the stored card bean and type, and
 * the other two pass the set's key to SysAnimDeal. Every action reads mCardBean as stored by the
 * latest setData and shows a toast when it is null.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.MyCardSetDataBean;
import com.ralnozo.fans.ui.mine.activity.CardShareActivity;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.ToastUtil;

public class CardListButton extends MyBaseLinearLayout implements View.OnClickListener {


    /**
     * NULL hides all three buttons; each other value shows exactly one.
     */
    public enum Status {
        LingJiang, LingPaiMingJiang, NULL, XuanYao
    }

    private TextView mLingJiang;
    private TextView mLingPaiMingJiang;
    private TextView mXuanYao;
    private CardBean mCardBean;

    private CardShareActivity.Type mType;

    public CardListButton(Context context) {
        super(context);
    }

    public CardListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardListButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_button, null);
        addView(view);
        mLingJiang = findViewByIdNoCast(R.id.tv_LingJiang);
        mLingPaiMingJiang = findViewByIdNoCast(R.id.tv_LingQuPaiMingJiang);
        mXuanYao = findViewByIdNoCast(R.id.tv_XuanYao);
        // Hides all three buttons at construction, before any data or type is known and before any
        // listener is attached.
        setStatus(Status.NULL, mType, null);
    }

    public void setData(CardBean cardBean, CardShareActivity.Type type) {
        this.mType = type;
        this.mCardBean = cardBean;
        // With a null card the buttons keep their current state, but mCardBean is now null, so any
        // visible button only shows the toast.
        if (cardBean == null) {
            return;
        }
        MyCardSetDataBean myCardSetDataBean = cardBean.getMyCardSetData();
        if (myCardSetDataBean == null) {
            setStatus(Status.NULL, mType, null);
            return;
        }
        String canGetBonus = myCardSetDataBean.getCanGetBonus();
        String bonusName = myCardSetDataBean.getBonusName();
        // canGetBonus selects which button is shown
        if ("0".equals(canGetBonus)) {
            // Mapping: "2" gives LingJiang, "3" gives LingPaiMingJiang labelled with bonusName,
            // "1" gives XuanYao; "0", null or any other code hides all.
            setStatus(Status.NULL, mType, null);
        } else if ("2".equals(canGetBonus)) {
            setStatus(Status.LingJiang, mType, null);
        } else if ("3".equals(canGetBonus)) {
            setStatus(Status.LingPaiMingJiang, mType, bonusName);
        } else if ("1".equals(canGetBonus)) {
            setStatus(Status.XuanYao, mType, null);
        } else {
            setStatus(Status.NULL, mType, null);
        }

    }

    /**
     * mType is overwritten on every call, including when everything is hidden; a listener attached
     * earlier stays on its view, but a view set to GONE receives no taps.
     */
    public void setStatus(Status status, CardShareActivity.Type type, String text) {
        this.mType = type;
        if (status == null) {
            mLingJiang.setVisibility(GONE);
            mLingPaiMingJiang.setVisibility(GONE);
            mXuanYao.setVisibility(GONE);
        } else {
            if (Status.LingJiang.equals(status)) {
                mLingJiang.setVisibility(VISIBLE);
                mLingPaiMingJiang.setVisibility(GONE);
                mXuanYao.setVisibility(GONE);
                mLingJiang.setOnClickListener(this);
            } else if (Status.LingPaiMingJiang.equals(status)) {
                mLingJiang.setVisibility(GONE);
                mLingPaiMingJiang.setVisibility(VISIBLE);
                // A null or empty name clears the label, so a bonus name from earlier data is not
                // left showing.
                if(!TextUtils.isEmpty(text)){
                    mLingPaiMingJiang.setText(text);
                }else{
                    mLingPaiMingJiang.setText("");
                }
                mXuanYao.setVisibility(GONE);
                mLingPaiMingJiang.setOnClickListener(this);
            } else if (Status.NULL.equals(status)) {
                mLingJiang.setVisibility(GONE);
                mLingPaiMingJiang.setVisibility(GONE);
                mXuanYao.setVisibility(GONE);
            } else if (Status.XuanYao.equals(status)) {
                mLingJiang.setVisibility(GONE);
                mLingPaiMingJiang.setVisibility(GONE);
                mXuanYao.setVisibility(VISIBLE);
                mXuanYao.setOnClickListener(this);
            } else {
                mLingJiang.setVisibility(GONE);
                mLingPaiMingJiang.setVisibility(GONE);
                mXuanYao.setVisibility(GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The ids match the three views looked up in init, and this class is the listener only for
        // those views.
        int id = v.getId();
        if (id == R.id.tv_LingJiang) {
            LingJiangListener();
        } else if (id == R.id.tv_LingQuPaiMingJiang) {
            PaiMingJiangListener();
        } else if (id == R.id.tv_XuanYao) {
            XuanYaoListener();
        }
    }

    private void XuanYaoListener() {
        if (mCardBean == null) {
            ToastUtil.showToast("未获取到数据");
            return;
        }
        // Passing the card bean as an extra requires CardBean to be Serializable or Parcelable,
        // since only those putExtra overloads take an object.
        context.startActivity(new Intent(context, CardShareActivity.class).
                putExtra("type", mType).
                putExtra("tao_zhuang_bean", mCardBean).
                putExtra("tao_zhuang_key", mCardBean.getMemorialCardKey())
        );
    }

    /**
     * Only the set's key is passed on; the result of the prize request is handled inside
     * SysAnimDeal.
     */
    private void LingJiangListener() {
        if (mCardBean == null) {
            ToastUtil.showToast("未获取到数据");
            return;
        }
        SysAnimDeal.getCarAllPrize(mCardBean.getMemorialCardKey());
    }

    private void PaiMingJiangListener() {
        if (mCardBean == null) {
            ToastUtil.showToast("未获取到数据");
            return;
        }
        SysAnimDeal.getCardCollectPrize(mCardBean.getMemorialCardKey());
    }
}
