/*
 * Builds a ViewPager of card details outside any view hierarchy; a caller fetches it with getView
 * and fills it with setData. The constructor inflates the layout and applies a negative page
 * margin and ZoomOutPageTransformer so neighbouring cards overlap. setData then creates one
 * CardDetailFragment per card and attaches them through the activity's fragment manager.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentPagerAdapter;
import com.ralnozo.fans.bean.CardDetailBean;
import com.ralnozo.fans.bean.CardListBean;
import com.ralnozo.fans.ui.mine.fragment.CardDetailFragment;
import com.ralnozo.fans.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CardDetailBottomView {
    private Context context;
    private View view;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private boolean isUser;
    private String userId;


    public CardDetailBottomView(Context context, boolean isUser,String userId) {
        this.context = context;
        this.isUser = isUser;
        this.userId = userId;
        view = LayoutInflater.from(context).inflate(R.layout.mcoy_product_content_page, null);
        viewPager = view.findViewById(R.id.vp_viewpager);
        fragments = new ArrayList<>();
        init();
    }

    private void init() {
        // A margin of -75dp pulls adjacent pages in under the current one, so their edges show
        // beside it.
        viewPager.setPageMargin(-DisplayUtil.dip2px(context, 75.0F));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    public View getView() {
        return view;
    }

    public void setData(CardDetailBean bean) {
        // A null bean or card list returns early and leaves the pager unchanged.
        if (bean == null) {
            return;
        }
        List<CardListBean> cardList = bean.getCardList();
        if (cardList == null) {
            return;
        }
        fragments.clear();

        for (int position = 0; position < cardList.size(); position++) {
            fragments.add(CardDetailFragment.NewInstance(position,bean,isUser,userId));
        }

        // Keeps every card page alive off screen; with 5 cards, up to 5 pages are kept on each
        // side, so swiping never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Without a FragmentActivity context no adapter is set, and the fragments built above are
        // not shown.
        if (context instanceof FragmentActivity) {
            viewPager.setAdapter(new MyFragmentPagerAdapter(((FragmentActivity) context).getSupportFragmentManager(), fragments));
        }
    }
}
