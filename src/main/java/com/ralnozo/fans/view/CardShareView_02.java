/*
 * Fills a card-share layout with a card's poster and title, its collection stats and the current
 * user's avatar and name. setData reads the card and its nested set data, and reads the user from
 * UserModelHelper's selectModel. isLoadComplete lets a caller wait until both remote images have
 * loaded, for example before capturing the view for sharing.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.MyCardSetDataBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;

public class CardShareView_02 extends MyBaseLinearLayout {

    private LoadSimpleDraweeView mConver;// 图片
    private ImageView mZhang;// 是否集齐
    private TextView mTitle;// 标题

    private LoadSimpleDraweeView mIcon;// 头像
    private TextView mUserName;// 昵称
    private TextView mUerAddTime;// 集齐时间
    private TextView mPaiMing;// 排名
    private TextView mHaoShi;// 消耗时间

    public CardShareView_02(Context context) {
        super(context);
    }

    public CardShareView_02(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardShareView_02(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The layout is inflated without a parent and then added, so this view is its container
        // and findViewByIdNoCast finds its children.
        addView(LayoutInflater.from(context).inflate(R.layout.view_card_share_02, null));
        mConver = findViewByIdNoCast(R.id.psdv_conver);
        mZhang = findViewByIdNoCast(R.id.iv_zhang);
        mTitle = findViewByIdNoCast(io.rong.imkit.R.id.tv_title);

        mIcon = findViewByIdNoCast(R.id.psdv_icon);
        mUserName = findViewByIdNoCast(R.id.tv_user_name);
        mUerAddTime = findViewByIdNoCast(R.id.tv_user_addtime);
        mPaiMing = findViewByIdNoCast(R.id.tv_paiming);
        mHaoShi = findViewByIdNoCast(R.id.tv_haoshi);
    }


    public void setData(CardBean bean) {
        if (null == bean) return;
        MyCardSetDataBean beanSet = bean.getMyCardSetData();
        // The user comes from the local model helper, not from the card, so the avatar and name
        // always show whoever selectModel returns.
        UserModel user = (UserModel) UserModelHelper.getInstence().selectModel();

        mConver.LoaderImnage(bean.getPoster());
        mTitle.setText(bean.getTitle());
        if (null != beanSet) {
            try {
                // Both counts arrive as strings. With total "10" and owned "10" the stamp shows,
                // and with owned "9" it is hidden.
                int totalCount = Integer.parseInt(beanSet.getTotalCardCount());
                int userCount = Integer.parseInt(beanSet.getUserHaveCount());
                if (userCount == totalCount) {
                    // 集齐
                    mZhang.setVisibility(View.VISIBLE);
                } else {
                    mZhang.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mZhang.setVisibility(View.GONE);
            }

            mPaiMing.setText(beanSet.getSort());
            // Cost time gets the suffix 天 and add time gets 集齐, so for example "12" displays as
            // "12天".
            mHaoShi.setText(beanSet.getCostTime() + "天");
            mUerAddTime.setText(beanSet.getAddTime() + "集齐");
        }
        if (null != user) {
            mIcon.LoaderImnage(user.avatar);
            mUserName.setText(user.name);
        }
    }

    /**
     * 是否全部加载完成
     *
     * @return true/false
     */
    public boolean isLoadComplete() {
        // True only when both the cover and the avatar report complete.
        return mConver.isLoadComplete() && mIcon.isLoadComplete();
    }
}
