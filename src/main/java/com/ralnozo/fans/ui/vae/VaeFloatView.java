/*
 * A floating widget that pops an image in with a spring, slides its background aside after a
 * delay, and opens a chat screen with a circular reveal. After construction, either the first
 * layout starts the pop-in, or the first measure plays a closing reveal over the content frame's
 * id_vea_back view and pops in afterwards. Clicking the image plays a scale animation, then an
 * opening reveal, then starts VaeActivity. showCloseAnimation alternates collapse and expand;
 * isClick stops the timed collapse and isClose records the collapsed state.
 */
package com.ralnozo.fans.ui.vae;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.event.VaeChatDestoryEvent;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.SimpleAnimatorListener;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.ClipRevealFrame;

import io.rong.eventbus.EventBus;

import java.util.HashMap;

public class VaeFloatView extends FrameLayout{

    ImageView img_xulaoshi;
    /**
     * Used for resources, for finding the window's content frame and for starting the chat
     * activity; openVaeChat and the reveal listener cast it to Activity, so the view must be built
     * with an Activity context.
     */
    private Context context;
    private ImageView img_float_view_bg;
    //是否需要在测量后先执行关闭聊天的动画
    private boolean isNeedShowCloseAnimation = false;

    private int delayTimeClost=5500;
    /**
     * Set by a click on the image and cleared only in onMeasure's closing path; while it is true
     * no timed collapse runs.
     */
    private boolean isClick=false;
    /**
     * Source tag for the analytics event in postEvent; when null or empty that event is skipped.
     */
    private String eventFrom;

    private boolean isClose=false;//是否已经关闭

    public VaeFloatView(Context context,boolean isNeedShowCloseAnimation) {
        super(context);
        this.isNeedShowCloseAnimation=isNeedShowCloseAnimation;
        initView(context);
    }

    public void initView(Context context){
        View rootView= View.inflate(context, R.layout.float_view,null);
        this.context=context;
        addView(rootView);
        img_float_view_bg= (ImageView) findViewById(R.id.img_float_view_bg);
        img_xulaoshi= (ImageView) findViewById(R.id.img_xulaoshi);
        img_xulaoshi.setVisibility(View.INVISIBLE);
        initListener();
    }
    /**
     * Clears the background's click listener, then after delayTime ms shows the image, grows it
     * from scale 0 with a spring and starts the collapse timer. The pivot is half of
     * vae_chat_item_size across and 10dp above its bottom, so the image grows from near its bottom
     * centre. The range mapping is one-to-one, so scale follows the spring value directly, and
     * with friction 5 it can overshoot 1 before settling.
     */
    private void showXuInAnimation(int delayTime){
        img_float_view_bg.setOnClickListener(null);
        RxJavaUtil.delayAction(delayTime, o -> {
                img_xulaoshi.setVisibility(View.VISIBLE);
                final float scale=0.0f;
                int radius=context.getResources().getDimensionPixelOffset(R.dimen.vae_chat_item_size);
                ViewCompat.setPivotX(img_xulaoshi,radius/2);
                ViewCompat.setPivotY(img_xulaoshi,radius-  DisplayUtil.dipToPixels(10,context.getResources()));

                ViewCompat.setScaleX(img_xulaoshi,scale);
                ViewCompat.setScaleY(img_xulaoshi,scale);

                Spring s=SpringSystem.create().createSpring();
                s.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(52, 5));
                s.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float scale = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 0, 1);

                        ViewCompat.setScaleX(img_xulaoshi,scale);
                        ViewCompat.setScaleY(img_xulaoshi,scale);
                    }

                    @Override
                    public void onSpringAtRest(Spring spring) {
                    }
                });
                s.setEndValue(1);
            //等动画显示后 开始计时关闭
            delayTimeToClose();
        });
    }

    //显示或关闭
    public void showCloseAnimation(boolean isClose){
        // right2 is how far the background slides: vae_chat_width minus half of vae_chat_item_size
        // minus 15dp; for example 200px, 100px and 15dp as 30px give 200 - (50 + 30) = 120px.
        // False slides it from 0 to right2 and hides the image at once; true slides it back after
        // a 100ms delay.
        int right2=context.getResources().getDimensionPixelOffset(R.dimen.vae_chat_width)-(context.getResources().getDimensionPixelOffset(R.dimen.vae_chat_item_size)/2+DisplayUtil.dipToPixels(15,context.getResources())
        );
        ObjectAnimator animator;
        if (isClose){
            animator= ObjectAnimator.ofFloat(img_float_view_bg,"translationX",right2,0);
            animator.setStartDelay(100);
        }else {
            animator= ObjectAnimator.ofFloat(img_float_view_bg,"translationX",0,right2);
            img_xulaoshi.setVisibility(GONE);
        }
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The field ends as the opposite of the argument. After an expand the image pops
                // in again 250ms later and restarts the timer; after a collapse, a click on the
                // background is what expands it.
                VaeFloatView.this.isClose=!isClose;
                if (isClose){
                    showXuInAnimation(200+50);
                }else {
                    RxJavaUtil.click(img_float_view_bg,(view)-> showCloseAnimation(true));
                }
            }
        });
    }
    /**
     * isClick is checked both before scheduling and when the timer fires, so a click during the
     * wait cancels the collapse.
     */
    private void delayTimeToClose(){
        if (!isClick){
            RxJavaUtil.delayAction(delayTimeClost, o -> {
                    if (!isClick){
                        showCloseAnimation(false);
                    }
            });
        }
    }

    private void initListener(){
        // With the flag false the pop-in waits for the first global layout; the listener removes
        // itself so it runs only once.
        if (!isNeedShowCloseAnimation){
            //如果主动打开vae  就等布局完成后 显示 小愔的动画
            //主动打开就不需要在最后进行动画结束后开启
            img_float_view_bg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    img_float_view_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    showXuInAnimation(300);
                }
            });
        }

        // Bound in both modes; setting isClick here stops any pending collapse timer from acting.
        RxJavaUtil.click(img_xulaoshi, (v) -> {
                isClick=true;
                img_xulaoshi.setVisibility(View.GONE);
                //点击蓝色欣 开始打开小愔对话
                startScaleAnimation();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //判断是需要主动打开还是显示小欣 自动关闭
        if (isNeedShowCloseAnimation){
            // The flag is cleared at once so later measure passes do not repeat this; isClick is
            // reset so timed collapse works again, and the closing reveal, posted 150ms later,
            // ends by popping the image in.
            isNeedShowCloseAnimation=false;
            isClick=false;
            postDelayed(() -> openVaeChat(false),150);
        }
    }

    private void startScaleAnimation(){
        // The cast requires anim_xusong_bg to have a set as its root; when it ends, the opening
        // reveal runs.
        AnimationSet animation  = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.anim_xusong_bg);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                openVaeChat(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_float_view_bg.startAnimation(animation);
    }

    public void openVaeChat(boolean isOpen){
        //  找到content 再通过id 找到 vaeXuSong 和 vaeBack
        FrameLayout content = (FrameLayout) ((Activity)context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (content!=null){
            View viewXusong = content.findViewById(R.id.id_vea_xusong);
            ClipRevealFrame vaeBack = (ClipRevealFrame) content.findViewById(R.id.id_vea_back);
            // Nothing happens unless both views are found in the activity's content frame.
            if (viewXusong != null&&vaeBack!=null)
            {
                vaeBack.setVisibility(View.VISIBLE);
                //获取xuSong的中心坐标
                int w = context.getResources().getDimensionPixelOffset(R.dimen.vae_chat_item_size) / 2;
                // The centre is the left and top of id_vea_xusong, each plus 15dp plus half of
                // vae_chat_item_size.
                int cx = viewXusong.getLeft() + DisplayUtil.dipToPixels(15, context.getResources()) + w;
                int cy = viewXusong.getTop() + DisplayUtil.dipToPixels(15, context.getResources()) + w;
                float endRadis = w*1.0f;
                //通过该View的 宽和高 设置最大的半径
                float startRadius = (float) (Math.hypot(Math.max(cx, vaeBack.getWidth() - cx), Math.max(cy, vaeBack.getHeight() - cy)));
                Animator animator;
                // Despite the names, endRadis is the small radius: opening grows the circle from
                // it to the full radius, closing shrinks from the full radius to it.
                if (isOpen){
                     animator = createCircularReveal(isOpen, vaeBack, cx, cy, endRadis, startRadius);
                }else {
                     animator = createCircularReveal(isOpen, vaeBack, cx, cy, startRadius, endRadis);
                }
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(500);
                animator.start();
            }

        }
    }

    /**
     * Clips the frame to a circle around the given centre and animates its ClipRadius property by
     * name, so ClipRevealFrame must expose a matching setter. On end, opening starts VaeActivity
     * with a fade, posts the events and hides the frame 1000ms later; closing hides it at once and
     * pops the image in after 250ms.
     */
    private Animator createCircularReveal(boolean isOpen, ClipRevealFrame view, int mEnterX, int mEnterY, float startRadius, float endRadius) {
        Animator animator;

        view.setClipOutLines(true);
        view. setClipCenter(mEnterX, mEnterY);
        animator = ObjectAnimator.ofFloat(view, "ClipRadius", startRadius, endRadius);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setClipOutLines(false);
                if (isOpen){
                    view.postDelayed(() -> view.setVisibility(View.INVISIBLE),1000);
                    //开启聊天页面
                    VaeFloatView.this.context.startActivity(new Intent(getContext(),VaeActivity.class));
                    ((Activity)VaeFloatView.this.context).overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
                    postEvent();
                }else {
                    view.setVisibility(View.INVISIBLE);
                    VaeFloatView.this.showXuInAnimation(90+160);
                }

            }

        });
        return animator;
    }

    public void setEventFrom(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    /**
     * True after a collapse finishes and false after an expand finishes; it starts false.
     */
    public boolean isClose() {
        return isClose;
    }

    private void postEvent(){
        if (!TextUtils.isEmpty(eventFrom)){
            HashMap<String, String> map = new HashMap<>();
            map.put("from",eventFrom);
            UmengUtil.onEvent(getContext(),"click_xulaoshi",map);
        }
        //先关闭掉其他聊天的event
        EventBus.getDefault().post(new VaeChatDestoryEvent());
    }

}
