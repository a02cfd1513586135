/*
 * Builds a horizontal row of small icons: an optional sex icon, the user's selected medal image
 * and an optional VIP icon, and hides itself when none are shown. The setData that takes a URL
 * draws at once. The UserInfoBean path instead scans the medal list on a new thread for the first
 * selected medal and posts the result to handler, which redraws through dealDisplay. medalLock and
 * the medalRequest counter let only the latest call's scan post, and each call clears messages
 * still queued from earlier calls.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.MedalBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;

import java.util.List;

public class MedalListView extends LinearLayout {
    private Context ctx;
    private String sex;
    private boolean showSex;
    private boolean showVip;
    private final Object medalLock=new Object();
    /**
     * Incremented by each setData(List) call; a scan whose stored number no longer matches posts
     * nothing.
     */
    private int medalRequest;

    public MedalListView(Context context) {
        super(context);
        init(context);
    }

    public MedalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MedalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ctx=context;
        setOrientation(HORIZONTAL);
    }


    /**
     * Draws right away on the calling thread, unlike the UserInfoBean overloads, which redraw
     * later through handler.
     */
    public void setData(boolean showSex, String sex,String imageUrl,boolean showVip)
    {
        setShowSex(showSex,sex);
        setShowVip(showVip);
        dealDisplay(imageUrl);
    }

    public void setData(UserInfoBean bean)
    {
        setData(bean,false);
    }

    /**
     * A null bean changes nothing. The sex and VIP flags are stored before the medal scan, so the
     * later redraw from handler uses them.
     */
    public void setData(UserInfoBean bean,boolean showSex)
    {
        if (bean!=null)
        {
            setShowSex(showSex,bean.getSex());
            setShowVip(bean.isUserVipStauts());
            setData(bean.getMedal());
        }
    }

    /**
     * VIP icons take the dimen_sw_24dp width, while sex icons and medals take dimen_sw_13dp. Every
     * icon shares the dimen_sw_14dp height and a dimen_sw_5dp left margin.
     */
    private LayoutParams getChildParams(boolean isVipImage)
    {
        int width=0;
        if (isVipImage)
        {
            width= (int) ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_24dp);
        }else {
            width= (int) ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_13dp);
        }

        int height=(int)ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_14dp);
        LayoutParams lp = new LayoutParams(width,height);
        lp.leftMargin=(int)ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_5dp);
        return lp;
    }

    private void addImageView(boolean isVipImage,int ressource)
    {
        //提前设置了imageview的宽高，所以是否有须要显示的情况下，都会有占位
        ImageView iv = new ImageView(ctx);
        iv.setLayoutParams(getChildParams(isVipImage));
        iv.setImageResource(ressource);
        addView(iv);
    }

    /**
     * Adds a medal view only for a non-empty URL and reports whether it did; the placeholder shows
     * until ImageLoader fills the image.
     */
    private boolean setMedal(String medalImageUrl)
    {
        boolean hasImage=false;
        if (!TextUtils.isEmpty(medalImageUrl))
        {
            SimpleDraweeView sdv = new SimpleDraweeView(ctx);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(ctx.getResources())
                    .setPlaceholderImage(R.mipmap.medal_un_load)
                    .build();
            sdv.setHierarchy(hierarchy);
            sdv.setLayoutParams(getChildParams(false));
            ImageLoader.loadImageOrignal(sdv,medalImageUrl);
            addView(sdv);
            hasImage=true;
        }
        return hasImage;
    }

    /**
     * Clears the row and rebuilds it in the order sex, medal, VIP. Example: showSex true with sex
     * "2", an empty URL and showVip false leave one girl icon and the view visible. With nothing
     * added, the view becomes GONE.
     */
    private void dealDisplay(String medalImageUrl)
    {
        removeAllViews();
        boolean hasImage=false;
        //判断优先级，性别，勋章，可以创造(vip等级等)
        if (showSex&& !TextUtils.isEmpty(sex))
        {
            hasImage=true;
            // "1" selects the boy icon, and any other non-empty value selects the girl icon.
            addImageView(false,sex.equals("1")? R.mipmap.boy_icon:R.mipmap.gril_icon);
        }

        hasImage |= setMedal(medalImageUrl);

        if (showVip)
        {
            hasImage|=true;
            addImageView(true, R.mipmap.icon_vip_yellow);
        }
        setVisibility(hasImage ? VISIBLE : GONE);
    }


    private void setData(final List<MedalBean> medalBeans)
    {
        final int request;
        synchronized (medalLock)
        {
            // Taking a new number and clearing queued messages under the lock means a result from
            // an earlier call can no longer redraw after this one.
            request=++medalRequest;
            handler.removeCallbacksAndMessages(null);
        }
        if (medalBeans!=null && medalBeans.size()>0)
        {
            new Thread(()->{
                // The whole check-then-post runs under the lock, so a newer call cannot slip in
                // between the check and the post. If a newer call arrives after the post, its
                // removeCallbacksAndMessages drops the message.
                synchronized (medalLock)
                {
                    if (request!=medalRequest)
                    {
                        return;
                    }
                    boolean isExist=false;
                    // Only the first selected medal is used; any later selected ones are ignored.
                    for (MedalBean mb:medalBeans)
                    {
                        if (mb.isSelected())
                        {
                            setSelectMedal(mb.getPicSmall());
                            isExist=true;
                            break;
                        }
                    }

                    // With no selected medal the row is still redrawn, showing only the sex and
                    // VIP icons.
                    if (!isExist)
                    {
                        handler.sendEmptyMessage(1);
                    }
                }

            }).start();

        }else {
            // A null or empty list also redraws through the handler, with no medal.
            handler.sendEmptyMessage(1);
        }

    }

    private void setSelectMedal(String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            // A non-empty picture URL is sent with the message; an empty one redraws with no medal.
            Message msg=handler.obtainMessage();
            Bundle data=new Bundle();
            data.putString("pic",url);
            msg.setData(data);
            handler.sendMessage(msg);
        }else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * An empty or null sex keeps the earlier value, so only showSex changes.
     */
    public void setShowSex(boolean showSex,String sex)
    {
        this.showSex=showSex;
        if (!TextUtils.isEmpty(sex))
        {
            this.sex=sex;
        }
    }
    private void setShowSex(boolean showSex)
    {
        this.showSex=showSex;
    }

    private void setShowVip(boolean showVip)
    {
        this.showVip=showVip;
    }



    /**
     * Created with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that built this view, and that is where dealDisplay changes the children.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // getData returns an empty Bundle for messages sent without one, so those messages
            // give a null URL and a row without a medal.
            String url=data!=null?data.getString("pic"):"";
            dealDisplay(url);
        }
    };

}
