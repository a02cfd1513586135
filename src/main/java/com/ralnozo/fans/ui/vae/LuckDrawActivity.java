/*
 * Runs a prize-draw screen. It loads the prize data once, then plays a chained intro animation,
 * keeps a scrolling marquee of past big prizes, and starts a draw when the box is tapped.
 * getPrizeInfo fills the shared fields prizeInfo and bigBonusHistory, and then calls setData.
 * setData builds the horizontal prize list and starts the chain: list fade, tab, xusong, box
 * bottom, box top, and then a light sweep that alternates with a lid shake until the activity is
 * destroyed. Bus events later refetch or show the message and duck the background music, and the
 * lifecycle methods pause and resume the marquee and the music.
 */
package com.ralnozo.fans.ui.vae;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.adapter.PariseListAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.PrizeBannerBean;
import com.ralnozo.fans.bean.bigBonusHistoryBean;
import com.ralnozo.fans.bean.prizeInfoBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.CHoujiangSuccessMusicBgEvent;
import com.ralnozo.fans.event.ChouJiangRefreshEvent;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.EaseElasticOutInterpolator;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.SimpleAnimatorListener;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MarqueeAdapter;
import com.ralnozo.fans.view.MarqueeLayout;

import io.rong.eventbus.EventBus;

import java.util.List;

/**
 * Extends BaseActivity, which supplies the layout id hook, ctx and the initView/initData callbacks
 * used here.
 */
public class LuckDrawActivity extends BaseActivity {

    @BindView(R.id.taskList)
    RecyclerView taskList;
    /**
     * One spring config is shared by every spring-driven animation, so each piece pops in with the
     * same bounce.
     */
    private SpringConfig config;
    @BindView(R.id.choujiang_tab)
    View choujiang_tab;
    @BindView(R.id.choutjiang_xusong)
    View choutjiang_xusong;
    @BindView(R.id.choutjiang_box_bottom)
    View choutjiang_box_bottom;
    @BindView(R.id.choutjiang_box_top)
    View choutjiang_box_top;
    /**
     * Chooses between the rebound spring versions and the ObjectAnimator versions with an elastic
     * interpolator for the tab and xusong steps.
     */
    private boolean isUseReboundAnimation = true;
    @BindView(R.id.textMessage)
    TextView textMessage;
    @BindView(R.id.viewBox)
    View viewBox;
    /**
     * Set in onStop and cleared in onResume; the delayed music start checks it, so music does not
     * begin if the screen is left within that delay.
     */
    private boolean isStop = false;
    /**
     * Set in onDestroy; the light sweep and the lid shake each check it before starting the other,
     * and this is the only thing that ends their loop.
     */
    private boolean isReleased = false;
    @BindView(R.id.choujiang_box_light_top)
    View choujiang_box_light_top;
    @BindView(R.id.choujiang_box_light_bottom)
    View choujiang_box_light_bottom;
    /**
     * Background music player, created in initData and released in onDestroy.
     */
    private MusicPlayBg playerBg;
    @BindView(R.id.marquee)
    MarqueeLayout marlayout;
    /**
     * The marquee adapter reads this field on every row, so assigning a new list changes what is
     * shown once the marquee is told that its data changed.
     */
    private List<bigBonusHistoryBean> bigBonusHistory;
    /**
     * Stays null until the first successful prize response; taps on the box are ignored until
     * then.
     */
    private prizeInfoBean prizeInfo;
    @BindView(R.id.historyView)
    View historyView;
    @BindView(R.id.img_back)
    View img_back;
    @BindView(R.id.imgHelp)
    View imgHelp;

    public LuckDrawActivity() {
        // Built here so that the config exists before any spring is created.
        config = SpringConfig.fromOrigamiTensionAndFriction(52, 5);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_luck_draw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarColorWhite(false);
        setImmersionStatus();
        // Paired with the unregister in onDestroy; the onEventMainThread methods below receive
        // their events through this registration.
        EventBus.getDefault().register(this);
    }

    private void setImmersionStatus() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Everything starts INVISIBLE rather than GONE, so the views are still measured; the
        // animations read their widths and heights for pivots and travel distances, and these
        // would be zero if the views were GONE.
        taskList.setVisibility(View.INVISIBLE);
        choujiang_tab.setVisibility(View.INVISIBLE);
        choutjiang_xusong.setVisibility(View.INVISIBLE);
        choutjiang_box_top.setVisibility(View.INVISIBLE);
        choutjiang_box_bottom.setVisibility(View.INVISIBLE);
        choujiang_box_light_top.setVisibility(View.INVISIBLE);
        choujiang_box_light_bottom.setVisibility(View.INVISIBLE);
        viewBox.setVisibility(View.INVISIBLE);
        textMessage.setVisibility(View.INVISIBLE);
        historyView.setVisibility(View.INVISIBLE);
        InitListener();
    }

    private void InitListener() {
        RxJavaUtil.click(img_back, v -> {
            onBackPressed();
        });

        RxJavaUtil.click(imgHelp, v -> OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.Choujiang_URL.getHelpValue
                (), "帮助中心"));

        // The box only reacts once userReboundAnimationBoxBottom makes viewBox visible, because an
        // INVISIBLE view receives no taps.
        RxJavaUtil.click(viewBox, v -> {
            showChoujiangNeedsAttention();
        });

    }

    @Override
    protected void initData() {
        playerBg = new MusicPlayBg(ctx);
        // false marks the first load, so setData builds the prize list and starts the intro chain.
        getPrizeInfo(false);
    }

    @Override
    protected void onViewClick(View v) {

    }

    /**
     * Type 2 draws ask for confirmation of the cost first; every other type starts the draw at
     * once. Any exception is printed and the tap is dropped.
     */
    private void showChoujiangNeedsAttention() {
        try {
            // 统计抽奖宝箱的点击次数
            UmengUtil.onEvent(ctx, "click_drawbox");
            if (prizeInfo != null) {
                if (prizeInfo.getType() == 2) {
                    showChoujianNeesSongziDialog();
                } else {
                    showChoujianView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showChoujianView() {
        // The draw itself is handed off to SysAnimDeal; its result comes back through the bus
        // events handled below.
        SysAnimDeal.doPrizeAction();
    }

    /**
     * Fills a confirmation layout with the draw cost and the user's balance; the right button
     * starts the draw.
     */
    private void showChoujianNeesSongziDialog() {
        View layout = View.inflate(ctx, R.layout.choujiang_item_needs, null);
        ((TextView) layout.findViewById(R.id.songgeNeed)).setText(prizeInfo.getvBiCost() + "");
        ((TextView) layout.findViewById(R.id.songgeleft)).setText(prizeInfo.getUserVbi() + ")");
        ((ImageView) layout.findViewById(R.id.iconImage)).setImageResource(R.mipmap.icon_pineal);
        ((ImageView) layout.findViewById(R.id.iconImage1)).setImageResource(R.mipmap.icon_pineal);
        MessageDialog dialog = WindowUtil.showMesssgeDialog(this, layout, "取消", "确定",
                new MessageDialog.OnBtnClickListener() {
                    @Override
                    public boolean OnRightClick(View button) {
                        showChoujianView();
                        return false;
                    }

                    @Override
                    public boolean OnLeftClick(View button) {
                        return false;
                    }
                }
        );
        // The dialog is already showing at this point; disabling the right button when the balance
        // falls short means OnRightClick cannot start a draw.
        if (!prizeInfo.doesUserHaveEnoughVbi()) {
            dialog.getRightBtn().setText("松子不足");
            dialog.getRightBtn().setEnabled(false);
        }
    }

    /**
     * Pops the message in from 40% scale and alpha. The spring runs from 0 to 1 and is mapped
     * linearly onto 0.4 to 1, so a spring value of 0.5 gives 0.4 + 0.5 × 0.6 = 0.7, and an
     * overshoot to 1.1 gives 1.06, which produces the bounce.
     */
    private void showPopTextMessView() {
        ViewCompat.setScaleX(textMessage, 0.4f);
        ViewCompat.setScaleY(textMessage, 0.4f);
        ViewCompat.setAlpha(textMessage, 0.4f);
        textMessage.setVisibility(View.VISIBLE);
        Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(), 0, 1, 0.4f, 1f);
                ViewCompat.setScaleX(textMessage, mappedValue);
                ViewCompat.setScaleY(textMessage, mappedValue);
                ViewCompat.setAlpha(textMessage, mappedValue);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }
        });
        mSpring.setEndValue(1);
    }

    /**
     * 获取属性动画
     */
    private ObjectAnimator getAnimator(boolean isRepeat, Object target, String propert, float...
            values) {
        // With a single value, ofFloat animates from the property's current value to that value;
        // this is how the pivot animators below slide the pivot instead of jumping it.
        ObjectAnimator mAnimatorScaleX = ObjectAnimator.ofFloat(target, propert, values);
        // Every call path here passes false. An infinitely repeating animator never fires
        // onAnimationEnd, so the sweep and shake would stop handing over to each other.
        if (isRepeat) {
            mAnimatorScaleX.setRepeatCount(ValueAnimator.INFINITE);//无限重复
            mAnimatorScaleX.setRepeatMode(ValueAnimator.RESTART);//重新开始播放动画
        }
        return mAnimatorScaleX;
    }

    /**
     * Rocks the lid about a point 10 dp from its left edge at its top, through 0, -5, 0, -5, 0
     * degrees, which is four 250 ms segments over the 1000 ms set duration. The base rocks about
     * its bottom edge through 4, 2 and 1 degrees, a swing that dies away. On the first run the
     * lid's pivot slides from its centre, set by userReboundAnimationBoxTop, to the 10 dp point
     * over the same second.
     */
    private void shakeBoxTopAndBottom(boolean isRepeat) {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(getAnimator(isRepeat, choutjiang_box_top, "pivotX", DisplayUtil
                        .dipToPixels(10, ctx.getResources
                                ())),
                getAnimator(isRepeat, choutjiang_box_top, "pivotY", 0f),
                getAnimator(isRepeat, choutjiang_box_top, "rotation", 0f, -5, 0, -5, 0),
                getAnimator(isRepeat, choutjiang_box_bottom, "pivotY", choutjiang_box_bottom
                        .getHeight()),
                getAnimator(isRepeat, choutjiang_box_bottom, "rotation", 0f, 4, 0, 2, 0, 1,
                        0)
        );
        mAnimatorSet.setDuration(1000);
        mAnimatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands over to the light sweep. Together the two form a cycle of 1000 ms shake
                // plus 1500 ms sweep that repeats until onDestroy sets isReleased.
                if (!isReleased) {
                    userAnimationBlinkLight(false);
                }
            }
        });
        mAnimatorSet.start();
    }

    private void userAnimationBlinkLight(boolean isRepeat) {
        choujiang_box_light_top.setVisibility(View.VISIBLE);
        choujiang_box_light_bottom.setVisibility(View.VISIBLE);
        // Both light strips start one strip-width to the left and travel linearly to strip width
        // plus box width. For example, a 40 px strip over a 300 px box moves from -40 to 340, so
        // it enters and leaves the box fully.
        int left = choujiang_box_light_top.getWidth();
        ViewCompat.setTranslationX(choujiang_box_light_top, -left);
        ViewCompat.setTranslationX(choujiang_box_light_bottom, -left);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(
                getAnimator(isRepeat, choujiang_box_light_top, "translationX", -left, left +
                        viewBox.getWidth()),
                getAnimator(isRepeat, choujiang_box_light_bottom, "translationX", -left, left +
                        viewBox.getWidth())
        );
        mAnimatorSet.setDuration(1500);
        mAnimatorSet.setInterpolator(new LinearInterpolator());
        mAnimatorSet.start();
        // Adding the listener after start() still works, because the end callback arrives later on
        // the main thread.
        mAnimatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isReleased) {
                    shakeBoxTopAndBottom(false);
                }
            }
        });
    }

    /**
     * Grows the lid from nothing about its horizontal centre. Once the spring settles it pops the
     * message and starts the sweep/shake loop, which is the end of the intro chain.
     */
    private void userReboundAnimationBoxTop() {
        choutjiang_box_top.setVisibility(View.VISIBLE);
        ViewCompat.setPivotX(choutjiang_box_top, choutjiang_box_top.getWidth() / 2);
        ViewCompat.setScaleX(choutjiang_box_top, 0);
        ViewCompat.setScaleY(choutjiang_box_top, 0);
        Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(), 0, 1, 0f, 1f);
                ViewCompat.setScaleX(choutjiang_box_top, mappedValue);
                ViewCompat.setScaleY(choutjiang_box_top, mappedValue);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                showPopTextMessView();
                userAnimationBlinkLight(false);
            }
        });
        mSpring.setEndValue(1);
    }

    /**
     * Makes the box visible and tappable, then springs the base up from 30%. Because the mapping
     * starts at 0.3, the first update jumps the base from scale 0 to 0.3. The lid starts 500 ms
     * later without waiting for the base to settle.
     */
    private void userReboundAnimationBoxBottom() {
        viewBox.setVisibility(View.VISIBLE);
        choutjiang_box_bottom.setVisibility(View.VISIBLE);
        ViewCompat.setScaleX(choutjiang_box_bottom, 0);
        ViewCompat.setScaleY(choutjiang_box_bottom, 0);
        Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(), 0, 1, 0.3f, 1f);
                ViewCompat.setScaleX(choutjiang_box_bottom, mappedValue);
                ViewCompat.setScaleY(choutjiang_box_bottom, mappedValue);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }
        });
        mSpring.setEndValue(1);
        RxJavaUtil.delayAction(500, a -> {
            userReboundAnimationBoxTop();
        });
    }

    private void userReboundAnimationXusnog() {
        // Pivoting at bottom centre makes xusong grow upward from its base.
        ViewCompat.setPivotX(choutjiang_xusong, choutjiang_xusong.getWidth() / 2);
        ViewCompat.setPivotY(choutjiang_xusong, choutjiang_xusong.getHeight());
        ViewCompat.setScaleX(choutjiang_xusong, 0);
        ViewCompat.setScaleY(choutjiang_xusong, 0);
        Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(), 0, 1, 0f, 1f);
                ViewCompat.setScaleX(choutjiang_xusong, mappedValue);
                ViewCompat.setScaleY(choutjiang_xusong, mappedValue);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }
        });
        mSpring.setEndValue(1);
        // Each step is started on a fixed 500 ms delay rather than when the previous spring comes
        // to rest, so the pieces overlap as they bounce.
        RxJavaUtil.delayAction(500, a -> {
            userReboundAnimationBoxBottom();
        });
    }

    /**
     * The non-spring version of the xusong step: scale 0 to 1 over 1500 ms with an elastic
     * ease-out, with its pivots sliding to bottom centre meanwhile.
     */
    private void userAnimationXusnog() {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(choutjiang_xusong, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(choutjiang_xusong, "scaleY", 0, 1),
                ObjectAnimator.ofFloat(choutjiang_xusong, "pivotY", choutjiang_xusong.getHeight
                        ()),
                ObjectAnimator.ofFloat(choutjiang_xusong, "pivotX", choutjiang_xusong.getWidth
                        () / 2)
        );
        mAnimatorSet.setDuration(1500);
        mAnimatorSet.setInterpolator(new EaseElasticOutInterpolator(1500));
        mAnimatorSet.start();
        mAnimatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
    }

    private void animationXusong() {
        choutjiang_xusong.setVisibility(View.VISIBLE);
        if (isUseReboundAnimation) {
            userReboundAnimationXusnog();
        } else {
            userAnimationXusnog();
        }
    }

    /**
     * Springs the tab from half size to full through the 0.5 to 1 mapping, then starts xusong
     * after 500 ms.
     */
    private void userReboundAnimationTab() {
        Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(config);
        mSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(), 0, 1, 0.5f, 1f);
                ViewCompat.setScaleX(choujiang_tab, mappedValue);
                ViewCompat.setScaleY(choujiang_tab, mappedValue);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }
        });
        mSpring.setEndValue(1);
        RxJavaUtil.delayAction(500, a -> {
            animationXusong();
        });
    }

    /**
     * The ObjectAnimator variant waits for the full 1500 ms elastic run to end before starting
     * xusong, unlike the spring path's fixed 500 ms delay.
     */
    private void userAnimationTab() {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(choujiang_tab, "scaleX", 0.5f, 1),
                ObjectAnimator.ofFloat(choujiang_tab, "scaleY", 0.5f, 1)
        );
        mAnimatorSet.setDuration(1500);
        mAnimatorSet.setInterpolator(new EaseElasticOutInterpolator(1500));
        mAnimatorSet.start();
        mAnimatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationXusong();
            }
        });
    }

    /**
     * 抽奖动画
     */
    private void animationTab() {
        choujiang_tab.setVisibility(View.VISIBLE);
        if (isUseReboundAnimation) {
            userReboundAnimationTab();
        } else {
            userAnimationTab();
        }
    }

    /**
     * 显示奖品列表
     */
    private void animationTasklist() {
        // Fades the prize list in over 500 ms; its end begins the tab step, so the whole intro
        // chain hangs off this animator.
        ObjectAnimator d = ObjectAnimator.ofFloat(taskList, "alpha", 0, 1f);
        d.setDuration(500);
        d.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationTab();
            }
        });
        d.start();
        taskList.setVisibility(View.VISIBLE);
    }

    private void setMarqueeData() {
        // With no history the marquee and historyView stay hidden, which also makes onResume and
        // onStop skip marquee scheduling.
        if (bigBonusHistory != null && bigBonusHistory.size() > 0) {
            historyView.setVisibility(View.VISIBLE);
            marlayout.setAdapter(new MarqueeAdapter() {
                @Override
                public int getCount() {
                    return bigBonusHistory.size();
                }

                @Override
                public void setView(int X, View tv) {
                    TextView textView = tv.findViewById(R.id.text);
                    SimpleDraweeView icon = tv.findViewById(R.id.icon);
                    bigBonusHistoryBean mTempObj = bigBonusHistory.get(X);
                    // Rows without user info show a fixed fallback text instead of an avatar and
                    // name.
                    if (mTempObj.getUserInfo() != null) {
                        ImageLoader.loadImage(ctx, icon, mTempObj.getUserInfo().getAvatar(),
                                DisplayUtil.dipToPixels(20, getResources()),
                                DisplayUtil.dipToPixels(20, getResources()));
                        textView.setText(mTempObj.getUserInfo().getName());
                        textView.append(" ");
                        SpannableStringBuilder sb = new SpannableStringBuilder("抽得");
                        // The span covers indices 0 to 2, that is, both characters of the word, so
                        // only the verb is coloured. The row then reads: name, space, the coloured
                        // verb, then the prize name in book-title brackets.
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        sb.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.append(sb);
                        textView.append(" 《");
                        textView.append(mTempObj.getPropsName() + "》");
                    } else {
                        textView.setText("此条数据用户数据有问题");
                    }
                }
            });
            marlayout.setOnAnimationEndListener(new MarqueeLayout.onAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    // After each marquee pass, the history is fetched again and the marquee
                    // rescheduled, whatever the answer; without new data the old rows run again.
                    getBigPrizeHis();
                }
            });
            // Each call installs a new adapter and listener and schedules the first pass after
            // 2000 ms.
            marlayout.startSchedulDelay(2000);
        }
    }

    /**
     * On the first load this builds the list and starts the intro. With no banners only a toast is
     * shown and the chain never runs, so the box never appears. The marquee and the message text
     * are refreshed in both cases.
     */
    private void setData(boolean isFromLoop, List<PrizeBannerBean> banners) {
        if (!isFromLoop) {
            if (banners != null && banners.size() > 0) {
                taskList.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager
                        .HORIZONTAL, false));
                taskList.setAdapter(new PariseListAdapter(ctx, banners));
                animationTasklist();
            } else {
                ToastUtil.showToastCenter("获取奖品数据为空", 1500L);
            }
        }
        setMarqueeData();
        // false only updates the text; the message becomes visible when the lid spring settles or
        // when a refresh event asks for it.
        setPrizeInfo(false);
    }

    private void setPrizeInfo(boolean isShow) {
        // A missing or empty message keeps the text that is already set.
        if (prizeInfo != null && !TextUtils.isEmpty(prizeInfo.getMsg())) {
            textMessage.setText(prizeInfo.getMsg());
        }
        if (isShow) {
            showPopTextMessView();
        }
    }

    /**
     * Refetches the history for the logged-in user after each marquee pass.
     */
    private void getBigPrizeHis() {
        ApiParams mApiParams = new ApiParams();
        mApiParams.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        ApiHelper.post(ctx, mApiParams, "GAME/getBigPrizeHis.json", new ApiCallBack() {
            @Override
            public void receive(Result r) {
                // The pass has ended but the marquee still counts as scrolling until stopped.
                marlayout.stopSchedul();
                try {
                    if (r.isSuccess()) {
                        String data = r.getResult();
                        List<bigBonusHistoryBean> list = JSON.parseArray(data, bigBonusHistoryBean.class);
                        // A null or empty answer keeps the old rows, so the marquee never runs
                        // with an empty adapter.
                        if (list != null && list.size() > 0) {
                            bigBonusHistory = list;
                            marlayout.notifiDataChanged();

                        }
                    }
                    // The marquee is rescheduled on success, on server failure, and (in the catch)
                    // on parse errors, so the history keeps cycling whatever the response.
                    marlayout.startSchedulDelay(2000);
                } catch (Exception e) {
                    marlayout.startSchedulDelay(2000);
                }
            }
        });
    }

    /**
     * Keys absent from the response leave the previous field values in place; a missing
     * prizeBanner leaves item null, which setData reports with a toast. A failed request changes
     * nothing and shows nothing.
     */
    private void getPrizeInfo(final boolean isFromLoop) {
        ApiParams mApiParams = new ApiParams();
        ApiHelper.post(ctx, mApiParams, "GAME/getPrizeInfo.json", true, new ApiCallBack() {
            @Override
            public void receive(Result r) {
                if (r.isSuccess()) {
                    List<PrizeBannerBean> item = null;
                    JSONObject obj = JSONObject.parseObject(r.getResult());
                    if (Mytools.isHaveKeyAndContent(obj, "prizeInfo")) {
                        prizeInfo = JSON.parseObject(obj.getString("prizeInfo"), prizeInfoBean.class);
                    }
                    if (Mytools.isHaveKeyAndContent(obj, "bigBonusHistory")) {
                        bigBonusHistory = JSON.parseArray(obj.getString("bigBonusHistory"), bigBonusHistoryBean
                                .class);
                    }
                    if (Mytools.isHaveKeyAndContent(obj, "prizeBanner")) {
                        item = JSON.parseArray(obj.getString("prizeBanner"), PrizeBannerBean.class);
                    }
                    setData(isFromLoop, item);
                }
            }
        });
    }

    /**
     * Hides the message and replaces prizeInfo from a lighter endpoint; the message is not shown
     * again here but by a later refresh event with isGetData false.
     */
    private void getPrizeInfoNow() {
        textMessage.setVisibility(View.INVISIBLE);
        ApiParams mApiParams = new ApiParams();
        ApiHelper.post(ctx, mApiParams, "GAME/getPrizeInfoNow.json", new ApiCallBack() {
            @Override
            public void receive(Result r) {
                if (r.isSuccess()) {
                    prizeInfo = JSON.parseObject(r.getResult(), prizeInfoBean.class);
                }
            }
        });

    }

    /**
     * isGetData true refetches the prize state; false pops the current message, and only when
     * prizeInfo has loaded.
     */
    public void onEventMainThread(ChouJiangRefreshEvent osuingEvent) {
        if (osuingEvent.isGetData) {
            getPrizeInfoNow();
        } else {
            if (prizeInfo != null) {
                setPrizeInfo(true);
            }
        }
    }

    /**
     * Ducks the background music for 1700 ms after a successful draw. Each event schedules its own
     * restore, so a second event within that window is cut short by the first restore.
     */
    public void onEventMainThread(CHoujiangSuccessMusicBgEvent event) {
        if (playerBg != null) {
            playerBg.setVolume(MusicPlayBg.MinVolume, MusicPlayBg.MinVolume);
            RxJavaUtil.delayAction(1700, a -> {
                playerBg.setVolume(MusicPlayBg.MaxVolume, MusicPlayBg.MaxVolume);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        // The marquee is only scheduled once setMarqueeData has made historyView visible, which
        // keeps the start and stop calls paired.
        if (historyView.getVisibility() == View.VISIBLE) {
            marlayout.startSchedulDelay(2000);
        }
        // Music starts after one second, and only if onStop has not run in the meantime.
        RxJavaUtil.delayAction(1000, a -> {
            if (!isStop) {
                playerBg.playBgmusic();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        // Mirrors onResume: the marquee stops only when it was started, and the music stops while
        // the screen is not visible.
        if (historyView.getVisibility() == View.VISIBLE) {
            marlayout.stopSchedul();
        }
        if (playerBg != null) {
            playerBg.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sweep and shake animators that are running still finish, but isReleased stops them
        // from starting one another again.
        isReleased = true;
        EventBus.getDefault().unregister(this);
        if (playerBg != null) {
            playerBg.release();
        }
    }

}
