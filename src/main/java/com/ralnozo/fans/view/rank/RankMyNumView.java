/*
 * Shows the user's own avatar, position and a description line under a rank list. The view stays
 * hidden from init until the first setRankInfo call. The UserInfoBean overloads pass avatar, sort
 * and a category text from the rank type into the string overload, which chooses between a rank
 * line and the not-ranked text.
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
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.utils.NumberUtils;
import com.ralnozo.fans.utils.StringUtil;

public class RankMyNumView extends FrameLayout{
    @BindView(R.id.rankMyIcon)
    SimpleDraweeView rankMyIcon;

    @BindView(R.id.rankInNum)
    TextView rankInNum;
    @BindView(R.id.rankInDes)
    TextView rankInDes;
    private Context ctx;


    public RankMyNumView(Context context) {
        super(context);
        init(context);
    }

    public RankMyNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RankMyNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ctx=context;
        View inflate=inflate(context, R.layout.item_my_rank,this);
        ButterKnife.bind(inflate);
        this.setVisibility(GONE);
    }

    /**
     * Every call makes the view visible and reloads the avatar, whichever branch follows.
     */
    public void setRankInfo(RankType type,String imgpath,String rankString,String desString ){
        setVisibility(VISIBLE);
        ImageLoader.loadImage(ctx, rankMyIcon, imgpath);
        // LiveContribution ranks are parsed as a number, and only 1 to 1999 count as ranked.
        // Example: "15" shows rank 15 with the description; "0" or "2500" shows the not-ranked
        // text and hides the description.
        if(type!=null&& RankType.LiveContribution.type.equals(type.type)){
            long rankNum= NumberUtils.INSTANCE.stringToLong(rankString);
            if(rankNum>0&&rankNum<2000){
                rankInNum.setText("我  "+rankNum+"名");
                rankInDes.setVisibility(VISIBLE);
                rankInDes.setText(desString);
            }else{
                rankInNum.setText("我  未进入榜单");
                rankInDes.setVisibility(GONE);
            }
        }else{
            // Other types compare digit strings, and only exactly "1000" or "0" mean unranked. For
            // example, "999" is shown as a rank with its description.
            String rankNum = StringUtil.getNumString(rankString);// 排名
            if (rankNum.equals("1000") || rankNum.equals("0")) {
                rankInNum.setText("我  未进入榜单");
                rankInDes.setVisibility(GONE);
            } else {
                rankInNum.setText("我  " + rankNum + "名");
                rankInDes.setVisibility(VISIBLE);
                rankInDes.setText(desString);
            }
        }

    }

    /**
     * type is dereferenced here, so this overload needs a non-null type, while the string overload
     * accepts null.
     */
    public void setRankInfo(RankType type, int pageFrom, UserInfoBean bean){
        setRankInfo(type, bean.getAvatar(), bean.getSort(), type.getRankCategory(pageFrom, bean));
    }

    /**
     * Uses pageFrom 0.
     */
    public void setRankInfo(RankType type,UserInfoBean bean){
        setRankInfo(type,0,bean);
    }

}
