/*
 * Shows the top three entries of a rank as avatar, name and description for each place, plus a
 * refresh tips line and a divider that can be shown. Data comes in one of two forms: RankBeans
 * with a category text taken from the rank type, or CollectedRankingBeans with a cost time in
 * days. Each filled avatar gets a click that opens that user's page with a label naming the place.
 */
package com.ralnozo.fans.view.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CollectedRankingBean;
import com.ralnozo.fans.bean.RankBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.utils.OpenUtils;

public class RankTop3View extends FrameLayout{


    @BindView(R.id.topDivider)
    View topDivider;

    @BindView(R.id.rankRefreshtips)
    TextView rankRefreshtips;

    @BindView(R.id.ranTwoAvator)
    SimpleDraweeView ranTwoAvator;
    @BindView(R.id.rankTwoUserName)
    TextView rankTwoUserName;
    @BindView(R.id.ranTwoDesc)
    TextView ranTwoDesc;

    @BindView(R.id.ranOneAvator)
    SimpleDraweeView ranOneAvator;
    @BindView(R.id.rankOneUserName)
    TextView rankOneUserName;
    @BindView(R.id.ranOneDesc)
    TextView ranOneDesc;

    @BindView(R.id.ranThreeAvator)
    SimpleDraweeView ranThreeAvator;
    @BindView(R.id.rankThreeUserName)
    TextView rankThreeUserName;
    @BindView(R.id.ranThreeDesc)
    TextView ranThreeDesc;

    private Context ctx;


    public RankTop3View(Context context) {
        super(context);
        init(context);
    }

    public RankTop3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RankTop3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ctx=context;
        View inflate=inflate(context, R.layout.item_rank_top_3,this);
        ButterKnife.bind(inflate);
    }


    /**
     * The divider is only ever made visible here; nothing in this view hides it again.
     */
    public void showTopDivider(){
        topDivider.setVisibility(VISIBLE);
    }
    /**
     * Once hidden, the tips line is not shown again by this view; setRefreshTips changes only the
     * text.
     */
    public void hideRefreshTips(){
        rankRefreshtips.setVisibility(GONE);
    }

    public void setRefreshTips(String tips){
        rankRefreshtips.setText(tips);
    }

    /**
     * Uses pageFrom 0.
     */
    public void setTop3Data(RankType type,RankBean top1,RankBean top2,RankBean top3){
        setTop3Data(type, 0, top1, top2, top3);
    }


    /**
     *
     * @param type 榜单类型
     */
    public void setTop3Data(RankType type, int pageFrom, RankBean top1, RankBean top2, RankBean top3){
        // A null entry leaves that place's earlier avatar, name, description and click untouched,
        // so a reused view can still show old data for missing places. type must be non-null
        // whenever an entry is present.
        if(top1!=null) {
            setIcon(ranOneAvator, top1.getAvatar(), top1.getUserId(), "排行榜第一");
            setText(rankOneUserName, top1.getName());
            setText(ranOneDesc, type.getRankCategory(pageFrom,top1));
        }
        if(top2!=null) {
            setIcon(ranTwoAvator, top2.getAvatar(), top2.getUserId(), "排行榜第二");
            setText(rankTwoUserName, top2.getName());
            setText(ranTwoDesc, type.getRankCategory(pageFrom,top2));
        }
        if(top3!=null) {
            setIcon(ranThreeAvator, top3.getAvatar(), top3.getUserId(), "排行榜第三");
            setText(rankThreeUserName, top3.getName());
            setText(ranThreeDesc, type.getRankCategory(pageFrom,top3));
        }
    }



    /**
     * The description is the cost time followed by a day unit. An exception, such as from a null
     * getUserInfo, is caught, so places filled before it keep their new data and later places are
     * skipped. Example: top1 fine and top2 without user info updates place one only.
     */
    public void setTop3Data(CollectedRankingBean top1, CollectedRankingBean top2, CollectedRankingBean top3){
        try{
            if(top1!=null) {
                setIcon(ranOneAvator, top1.getUserInfo().getAvatar(), top1.getUserId(), "排行榜第一");
                setText(rankOneUserName, top1.getUserInfo().getName());
                setText(ranOneDesc,  "耗时 "+top1.getCostTime()+"天");
            }
            if(top2!=null) {
                setIcon(ranTwoAvator, top2.getUserInfo().getAvatar(), top2.getUserId(), "排行榜第二");
                setText(rankTwoUserName, top2.getUserInfo().getName());
                setText(ranTwoDesc, "耗时 "+top2.getCostTime()+"天");
            }
            if(top3!=null) {
                setIcon(ranThreeAvator, top3.getUserInfo().getAvatar(), top3.getUserId(), "排行榜第三");
                setText(rankThreeUserName, top3.getUserInfo().getName());
                setText(ranThreeDesc, "耗时 "+top3.getCostTime()+"天");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setText(TextView view,String name){
        view.setText(name);
    }

    /**
     * Loads the avatar and replaces the click so it opens userId's page, passing youmeng on. Both
     * are final so the anonymous listener can capture them.
     */
    private void setIcon(SimpleDraweeView view, String imgPath, final String userId, final String youmeng){
        ImageLoader.loadImage(ctx,view,imgPath);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUtils.OpenUserPagerActivity(ctx,userId,youmeng);
            }
        });
    }
}
