/*
 * Shows recommended users in a RecyclerView, one item per UserInfoBean in the base adapter's
 * mList. onCreateViewHolder inflates item_horizontal_recommend, and the holder looks up its child
 * views once. onBindViewHolder then writes the user's name, a distance text from StringUtil, the
 * head view, the medal list and the add-friend button for that position.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public class RecommendAdapter extends BaseRecycleAdapter<UserInfoBean> {

    public RecommendAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(mInflater.inflate(R.layout.item_horizontal_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder contentholder, int position) {
        // The cast holds because onCreateViewHolder returns a ViewHodler for every viewType.
        ViewHodler holder = (ViewHodler) contentholder;
        UserInfoBean userdata = mList.get(position);
        holder.tv_recomment_name.setText(userdata.getName());
        // StringUtil.getDistance turns the bean's distance value into the text shown, so the
        // display format is defined there.
        holder.tv_recomment_distance.setText(StringUtil.getDistance(userdata.getDistance()));
        // Every bind resets the head, medals and add-friend state from the current bean, so a
        // recycled holder keeps nothing from the previous user.
        holder.userheadview.setHead(userdata, true, "找人推荐");
        holder.iconList.setData(true, userdata.getSex(), null, false);
        holder.recommend_add_friend.initData(userdata);
        holder.recommend_add_friend.isShowTip(true);
    }


    /**
     * The child views are found once per inflated row, so binding does no lookups. The private
     * fields are still reachable from onBindViewHolder because this is an inner class of the
     * adapter.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_recomment_name;
        private MedalListView iconList;
        private TextView tv_recomment_distance;

        public UserHeadView userheadview;
        private AddFriendsButton recommend_add_friend;

        public ViewHodler(View v) {
            super(v);
            userheadview = v.findViewById(R.id.userheadview);
            recommend_add_friend = v.findViewById(R.id.recommend_add_friend);
            iconList = v.findViewById(R.id.iconList);
            tv_recomment_name = v.findViewById(R.id.tv_recomment_name);
            tv_recomment_distance = v.findViewById(R.id.tv_recomment_distance);
        }

    }
}
