/*
 * Circular task-progress widget: setData turns a task's progress into an arc angle for an inner
 * CircleView, picks a single reward label, and sets the centre text by whether the reward is
 * claimable, already claimed or not yet claimable. While it is claimable, the whole view runs an
 * endless shrink-and-wobble animation, and a tap sends the claim through TaskLingQuView.LingQu and
 * posts a TaskCenterEvent on success. getLingQuStatus derives the claim state from three task
 * flags, both when data is set and again at tap time from the stored mTaskBean.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Keyframe;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.TaskAdapter;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ProgressBean2;
import com.ralnozo.fans.bean.TaskBean;
import com.ralnozo.fans.event.TaskCenterEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.MathUtils;

import io.rong.eventbus.EventBus;

import java.util.List;

public class TaskCircleView extends MyBaseLinearLayout {

    private CircleView mCircleView;
    private TextView mTopTextView;
    private TextView mBottmTextView;
    private TextView mYiLingQu;
    private int mColor_Circle_Normal = Color.GRAY;
    private int mColor_Circle_Press = Color.YELLOW;
    private String yiLingQuText = "";
    private String mTopText = "";

    private String mBottomText = "";

    public TaskCircleView(Context context) {
        super(context);
    }

    public TaskCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Reads colors and initial texts, inflates the child layout, then applies them; setCenterText
     * here also applies any text stored before the children existed.
     */
    @Override
    protected void init(Context context, AttributeSet attr) {

        if (attr != null) {
            TypedArray arr = context.obtainStyledAttributes(attr, R.styleable.TaskCircleView);
            // A missing color attribute yields 0 (transparent), not the gray/yellow defaults.
            mColor_Circle_Normal = arr.getColor(R.styleable.TaskCircleView_tcv_colorNormal, 0);
            mColor_Circle_Press = arr.getColor(R.styleable.TaskCircleView_tcv_colorPress, 0);
            mTopText = arr.getString(R.styleable.TaskCircleView_tcv_textAbove);
            mBottomText = arr.getString(R.styleable.TaskCircleView_tcv_textBelow);
            arr.recycle();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_task_circle, null);
        addView(view);
        mCircleView = findViewByIdNoCast(R.id.cv_CircleView);
        mTopTextView = findViewByIdNoCast(R.id.tv_top_text);
        mBottmTextView = findViewByIdNoCast(R.id.tv_bottom_text);
        mYiLingQu = findViewByIdNoCast(R.id.tv_YiLingQu);
        mCircleView.setCircleColor(mColor_Circle_Normal, mColor_Circle_Press);
        setCenterText(yiLingQuText, mTopText, mBottomText);
        // Status is recomputed from the current mTaskBean at tap time, so taps do nothing before
        // setData or unless the task is claimable. This view does not redraw itself after a
        // successful claim; it only posts TaskCenterEvent, and parse failures are ignored.
        setOnClickListener(v -> {
            if (mTaskBean == null) {
                return;
            }
            LingQuStatus lingQuStatus = getLingQuStatus(mTaskBean);
            if (LingQuStatus.KeYiLingQu.equals(lingQuStatus)) {

                TaskLingQuView.LingQu(getContext(), mTaskBean.getTaskKey(), new JsonCallBack<PostBean>(getContext(), PostBean.class) {
                    @Override
                    protected void onParseFailure(String msg) {
                    }

                    @Override
                    protected void onParseResponse(String data, PostBean entity, List<PostBean> datas) {
                        EventBus.getDefault().post(new TaskCenterEvent());
                    }
                });
            }
        });

    }


    /**
     * Created lazily on first use and reused for every later start or stop.
     */
    private ObjectAnimator objectAnimator;

    /**
     * Starting cancels first, so a repeated start begins again from frame zero after the start
     * delay. Stopping resets scale and rotation because cancel leaves the view at whatever values
     * were last animated.
     */
    private void startTiXinAnimation(boolean isStart) {
        if (objectAnimator == null) {
            objectAnimator = startShakeByPropertyAnim(this, .8f, 1f, 5f, 2000);
        }

        if (objectAnimator != null) {

            if (isStart) {
                objectAnimator.cancel();
                clearAnimation();
                objectAnimator.start();
            } else {
                setScaleX(1f);
                setScaleY(1f);
                setRotation(0f);
                objectAnimator.cancel();
                clearAnimation();
            }
        }


    }


    /**
     * 为任意view添加属性动画（更加丰富的缩放+旋转）
     *
     * @param view            对应view
     * @param smallScale      缩小值（例如：0.8f or 0.5f ...）
     * @param normalScale     1f
     * @param shakeDegrees    晃动角度（例如：3f or 5f or 8f ...）
     * @param animDuration    整体动画时长
     * @return Animator
     */
    private ObjectAnimator startShakeByPropertyAnim(final View view, float smallScale,
                                                    float normalScale, final float shakeDegrees, final long animDuration) {
        if (view == null) {
            return null;
        }
        // With smallScale 0.8 and a 2000 ms duration, the view shrinks to 0.8 by 500 ms, returns
        // to normalScale by 1000 ms and holds there until the cycle restarts.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, smallScale),
                Keyframe.ofFloat(.5f, normalScale),
                Keyframe.ofFloat(.75f, normalScale),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, smallScale),
                Keyframe.ofFloat(.5f, normalScale),
                Keyframe.ofFloat(.75f, normalScale),
                Keyframe.ofFloat(1f, 1f)
        );
        // Rotation swings between -shakeDegrees and +shakeDegrees every tenth of the cycle, 200 ms
        // at 2000 ms, and ends at 0 so each restart does not jump.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe
                ("rotation",
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.1f, -shakeDegrees),
                        Keyframe.ofFloat(.2f, shakeDegrees),
                        Keyframe.ofFloat(.3f, -shakeDegrees),
                        Keyframe.ofFloat(.4f, shakeDegrees),
                        Keyframe.ofFloat(.5f, -shakeDegrees),
                        Keyframe.ofFloat(.6f, shakeDegrees),
                        Keyframe.ofFloat(.7f, -shakeDegrees),
                        Keyframe.ofFloat(.8f, shakeDegrees),
                        Keyframe.ofFloat(.9f, -shakeDegrees),
                        Keyframe.ofFloat(1f, 0f)
                );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation);
        objectAnimator.setDuration(animDuration);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The start delay applies once per start call, not between repeats, so the view waits only
        // before its first cycle.
        objectAnimator.setStartDelay(2000);
        return objectAnimator;
    }


    /**
     * Values are stored before the null check, so text set before the child views exist is kept
     * and applied by init. A null or empty string hides its TextView instead of showing blank
     * text.
     */
    public void setCenterText(String YiLingQu, String topText, String bottomText) {
        this.yiLingQuText = YiLingQu;
        this.mTopText = topText;
        this.mBottomText = bottomText;
        if (mTopTextView == null
                || mBottmTextView == null || mYiLingQu == null)
            return;

        if (TextUtils.isEmpty(YiLingQu))
            mYiLingQu.setVisibility(GONE);
        else {
            mYiLingQu.setVisibility(VISIBLE);
            mYiLingQu.setText(YiLingQu);
        }

        if (TextUtils.isEmpty(mTopText))
            mTopTextView.setVisibility(GONE);
        else {
            mTopTextView.setVisibility(VISIBLE);
            mTopTextView.setText(mTopText);
        }
        if (TextUtils.isEmpty(mBottomText))
            mBottmTextView.setVisibility(GONE);
        else {
            mBottmTextView.setVisibility(VISIBLE);
            mBottmTextView.setText(mBottomText);
        }

    }

    /**
     * Posted so the arc animation runs on the UI thread in a later message rather than inside the
     * caller.
     */
    public void startAngleAnimal(final float angle) {
        if (mCircleView != null)
            post(() -> mCircleView.startAnimal(angle));
    }

    private TaskBean mTaskBean;

    /**
     * A null task or a null progress object returns before anything is drawn, leaving the previous
     * arc and text in place.
     */
    public void setData(TaskBean taskBean) {
        mTaskBean = taskBean;
        if (mTaskBean == null)
            return;
        ProgressBean2 progressBean2 = mTaskBean.getProgress();
        if (progressBean2 == null)
            return;
        float now = 0;
        float max = 0;

        // If parsing fails, any value not yet parsed stays 0; a zero now gives 0 percent without
        // dividing.
        try {
            now = Float.parseFloat(progressBean2.getNow());
            max = Float.parseFloat(progressBean2.getMax());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Progress goes from fraction to percent to degrees at 360/100 = 3.6 per percent: now 3
        // and max 8 give 0.375, then 37.5, then 135 degrees.
        float precent = now != 0 ? MathUtils.div_Float(now, max, 3) : 0;

        float tiji = MathUtils.mul_Float(precent, 100);

        float angelTiJi = MathUtils.div_Float(360, 100, 3);

        float angle = MathUtils.mul_Float(angelTiJi, tiji);

        startAngleAnimal(angle);


        int rqReward = TaskAdapter.parseint(mTaskBean.getRqReward());
        int expReward = TaskAdapter.parseint(mTaskBean.getExpReward());
        int scoreReward = TaskAdapter.parseint(mTaskBean.getScoreReward());
        int vbiReward = TaskAdapter.parseint(mTaskBean.getVbiReward());
        int yubanReward = TaskAdapter.parseint(mTaskBean.getYubanReward());

        // Only the first positive reward in the order exp, rq, score, vbi, yuban is shown; when
        // none is positive the label stays empty and setCenterText hides it.
        String bottom = "";
        if (expReward > 0) {
            bottom = "+" + expReward + "经验";
        } else if (rqReward > 0) {
            bottom = "+" + rqReward + "人气";
        } else if (scoreReward > 0) {
            bottom = "+" + scoreReward + "积分";
        } else if (vbiReward > 0) {
            bottom = "+" + vbiReward + "松子";
        } else if (yubanReward > 0) {
            bottom = "+" + yubanReward + "松果";
        }

        // Claimable shows 领取 with the reward and starts shaking. Not claimable shows the float
        // percent, such as 37.5% or 100.0%, with the reward. Claimed shows only 已领取 and hides both
        // other lines.
        LingQuStatus lingQuStatus = getLingQuStatus(mTaskBean);
        if (LingQuStatus.KeYiLingQu.equals(lingQuStatus)) {
            setCenterText(null, "领取", bottom);
            startTiXinAnimation(true);
        } else if (LingQuStatus.BuKeYiLingQu.equals(lingQuStatus)) {
            setCenterText(null, tiji + "%", bottom);
            startTiXinAnimation(false);
        } else if (LingQuStatus.YiLingQu.equals(lingQuStatus)) {
            setCenterText("已领取", null, null);
            startTiXinAnimation(false);
        }
    }

    /**
     * Checked in order: complete and received means claimed, whatever isCanReceive says;
     * incomplete and not receivable is not claimable; complete, receivable and not yet received is
     * claimable. Every other mix, such as complete but not receivable, or incomplete but
     * receivable, falls back to not claimable.
     */
    private LingQuStatus getLingQuStatus(TaskBean taskBean) {

        boolean isReceiveReward = taskBean.isReceiveReward();
        boolean isCanReceive = taskBean.isCanReceive();
        boolean isComplete = taskBean.isComplete();
        LingQuStatus status;
        // 已领取
        if (isComplete && isReceiveReward)
            status = LingQuStatus.YiLingQu;
        else
            // 不可以领取
            if (!isComplete && !isCanReceive)
            status = LingQuStatus.BuKeYiLingQu;
        else
                // 可以领取
            if (isComplete && isCanReceive && !isReceiveReward)
            status = LingQuStatus.KeYiLingQu;
        else
            status = LingQuStatus.BuKeYiLingQu;
        return status;
    }

    private enum LingQuStatus {

        // 已领取
        YiLingQu,
        // 不可以领取
        BuKeYiLingQu,
        // 可以领取
        KeYiLingQu;
    }
}
