/*
 * Binds UserInfoBean items into people-list rows for nearby users or for people search, chosen by
 * Type. Each row shows the head, name and medals, plus an info line that joins age, distance and,
 * unless the search-people flag is set, live time. The add-friend button is hidden on the
 * logged-in user's own entry. notifyRelation updates one item's favoriteFlag and rebinds the list.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public class NearByAdapter extends BaseListViewAdapter<UserInfoBean, NearByAdapter.ViewHodler> {

    /**
     * The type only changes the source label passed to UserHeadView; the rest of the row is bound
     * the same way for both.
     */
    public enum Type {
        Near,//附近的人
        Find //搜索
    }

    private Type mType;
    /**
     * When true, the live time is left out of the info line.
     */
    private boolean isFromSearchPeople = false;

    public void setFromSearchPeople(boolean fromSearchPeople) {
        isFromSearchPeople = fromSearchPeople;
    }

    /**
     * This constructor defaults to the nearby list.
     */
    public NearByAdapter(Context context) {
        super(context);
        mType = Type.Near;
    }

    public NearByAdapter(Context context, Type mType) {
        super(context);
        this.mType = mType;
    }

    @Override
    protected ViewHodler onCreateViewHolder(View convertView, ViewGroup parent) {
        // Views are resolved in the ViewHodler constructor, not here.
        return new ViewHodler();
    }

    @Override
    protected void onBindViewHolder(final UserInfoBean bean, ViewHodler hodler, final int position) {
        if (bean == null) {
            return;
        }
        // Only the first row shows the top spacer, and it is reset on every bind because rows are
        // reused.
        hodler.V_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // If mType is null, the label stays empty.
        String type = "";
        if (Type.Find.equals(mType)) {
            type = "找人列表";
        } else if (Type.Near.equals(mType)) {
            type = "附近的人";
        }
        hodler.userHeadView.setHead(bean, true, position, type);
        hodler.nearby_name.setText(bean.getName());
        hodler.facebook_nearby_medal.setData(bean, true);
        // The parts are joined with spaces. Age "25" plus a distance gives "25岁" followed by a
        // space and the formatted distance. If the age is empty, the line starts with a space.
        String info = "";
        if (StringUtil.isNotEmpty(bean.getAge())) {
            info = bean.getAge() + "岁";
        }
        if (StringUtil.isNotEmpty(bean.getDistance())) {
            info += " " + StringUtil.getDistance(bean.getDistance());
        }
        if (!isFromSearchPeople && StringUtil.isNotEmpty(bean.getLiveTimeStr())) {
            info += " " + bean.getLiveTimeStr();
        }
        hodler.nearby_info.setText(info);
        // Rows whose user id matches the stored logged-in id hide the button. An empty id always
        // shows it, set up with this bean and with its tip shown.
        if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().equals(SharePrefrenceHelper.getInstance().getUserId())) {
            hodler.nearby_add_friend.setVisibility(View.GONE);
        } else {
            hodler.nearby_add_friend.setVisibility(View.VISIBLE);
            hodler.nearby_add_friend.initData(bean);
            hodler.nearby_add_friend.isShowTip(true);
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_nearby_list;
    }

    public class ViewHodler extends BaseListViewAdapter.ViewHolder {

        public UserHeadView userHeadView;
        private TextView nearby_name, nearby_info;
        private AddFriendsButton nearby_add_friend;
        private MedalListView facebook_nearby_medal;
        public View V_top;

        /**
         * Lookups happen when the holder is constructed, which occurs in onCreateViewHolder for
         * each new row.
         */
        public ViewHodler() {
            userHeadView = findViewByIdNoCast(R.id.userheadview);
            nearby_add_friend = findViewByIdNoCast(R.id.nearby_add_friend);
            nearby_name = findViewByIdNoCast(R.id.nearby_name);
            nearby_info = findViewByIdNoCast(R.id.nearby_info);
            facebook_nearby_medal = findViewByIdNoCast(R.id.facebook_nearby_medal);
            V_top = findViewByIdNoCast(R.id.V_top);
        }
    }

    /**
     * Positions at or past the end of the list are ignored. A valid one updates favoriteFlag and
     * rebinds every row.
     */
    public void notifyRelation(int position, String favoriteFlag) {
        if (mList != null && mList.size() > position) {
            mList.get(position).favoriteFlag = favoriteFlag;
            notifyDataSetChanged();
        }
    }
}
