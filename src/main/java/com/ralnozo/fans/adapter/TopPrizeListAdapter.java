/*
 * Draws one row of a prize ranking list, filling rank, title and a label built from getEndSort and
 * getUserCount, then an icon strip of reward users with the current user moved to the front. The
 * user id is read from SharePrefrenceHelper once, in the constructor, and compared against each
 * reward user while binding. getNeedMorePersonCount then decides which part of the row is visible:
 * the waiting message or the scrolling icon list.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.TopPrizeListBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.utils.ViewHolder;
import com.ralnozo.fans.view.IconListView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class TopPrizeListAdapter extends MyBaseAdapter<TopPrizeListBean>{
    /**
     * Captured once at construction, so a different logged-in user is only picked up by a new
     * adapter.
     */
    private String userid = "";
    public TopPrizeListAdapter(Context context) {
        super(context);
        userid = SharePrefrenceHelper.getInstance().getUserId();
    }

    @Override
    protected void initView(TopPrizeListBean bean, int position, View convertView, ViewGroup parent) {
        TextView tv_rank = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_rank);
        TextView tv_title = ViewHolder.getView(convertView, R.id.tv_title);
        TextView tv_sort_name = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_sort_name);
        TextView tv_needMorePersonCount = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.tv_needMorePersonCount);
        LinearLayout layout_bottom = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.layout_bottom);
        HorizontalScrollView layout_scroll = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.layout_scroll);

        // The strip shows icons 30 wide and holds at most 10 of them, set again on every bind
        // because rows are recycled.
        IconListView ilv_IconListView = ViewHolder.getView(convertView, com.ralnozo.fans.R.id.ilv_IconListView);
        ilv_IconListView.setIconWidth(30);
        ilv_IconListView.setMaxIconNum(10);
        // position is zero-based, so the first row shows rank "1".
        setText(tv_rank,String.valueOf(position+1));
        setText(tv_title,bean.getTitle());
        setText(tv_sort_name,bean.getEndSort()+"人集齐后抽取"+bean.getUserCount()+"人");

        List<UserInfoBean> list = new ArrayList<>();
        List<UserInfoBean> items = bean.getRewardUserList();
        // Null entries are skipped. An entry whose id equals userid is inserted at index 0 and all
        // others are appended: [A, me, B] becomes [me, A, B]. If several entries match, the last
        // one ends up first.
        for (int i=0;i<items.size();i++){
            UserInfoBean userInfoBean = new UserInfoBean();
            UserInfoBean itemInfo = items.get(i);
            userInfoBean.setUserInfo(itemInfo);
            if (itemInfo != null){
                if (userid.equals(itemInfo.getUserId())){
                    list.add(0,userInfoBean);
                }else{
                    list.add(userInfoBean);
                }
            }
        }
        ilv_IconListView.setData(list, false, true);

        // A null or non-numeric value makes parseInt throw; the catch prints it and the count
        // stays 0, which shows the icon list.
        int needMorePersonCount = 0;
        try {
            needMorePersonCount = Integer.parseInt(bean.getNeedMorePersonCount());
        }catch (Exception e){
            e.printStackTrace();
        }
        // A positive count such as "3" shows the waiting text and hides the icon list. Zero or a
        // negative count shows the list and hides the waiting text.
        if (needMorePersonCount>0){
            setText(tv_needMorePersonCount,"再等"+needMorePersonCount+"人集齐后公布榜单");
            layout_scroll.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.VISIBLE);
        }else{
            layout_scroll.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getResource() {
        return com.ralnozo.fans.R.layout.item_list_top_prize;
    }
}
