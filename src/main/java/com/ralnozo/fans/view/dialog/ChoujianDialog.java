/*
 * Runs a prize-draw dialog that shows a loading animation, sends a draw request and then presents
 * the outcome with spring, particle and sound effects. Each public entry point picks one of two
 * loaders, shows the dialog and posts its request 300 ms later. The request callbacks here only
 * react to failure, or post a refresh or call a listener; a prize is displayed through
 * dealPrizeResult, which picks the image, numeric, card or nothing view by the result's type.
 * isCanDissRootview and the queue behind SysAnimDeal decide whether a tap on the root advances to
 * the next queued result or closes the dialog. The dismiss listener resets that queue and posts
 * close events.
 */
package com.ralnozo.fans.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.plattysoft.leonids.ParticleSystem;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.RefreshEvent;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.event.CHoujiangSuccessMusicBgEvent;
import com.ralnozo.fans.event.ChouJiangRefreshEvent;
import com.ralnozo.fans.event.PluginShareCloseEvent;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.MyAccountActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.view.MaxHeightScrollView;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.Random;

/**
 * 抽奖
 */


public class ChoujianDialog extends Dialog {
    /**
     * Inflated layout that holds every panel; it is also the parent of all particle systems and
     * the tap target that advances or dismisses.
     */
    private ViewGroup rootView;
    private Context ctx;
    /**
     * These views are bound by ButterKnife from rootView in init, so they are null until init has
     * run.
     */
    @BindView(R.id.lineBottom)
    View lineBottom;
    @BindView(R.id.linetop)
    View linetop;
    @BindView(R.id.viewShuzScrol)
    MaxHeightScrollView viewShuzScrol;
    @BindView(R.id.iconShuzi)
    SimpleDraweeView iconShuzi;
    @BindView(R.id.shuziConainer)
    LinearLayout shuziConainer;
    @BindView(R.id.viewShuzi)
    View viewShuzi;
    @BindView(R.id.loadingViewAnother)
    View loadingViewAnother;
    @BindView(R.id.img_load_circle_blue)
    ImageView img_load_circle_blue;
    @BindView(R.id.img_load_circle_green)
    ImageView img_load_circle_green;
    @BindView(R.id.carPic)
    SimpleDraweeView carPic;
    @BindView(R.id.carDes)
    TextView carDes;
    @BindView(R.id.viewCard)
    View viewCard;
    @BindView(R.id.picZone)
    View picZone;
    @BindView(R.id.iconImage)
    SimpleDraweeView iconImage;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.resltViewLightBack)
    View resltViewLightBack;
    @BindView(R.id.btnGetPrize)
    View btnGetPrize;
    @BindView(R.id.resultView)
    View resultView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.iconBox)
    View iconBox;
    @BindView(R.id.choujiangFaileView)
    View choujiangFaileView;
    @BindView(R.id.failText)
    TextView failText;

    /**
     * One particle system per entry of recourceId, created 300 ms after a prize view opens and
     * cancelled by clearColorparticles.
     */
    private ParticleSystem[] particles;
    private ParticleSystem failsystem;
    /**
     * Seven ribbon drawables; their count sets how many particle systems a prize animation starts.
     */
    private int[] recourceId = new int[]{
            R.drawable.icon_ribbon_1,
            R.drawable.icon_ribbon_2,
            R.drawable.icon_ribbon_3,
            R.drawable.icon_ribbon_4,
            R.drawable.icon_ribbon_5,
            R.drawable.icon_ribbon_6,
            R.drawable.icon_ribbon_7,
    };
    /**
     * Set only through setDissmiss; a tap on the root does nothing while it is false.
     */
    private boolean isCanDissRootview = false;
    /**
     * Chooses the scaling box loader when true and the two moving dots loader when false; every
     * public entry point sets it before showing the loader.
     */
    private boolean isUseChoujiangAnimation = true;
    /**
     * Held so that hiding the box loader can cancel its endless scale animation.
     */
    private AnimatorSet loadingAnimSet;

    public ChoujianDialog(Context context) {
        this(context, R.style.chouJianDialog);
    }

    /**
     * init runs from the constructor, so every view is bound and taps are blocked before the
     * dialog is first shown.
     */
    public ChoujianDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        ctx = context;
        rootView = (ViewGroup) View.inflate(context, R.layout.choujiang_loading_item, null);
        // Binding happens before setContentView and before setCanDissmiss, since the listeners and
        // the scroll height below use the bound views.
        ButterKnife.bind(this, rootView);
        setCanDissmiss(false);
        setContentView(rootView);
        // Any dismissal, by tap, back or outside touch, clears the queued result state and tells
        // listeners the draw ended without a new result.
        setOnDismissListener(dialog -> {
            SysAnimDeal.resetStatus();
            EventBus.getDefault().post(new ChouJiangRefreshEvent(false));
            EventBus.getDefault().post(new PluginShareCloseEvent());
        });
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (isCanDissRootview) {
                // With more results queued, the tap clears the current panels and moves the queue
                // forward instead of closing, so each queued prize is shown in turn.
                if (SysAnimDeal.isHaveDataDeal()) {
                    resetDataAndNext();
                    SysAnimDeal.setData();
                } else {
                    dismiss();
                }
            }
        });
        // On short screens (density height of 800 or less) the numeric reward list is capped at
        // 200 so it scrolls rather than pushing the dialog off screen.
        if (DisplayUtil.getDensity_Height(ctx) <= 800) {
            viewShuzScrol.setMaxHeight(200);
        }
    }

    /**
     * Stops every particle effect and hides all five panels so the next queued result starts from
     * an empty dialog; the loader returns only when that result still needs its picture
     * downloaded.
     */
    private void resetDataAndNext() {
        clearColorparticles();
        loadingView.setVisibility(View.INVISIBLE);
        choujiangFaileView.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.INVISIBLE);
        viewShuzi.setVisibility(View.INVISIBLE);
        viewCard.setVisibility(View.INVISIBLE);
        if (SysAnimDeal.isNeedDownloadPic()) {
            showLoadingView(true);
        }
    }

    /**
     * 50 leaf particles, each living 4000 ms, fall from the top edge at 10 per second for 2000 ms,
     * drifting slightly sideways while spinning 90 to 180 degrees per second.
     */
    private void showGetNothingAnimation() {
        failsystem = new ParticleSystem(rootView, 50, ctx.getResources().getDrawable(R.mipmap.icon_leaves), 4000);
        failsystem.setScaleRange(0.8f, 0.5f)
                .setSpeedByComponentsRange(-0.01f, 0.02f, 0.08f, 0.15f)
                .setAcceleration(0.00015f, 90)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(1000, new AccelerateInterpolator())
                .emitWithGravity(rootView, Gravity.TOP, 10, 2000);
    }

    /**
     * Back and outside touch can cancel only when closing is allowed and nothing is queued, so a
     * queued prize cannot be skipped by cancelling; the root tap flag follows isCan alone, because
     * the tap handler itself checks the queue.
     */
    private void setDissmiss(boolean isCan) {
        setCanceledOnTouchOutside(isCan && !SysAnimDeal.isHaveDataDeal());
        setCancelable(isCan && !SysAnimDeal.isHaveDataDeal());
        isCanDissRootview = isCan;
    }

    /**
     * Enabling is deferred by 800 ms with everything blocked meanwhile, so a tap during a result's
     * entrance animation is ignored; disabling takes effect at once.
     */
    private void setCanDissmiss(boolean isCan) {
        if (isCan) {
            setDissmiss(false);
            RxJavaUtil.delayAction(800, o -> setDissmiss(isCan));
        } else {
            setDissmiss(isCan);
        }
    }

    /**
     * Public entry that shows the dialog if needed and cross-fades from the loader to the failure
     * panel, then starts the falling leaves.
     */
    public void showGetNothingView(String desc) {
        showDialog();
        setCanDissmiss(true);
        showLoadingView(false);
        choujiangFaileView.setVisibility(View.VISIBLE);
        ViewCompat.setAlpha(choujiangFaileView, 0f);
        iconBox.clearAnimation();
        // A null or empty description falls back to a fixed quoted default line; any other text is
        // wrapped in curly quotes.
        if (!TextUtils.isEmpty(desc)) {
            failText.setText("“" + desc + "”");
        } else {
            failText.setText("“除了摸到我的手，什么也没抽到”");
        }
        Spring spring = SpringSystem.create().createSpring();
        // Tension 99 with friction 11 makes a stiff spring, so the cross-fade settles quickly with
        // little overshoot.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(99, 11));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                // Mapping 0..1 onto 0..1 leaves the spring value unchanged; the loader's alpha is
                // its complement, so at 0.3 the loader is at 0.7 and the failure panel at 0.3.
                float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, 1);
                ViewCompat.setAlpha(loadingView, 1 - scale);
                ViewCompat.setAlpha(choujiangFaileView, scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                // Once the spring settles, the loader is hidden outright, since its alpha alone
                // would leave it laid out.
                showLoadingView(false);
            }
        });
        spring.setEndValue(1);
        showGetNothingAnimation();
    }

    /**
     * The emit rate is 4, 5 or 6 particles per second, because nextInt(3) yields 0 to 2; each
     * system holds up to 100 particles living 4000 ms and emits from the top for 2000 ms.
     */
    private ParticleSystem doAction(Drawable drawable) {
        int emitRate = new Random().nextInt(3) + 4;
        ParticleSystem system = new ParticleSystem(rootView, 100, drawable, 4000);
        system.setScaleRange(1.0f, 0.6f)
                .setSpeedByComponentsRange(-0.01f, 0.02f, 0.08f, 0.15f)
                .setAcceleration(0.00015f, 90)
                .setRotationSpeedRange(0, 60)
                .setFadeOut(1000, new AccelerateInterpolator())
                .emitWithGravity(rootView, Gravity.TOP, emitRate, 2000);
        return system;
    }

    /**
     * Nulls the references after cancelling, so a second call finds nothing and does nothing.
     */
    private void clearColorparticles() {
        if (particles != null && particles.length > 0) {
            for (int i = 0; i < particles.length; i++) {
                if (particles[i] != null) particles[i].cancel();
            }
        }
        particles = null;
        if (failsystem != null) failsystem.cancel();
        failsystem = null;
    }


    /**
     * After 300 ms, fills particles with one confetti system per ribbon drawable, seven in all,
     * each with its own random emit rate.
     */
    private void showGetPrizeAnimation() {
        RxJavaUtil.delayAction(300, o -> {
            particles = new ParticleSystem[recourceId.length];
            for (int i = 0; i < recourceId.length; i++) {
                particles[i] = doAction(ctx.getResources().getDrawable(recourceId[i]));
            }
        });

    }

    /**
     * Each call builds a new SoundPool of up to four streams; load is asynchronous and play on a
     * sample that has not finished loading plays nothing, so playback waits 350 ms, then posts the
     * background music event.
     */
    private void playSound(boolean isBig) {
        int soundId = isBig ? R.raw.sound_big_gift : R.raw.sound_gift;
        SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        int soundIdPool = pool.load(ctx, soundId, 1);
        RxJavaUtil.delayAction(350, o -> {
            pool.play(soundIdPool, 1, 1, 0, 0, 1);
            EventBus.getDefault().post(new CHoujiangSuccessMusicBgEvent());
        });
    }

    /**
     * Card prize view: the card picture grows from scale 0 and the description fades in on one
     * spring, followed by the sound and confetti.
     */
    private void showCardResultView(File filePic, String desc, boolean isBig) {
        viewCard.setVisibility(View.VISIBLE);
        setCanDissmiss(true);
        showLoadingView(false);
        ViewCompat.setScaleX(carPic, 0f);
        ViewCompat.setScaleY(carPic, 0f);
        ViewCompat.setAlpha(carDes, 0f);
        // The local image is loaded only when a file is given and exists on disk; otherwise carPic
        // keeps whatever it showed before.
        if (filePic != null && filePic.exists()) {
            ImageLoader.loadImage_NoWidth_Heigth(ctx, carPic, "file://" + filePic.getAbsolutePath());
        }
        carDes.setText(desc);
        playSound(isBig);
        Spring spring = SpringSystem.create().createSpring();
        // Tension 52 with friction 5 is a loose spring, so the picture overshoots and bounces
        // before settling at full size.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(52, 5));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, 1);
                ViewCompat.setScaleX(carPic, scale);
                ViewCompat.setScaleY(carPic, scale);
                ViewCompat.setAlpha(carDes, scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
            }
        });
        spring.setEndValue(1);
        showGetPrizeAnimation();

    }


    /**
     * Single prize view for types 1 and 2; only type 2 shows and fades in the button that leads to
     * the account screen.
     */
    private void showPizeResultView(int type, File filePic, String desc, boolean isBig) {
        resultView.setVisibility(View.VISIBLE);
        setCanDissmiss(true);
        showLoadingView(false);
        ViewCompat.setScaleX(picZone, 0f);
        ViewCompat.setScaleY(picZone, 0f);
        ViewCompat.setAlpha(resltViewLightBack, 0f);
        ViewCompat.setAlpha(resultDesc, 0f);
        if (filePic != null && filePic.exists()) {
            ImageLoader.loadImage_NoWidth_Heigth(ctx, iconImage, "file://" + filePic.getAbsolutePath());
        }
        resultDesc.setText("“" + desc + "”");
        playSound(isBig);
        if (type == 2) {
            btnGetPrize.setVisibility(View.VISIBLE);
            ViewCompat.setAlpha(btnGetPrize, 0f);
            // Dismissing first runs the dismiss listener, which resets the queue before the
            // account activity opens.
            RxJavaUtil.click(btnGetPrize, o -> {
                dismiss();
                ctx.startActivity(new Intent(ctx, MyAccountActivity.class));
            });
        } else {
            btnGetPrize.setVisibility(View.INVISIBLE);
        }

        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(52, 5));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, 1);
                ViewCompat.setScaleX(picZone, scale);
                ViewCompat.setScaleY(picZone, scale);
                ViewCompat.setAlpha(resltViewLightBack, scale);
                ViewCompat.setAlpha(resultDesc, scale);
                if (type == 2) {
                    ViewCompat.setAlpha(btnGetPrize, scale);
                }
            }

            @Override
            public void onSpringAtRest(Spring spring) {
            }
        });
        spring.setEndValue(1);
        showGetPrizeAnimation();
    }


    /**
     * Inflates a section heading row with the given text and appends it to the reward list.
     */
    private void addDescItemView(String desc) {
        View view = View.inflate(ctx, R.layout.prize_shuzi_item_des, null);
        ((TextView) view.findViewById(R.id.value)).setText(desc);
        shuziConainer.addView(view);
    }

    /**
     * Horizontal rows span the full width so two weighted items share it; vertical columns wrap
     * their content and are centred horizontally.
     */
    private LinearLayout getContainer(boolean isVertical) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(isVertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVertical) params.gravity = Gravity.CENTER_HORIZONTAL;
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * Maps a reward key to its icon; a key outside the six cases leaves iconRes at 0.
     */
    private View addItemView(String key, String value) {
        View view = View.inflate(ctx, R.layout.prize_shuzi_item, null);

        int iconRes = 0;
        switch (key) {
            case "score":
                iconRes = R.mipmap.icon_jifen;
                break;
            case "rq":
                iconRes = R.mipmap.icon_rq;
                break;
            case "vbi":
                iconRes = R.mipmap.icon_pineal;
                break;
            case "yuban":
                iconRes = R.mipmap.icon_pinnut;
                break;
            case "exp":
                iconRes = R.mipmap.icon_exp;
                break;
            case "daojuSing": {
                iconRes = R.mipmap.icon_jinianka;
            }
            break;
        }
        // Prop rows keep their inflated layout params and centre their content vertically, while
        // value items get weight 1 so two share a row evenly.
        if (key.equals("daojuSing")) {
            LinearLayout layout = (LinearLayout) view;
            layout.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            view.setLayoutParams(getParams());
        }

        ((ImageView) view.findViewById(R.id.icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.text)).setText(key.equals("daojuSing") ? value : "+" + value);
        return view;
    }

    /**
     * Rebuilds the reward list and returns whether anything was added. Value entries fill rows of
     * two: with three entries, i=0 opens row one, i=1 joins it, i=2 opens row two, which holds one
     * item. Props are read only for type 5 and stack one per line in a single centred column;
     * section headings also appear only for type 5.
     */
    private boolean dealSuzhuValue(int type, JSONArray valueJsonArray, JSONArray propsArray) {
        shuziConainer.removeAllViews();
        boolean isHaveData = false;
        LinearLayout view = null;
        if (valueJsonArray != null && valueJsonArray.size() > 0) {
            isHaveData = true;
            if (type == 5) addDescItemView("数值奖励");
            for (int i = 0; i < valueJsonArray.size(); i++) {
                // two items per row
                if (i % 2 == 0) {
                    view = getContainer(false);
                    shuziConainer.addView(view);
                }
                // Each entry needs a non-null "key", since addItemView switches on it and a switch
                // on a null String throws NullPointerException.
                JSONObject jo = valueJsonArray.getJSONObject(i);
                view.addView(addItemView(jo.getString("key"), jo.getString("val")));
            }
        }
        if (type == 5 && propsArray != null && propsArray.size() > 0) {
            isHaveData = true;
            if (type == 5) addDescItemView("道具奖励");
            LinearLayout contienr = getContainer(true);
            shuziConainer.addView(contienr);
            for (int i = 0; i < propsArray.size(); i++) {
                JSONObject jo = propsArray.getJSONObject(i);
                contienr.addView(addItemView("daojuSing", jo.getString("text")));
            }

        }
        return isHaveData;
    }

    /**
     * Weight 1 with full width lets two items in one horizontal row take equal halves.
     */
    private LinearLayout.LayoutParams getParams() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.weight = 1;
        return param;
    }

    /**
     * Fills the list with fixed sample values and props, giving three value rows (the last holding
     * one item) and five prop lines.
     */
    private void testView() {
        addDescItemView("数值奖励");
        LinearLayout view = getContainer(false);
        shuziConainer.addView(view);
        view.addView(addItemView("score", "1"));
        view.addView(addItemView("rq", "1"));

        view = getContainer(false);
        shuziConainer.addView(view);
        view.addView(addItemView("exp", "23"));
        view.addView(addItemView("vbi", "2586"));

        view = getContainer(false);
        shuziConainer.addView(view);
        view.addView(addItemView("yuban", "23"));

        addDescItemView("道具奖励");
        LinearLayout contienr = getContainer(true);
        shuziConainer.addView(contienr);
        contienr.addView(addItemView("daojuSing", "补签卡x2"));
        contienr.addView(addItemView("daojuSing", "青年"));
        contienr.addView(addItemView("daojuSing", "纪"));
        contienr.addView(addItemView("daojuSing", "纪念"));
        contienr.addView(addItemView("daojuSing", "神秘宝箱"));
        ImageLoader.loadResPic(ctx, iconShuzi, R.mipmap.icon_jiangli);
    }

    /**
     * Numeric and prop prize view for types 3 and 5. When the list is empty, the lines and scroll
     * area are hidden and only the icon scales in.
     */
    private void showShuziPrize(int type, JSONArray value, JSONArray propsArray, File imgFile, boolean isBig) {
        viewShuzi.setVisibility(View.VISIBLE);
        setCanDissmiss(true);
        showLoadingView(false);
        ImageLoader.loadResPic(ctx, iconShuzi, R.mipmap.icon_jiangli);
        boolean isHaveData = dealSuzhuValue(type, value, propsArray);
        ViewCompat.setScaleX(iconShuzi, 0f);
        ViewCompat.setScaleY(iconShuzi, 0f);
        if (isHaveData) {
            linetop.setVisibility(View.VISIBLE);
            viewShuzScrol.setVisibility(View.VISIBLE);
            lineBottom.setVisibility(View.VISIBLE);
            ViewCompat.setAlpha(linetop, 0f);
            ViewCompat.setAlpha(viewShuzScrol, 0f);
            ViewCompat.setAlpha(lineBottom, 0f);
        } else {
            linetop.setVisibility(View.INVISIBLE);
            viewShuzScrol.setVisibility(View.INVISIBLE);
            lineBottom.setVisibility(View.INVISIBLE);
        }
        playSound(isBig);
        Spring spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(52, 5));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, 1);
                ViewCompat.setScaleX(iconShuzi, scale);
                ViewCompat.setScaleY(iconShuzi, scale);
                if (isHaveData) {
                    ViewCompat.setAlpha(linetop, scale);
                    ViewCompat.setAlpha(viewShuzScrol, scale);
                    ViewCompat.setAlpha(lineBottom, scale);
                }
            }

            @Override
            public void onSpringAtRest(Spring spring) {
            }
        });
        spring.setEndValue(1);
        showGetPrizeAnimation();

    }

    /**
     * Slides the image horizontally between x and y, measured in multiples of its own width, with
     * no vertical move. A positive repeat replays the slide in reverse, so repeat 1 goes out and
     * back over twice the duration; fillAfter holds the last position. The end posts msgType to
     * handler, which starts the next leg.
     */
    private void createTansltaAnim(ImageView img, float x, float y, long duration, int repeat, int msgType) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                x, Animation.RELATIVE_TO_SELF, y, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(duration);
        anim.setStartTime(0);
        if (repeat > 0) anim.setRepeatCount(repeat);
        anim.setRepeatMode(TranslateAnimation.REVERSE);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // chain the next movement step through the handler
                handler.sendEmptyMessage(msgType);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img.startAnimation(anim);
    }

    private void showLoadingViewAnother(boolean show) {
        if (show) {
            setCanDissmiss(false);
            loadingViewAnother.setVisibility(View.VISIBLE);
            // Blue opens with a 125 ms slide from 0 to 1.5 widths, then message 1 swings it to 3
            // and back, and message 2 to 0 and back, so it oscillates between 0 and 3 around 1.5.
            // Green mirrors this on the negative side.
            createTansltaAnim(img_load_circle_blue, 0, 1.5f, 125, 0, 1);
            createTansltaAnim(img_load_circle_green, 0, -1.5f, 123, 0, 4);
        } else {
            // The null checks allow this path to run when the dots are not bound.
            if (img_load_circle_blue != null) {
                img_load_circle_blue.clearAnimation();
            }
            if (img_load_circle_green != null) {
                img_load_circle_green.clearAnimation();
            }
            loadingViewAnother.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drives the secondary loading dots as a ping-pong loop: each animation's end posts its
     * msgType here, and the handler starts the next leg and hands it the next msgType. Blue
     * alternates between 1 and 2, and green between 4 and 3. Hiding the loader clears the running
     * animations, whose end still posts here, so a hidden loader starts no next leg.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (loadingViewAnother.getVisibility() != View.VISIBLE) return;
            switch (msg.what) {
                case 1: {
                    img_load_circle_blue.clearAnimation();
                    createTansltaAnim(img_load_circle_blue, 1.5f, 3f, 250, 1, 2);
                }
                break;
                case 2: {
                    img_load_circle_blue.clearAnimation();
                    createTansltaAnim(img_load_circle_blue, 1.5f, 0f, 250, 1, 1);
                }
                break;
                case 3: {
                    img_load_circle_green.clearAnimation();
                    createTansltaAnim(img_load_circle_green, -1.5f, 0f, 250, 1, 4);
                }
                break;
                case 4: {
                    img_load_circle_green.clearAnimation();
                    createTansltaAnim(img_load_circle_green, -1.5f, -3f, 250, 1, 3);
                }
                break;
            }
        }
    };


    /**
     * Each public entry point sets this before calling showLoadingView, so the loader matches the
     * entry point that opened the dialog.
     */
    private void setUseChoujiangAnimation(boolean isuseChoujiangAnimation) {
        isUseChoujiangAnimation = isuseChoujiangAnimation;
    }

    /**
     * Both loaders are routed through here so that the result views can hide whichever one is
     * active.
     */
    private void showLoadingView(boolean show) {
        if (isUseChoujiangAnimation) showLoadingViewChoujiang(show);
        else showLoadingViewAnother(show);
    }

    private void showLoadingViewChoujiang(boolean show) {
        if (show) {
            setCanDissmiss(false);
            // Starting at half scale makes the box jump to full size on the first frame of the
            // pulse.
            ViewCompat.setScaleX(iconBox, 0.5f);
            ViewCompat.setScaleY(iconBox, 0.5f);
            // Alpha is reset to 1 because the failure cross-fade leaves loadingView fully
            // transparent.
            ViewCompat.setAlpha(loadingView, 1f);
            loadingView.setVisibility(View.VISIBLE);
            showLoading(iconBox);
        } else {
            iconBox.clearAnimation();
            if (loadingAnimSet != null) {
                loadingAnimSet.cancel();
                loadingAnimSet = null;
            }
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a float property animator on target; a repeating one restarts from the first value
     * forever, so it runs until cancelled.
     */
    private ObjectAnimator getAnimator(boolean isRepeat, Object target, String ProName, float... values) {
        ObjectAnimator o = ObjectAnimator.ofFloat(target, ProName, values);
        if (isRepeat) {
            o.setRepeatCount(ValueAnimator.INFINITE);
            o.setRepeatMode(ValueAnimator.RESTART);
        }
        return o;
    }

    /**
     * Cancelling the previous set first keeps at most one pulse running. Each 1000 ms cycle scales
     * the view 1, 1.15, 1.3, 1 on both axes.
     */
    private void showLoading(View view) {
        if (loadingAnimSet != null) loadingAnimSet.cancel();
        AnimatorSet set = new AnimatorSet();
        loadingAnimSet = set;
        set.playTogether(
                getAnimator(true, view, "scaleX", 1, 1.15f, 1.3f, 1),
                getAnimator(true, view, "scaleY", 1, 1.15f, 1.3f, 1));
        set.setDuration(1000);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }

    /**
     * Public entry that shows a draw result. Types 1 and 2 show the single prize, 3 and 5 the
     * reward list, 6 the card, and any other number the failure view with the result's text; a
     * typed result also posts a refresh event. A missing or empty type shows the failure view with
     * an empty description, and so the default line.
     */
    public void dealPrizeResult(JSONObject jsonObj, File imgFile, boolean isBig) {
        showDialog();
        if (Mytools.isHaveKeyAndContent(jsonObj, "type")) {
            int type = jsonObj.getIntValue("type");
            switch (type) {
                default: {
                    showGetNothingView(jsonObj.getString("text"));
                }
                break;
                case 1:
                case 2: {
                    showPizeResultView(type, imgFile, jsonObj.getString("text"), isBig);
                }
                break;
                case 3:
                case 5: {
                    showShuziPrize(type, jsonObj.getJSONArray("value"), jsonObj.getJSONArray("props"), imgFile, isBig);
                }
                break;
                case 6: {
                    String desc = jsonObj.getString("text");
                    showCardResultView(imgFile, desc, isBig);
                }
                break;
            }
            EventBus.getDefault().post(new ChouJiangRefreshEvent(true));
        } else {
            String notifyPopMsg = "";
            showGetNothingView(notifyPopMsg);
        }
    }

    /**
     * Gap in ms between showing the loader and sending the request, so the loader is on screen
     * before the network call.
     */
    private int defaultDelayTime = 300;

    /**
     * Guards against calling show on a dialog that is already showing, since result views call
     * this after the loader has opened it.
     */
    private void showDialog() {
        if (!isShowing()) show();
    }

    /**
     * Treasure box opening uses the dot loader; the key is passed through the delayed action and
     * turned back into a String with toString.
     */
    public void openBaoXiang(String propsSingKey) {
        setUseChoujiangAnimation(false);
        showDialog();
        showLoadingView(true);
        RxJavaUtil.delayAction(defaultDelayTime, propsSingKey, (o) -> {
            openBaoXiangWithKey(o.toString());
        });
    }

    /**
     * Card set bonus uses the dot loader and requests after the standard delay.
     */
    public void getCarAllPrize(String memodCardSuitKey) {
        setUseChoujiangAnimation(false);
        showDialog();
        showLoadingView(true);
        RxJavaUtil.delayAction(defaultDelayTime, memodCardSuitKey, (o) -> {
            getCarAllPrizeData(o.toString());
        });
    }

    /**
     * Card set rank bonus uses the dot loader and requests after the standard delay.
     */
    public void getCardCollectPrize(String memodCardSuitKey) {
        setUseChoujiangAnimation(false);
        showDialog();
        showLoadingView(true);
        RxJavaUtil.delayAction(defaultDelayTime, memodCardSuitKey, (o) -> {
            _getCardCollectPrize(o.toString());
        });
    }

    /**
     * The listener is called with a null view when the request succeeds, so it must not use its
     * argument.
     */
    public void getFuliPrize(String providePrizeId, View.OnClickListener l) {
        setUseChoujiangAnimation(false);
        showDialog();
        showLoadingView(true);
        RxJavaUtil.delayAction(defaultDelayTime, providePrizeId, (o) -> {
            _getFuliPrize(o.toString(), l);
        });
    }

    /**
     * Prize draw is the only entry point that uses the pulsing box loader.
     */
    public void doPrize() {
        setUseChoujiangAnimation(true);
        showDialog();
        showLoadingView(true);
        RxJavaUtil.delayAction(defaultDelayTime, (o) -> {
            takeActionChoujiang();
        });
    }

    /**
     * Posts empty params to the given url and ignores the result.
     */
    private void test(String url) {
        ApiParams params = new ApiParams();
        ApiHelper.post(ctx, params, url, new ApiCallBack() {
            @Override
            public void receive(Result result) {

            }
        });
    }

    /**
     * Only failure is handled here, by showing the failure view with a fixed message.
     */
    private void getCarAllPrizeData(String memoCardSuitKey) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("cardSetKey", memoCardSuitKey);
        ApiHelper.post(ctx, params, "MEMORIAL_CARD/getMCardSetBonus.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (!result.isSuccess()) showGetNothingView("抱歉，什么都没有！");
            }
        });
    }

    /**
     * Success posts a RefreshEvent; failure passes an empty description, so the default line is
     * shown.
     */
    private void _getCardCollectPrize(String memoCardSuitKey) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("cardSetKey", memoCardSuitKey);
        ApiHelper.post(ctx, params, "MEMORIAL_CARD/getMCardSetRankBonus.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent());
                } else {
                    showGetNothingView("");
                }
            }
        });
    }

    /**
     * Requests a status change for the prize id with the current user; success hands control to
     * the caller's listener instead of showing a result.
     */
    private void _getFuliPrize(String providePrizeId, View.OnClickListener l) {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        params.put("id", providePrizeId);
        ApiHelper.post(ctx, params, "MEMORIAL_CARD/statusChange3.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (result.isSuccess()) {
                    if (l != null) l.onClick(null);
                } else {
                    showGetNothingView("");
                }
            }
        });
    }

    /**
     * Sends the box's props key with the user id; failure shows the failure view with a fixed
     * message.
     */
    private void openBaoXiangWithKey(String propsSingKey) {
        ApiParams params = new ApiParams();
        params.put("propsKey", propsSingKey);
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        ApiHelper.post(ctx, params, "GAME/openBaoXiang.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (!result.isSuccess()) showGetNothingView("宝箱里什么都没有");
            }
        });
    }

    /**
     * Sends only the user id; on failure the empty description makes the failure view show its
     * default line.
     */
    private void takeActionChoujiang() {
        ApiParams params = new ApiParams();
        params.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        ApiHelper.post(ctx, params, "GAME/doPrize.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (!result.isSuccess()) {
                    showGetNothingView("");
                }
            }
        });
    }
}
