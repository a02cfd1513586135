/*
 * Shows the reward state of one task as exactly one of four labels (claimed, numeric progress,
 * claim button, countdown) or hides the whole view. setUI reads the TaskBean's three flags and its
 * progress bean to pick a TaskViewStatus, then setUIByStatus switches the child views. For "time"
 * progress, FormatTime runs a CountDownView that rewrites mTime and the shared mProgressBean on
 * every tick, and forwards ticks to the host Context when it implements OnTimerListener. Tapping
 * the claim button posts the task key to the server and, on success, posts a TaskCenterEvent on
 * the EventBus. Hosts should call onDestroy so the timer stops.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ProgressBean2;
import com.ralnozo.fans.bean.TaskBean;
import com.ralnozo.fans.event.TaskCenterEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;

import io.rong.eventbus.EventBus;

import java.util.List;

public class TaskLingQuView extends MyBaseLinearLayout implements View.OnClickListener {
    public TaskLingQuView(Context context) {
        super(context);
    }

    public TaskLingQuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskLingQuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView mYiLingQu;
    private TextView mProgress;
    private TextView mLingQu,mTime;
    /**
     * Last bean passed to setUI; onClick reads its task key. It is reset to null by setUI(null),
     * so a later tap only shows a toast.
     */
    private TaskBean mTaskBean;
    /**
     * At most one live timer: setUI and FormatTime each stop the previous one before a new one is
     * created.
     */
    private CountDownView countDownView;


    /**
     * Each value maps to exactly one visible child view in setUIByStatus.
     */
    public enum TaskViewStatus{
        //已领状态
        // 显示 已领取
        YiLingQu,
        //非完成与非已领取
        //进度数据  当未完成并未领取进度非时间类的进度 progress
        Number,
        //可领取状态
        KeYiLingQu,
        //时间状态  当未完成并未领取进度是时间类的进度 time
        Time
    }


    @Override
    protected void init(Context context, AttributeSet attrs) {
        // Inflating with a null parent means the layout root's own layout params are dropped and
        // the child gets this container's defaults.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_task_lingqu,null));
        mYiLingQu=findViewByIdNoCast(R.id.tv_YiLingQu);
        mProgress=findViewByIdNoCast(R.id.tv_progress);
        mLingQu=findViewByIdNoCast(R.id.tv_LingQu);
        mTime=findViewByIdNoCast(R.id.tv_Time);
        // Only the claim button gets a click listener, so onClick never sees the other labels.
        mLingQu.setOnClickListener(this);
    }

    /**
     *  这里  要展示的UI  已领取  未领取且未完成   未领取但实完成
     * @param taskBean
     */
    public void setUI(TaskBean taskBean){
        // Stored before the null check, so setUI(null) also clears the task that onClick would
        // claim.
        this.mTaskBean=taskBean;
        // Stops the old countdown so a reused view does not keep ticking for the previous task.
        if(countDownView!=null) countDownView.stopTime();
        TaskViewStatus mTaskViewStatus=null;
        this.setVisibility(VISIBLE);
        if(taskBean==null) {
            this.setVisibility(GONE);
            return;
        }
        // Decision table: complete and received gives YiLingQu; not complete and not claimable
        // goes to the progress branch; complete, claimable and not received gives KeYiLingQu. Any
        // other mix, such as not complete but claimable, leaves the status null and hides the
        // view.
        boolean mIsReceiveReward=taskBean.isReceiveReward();
        boolean mIsComplete=taskBean.isComplete();
        boolean mIsCanReceive=taskBean.isCanReceive();
        //显示已领取
        if(mIsComplete&&mIsReceiveReward){
            mTaskViewStatus=TaskViewStatus.YiLingQu;
        //显示未完成  进度数据和进度时间
        }else if(!mIsComplete&&!mIsCanReceive ){
          // Only assigned here. FormatTime's tick callback writes the advancing elapsed seconds
          // back into this bean.
          this.mProgressBean=taskBean.getProgress();
          //209 不需要显示
          if(!"209".equals(taskBean.getTaskKey())) {
              // The empty default means a null progress bean matches neither format, so the status
              // stays null and the view hides.
              String mFormat="";
              long now=0;
              long max=0;
              if(mProgressBean!=null){
                  mFormat=mProgressBean.getFormat();
                  // On a parse error the values already parsed stay. For example, now "30" and max
                  // "abc" give now=30 and max=0.
                  try {
                      now= Long.parseLong(mProgressBean.getNow());
                      max=Long.parseLong(mProgressBean.getMax());
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }
              // Any format other than "time" or "number" leaves the status null and hides the
              // view.
              if("time".equals(mFormat)){
                  mTaskViewStatus=TaskViewStatus.Time;
                  FormatTime(now,max);
              }else if("number".equals(mFormat)){
                  mTaskViewStatus=TaskViewStatus.Number;
                  // For example, now=3 and max=10 shows "3/10".
                  mProgress.setText(now+"/"+max);
              }
          }

        //显示可领取
        }else if(mIsComplete&&mIsCanReceive && !mIsReceiveReward){
            mTaskViewStatus=TaskViewStatus.KeYiLingQu;
        }
        setUIByStatus(mTaskViewStatus);
    }



    private void setUIByStatus(TaskViewStatus mTaskViewStatus){
        // Reset first, so a view hidden by an earlier null status becomes visible again when a
        // real status arrives.
        this.setVisibility(VISIBLE);
        if(mTaskViewStatus==null){
            this.setVisibility(GONE);
            return;
        }
        if(TaskViewStatus.YiLingQu.equals(mTaskViewStatus)){
            mYiLingQu.setVisibility(VISIBLE);
            mProgress.setVisibility(GONE);
            mLingQu.setVisibility(GONE);
            mTime.setVisibility(GONE);
        }else if(TaskViewStatus.KeYiLingQu.equals(mTaskViewStatus)){
            mYiLingQu.setVisibility(GONE);
            mProgress.setVisibility(GONE);
            mLingQu.setVisibility(VISIBLE);
            mTime.setVisibility(GONE);
        }else if(TaskViewStatus.Number.equals(mTaskViewStatus)){
            mYiLingQu.setVisibility(GONE);
            mProgress.setVisibility(VISIBLE);
            mLingQu.setVisibility(GONE);
            mTime.setVisibility(GONE);
        }else if(TaskViewStatus.Time.equals(mTaskViewStatus)){
            mYiLingQu.setVisibility(GONE);
            mProgress.setVisibility(GONE);
            mLingQu.setVisibility(GONE);
            mTime.setVisibility(VISIBLE);
        }else{
            mYiLingQu.setVisibility(GONE);
            mProgress.setVisibility(GONE);
            mLingQu.setVisibility(GONE);
            mTime.setVisibility(GONE);
        }
    }


    private ProgressBean2 mProgressBean;


    /**
     * Converts the seconds to milliseconds and counts down the remainder. For example, now=600 and
     * max=1800 gives leftTime 1,200,000 ms. It returns null, and setUI ignores the value.
     */
    private String FormatTime(long time,long max) {

        if(countDownView!=null) countDownView.stopTime();
        //展示倒计时
        final long nowTime=time*1000;
        final long maxTime=max*1000;
        final long leftTime = maxTime - nowTime;
        DebugUtils.Log_V("leftTime=" +leftTime);
        countDownView=new CountDownView(leftTime, new CountDownView.OnTimerListener() {
            @Override
            public void onTick(long millisUntilFinished, int day, int hour, int minute, int second, String hourStr, String minuteStr, String secondStr) {
                    DebugUtils.Log_V("onTick==== millisUntilFinished=" +millisUntilFinished);
                    mTime.setText(hourStr+":"+minuteStr+":"+secondStr);
                    // Elapsed time since start plus the starting progress gives the new progress.
                    // With leftTime 1,200,000 and millisUntilFinished 1,140,000, sendTime is
                    // 60,000, finalTime is 660,000, and "660" is stored.
                    long sendTime=leftTime-millisUntilFinished;
                    long finalTime=nowTime+sendTime;
                    long LeftTimeSecond=finalTime/1000;
                    mProgressBean.setNow(String.valueOf(LeftTimeSecond));
                    // This sets mTime again, so the text left after each tick is the elapsed
                    // hour:minute from ChangeToHHMMSS, not the remaining time set above.
                    ChangeToHHMMSS(finalTime);
                    Context mContext=getContext();
                    // Lets the hosting Activity react to ticks without any registration; other
                    // contexts are skipped.
                    if(mContext instanceof CountDownView.OnTimerListener){
                        ((CountDownView.OnTimerListener)mContext).onTick(millisUntilFinished,day,hour,minute,second,hourStr,minuteStr,secondStr);
                    }
            }

            @Override
            public void onFinish() {
                // countDownView is the field, so it refers to this timer unless setUI has replaced
                // it meanwhile.
                countDownView.stopTime();
                Context mContext=getContext();
                if(mContext instanceof CountDownView.OnTimerListener){
                    ((CountDownView.OnTimerListener)mContext).onFinish();
                }
            }
        });

        countDownView.start();

        return null;
    }

    /**
     * Formats elapsed milliseconds as HH:MM. minute first holds total hours. For 660,000 ms this
     * gives hour 0 and minute 11, so "00:11". For 90,061 s it gives day 1, hour 1, minute 1,
     * second 1, so "01:01", and the day drops out of the text.
     */
    private void ChangeToHHMMSS(long millisendTime) {
        long sendTimes=millisendTime/1000;
        int minute = (int)(sendTimes/(60*60));

        int day = (int)(sendTimes*1.0/(60*60*24)*1.0);
        int hour = minute - day*24;
        long second = sendTimes - hour*60*60;
        minute = (int)(second - day * 60*60*24)/60;
        second = second - minute*60 - day*60*60*24;

        String hourStr;
        String minuteStr;
        String secondStr;
        hourStr = hour < 10 ? "0" + hour : hour + "";
        minuteStr =  minute < 10 ? "0" + minute : minute + "";
        secondStr =  second < 10 ? "0" + second : second + "";

        String countdownTime = hourStr + ":" + minuteStr;
        mTime.setText(countdownTime);
    }

    @Override
    public void onClick(View v) {
        int i=v.getId();
        // Reached only from the claim button, the one view given this listener.
        if (i== R.id.tv_LingQu) {
            if(mTaskBean==null){
                ToastUtil.showToast("mTaskBean为空");
                return;
            }
            LingQu(getContext(),mTaskBean.getTaskKey(), new JsonCallBack<PostBean>(getContext(),PostBean.class){
                @Override
                protected void onParseResponse(String result, PostBean bean, List<PostBean> list) {
                    // Success does not change this view directly; the posted event lets
                    // subscribers reload task data, which then calls setUI. Failures are silently
                    // ignored here.
                    EventBus.getDefault().post(new TaskCenterEvent());
                }

                @Override
                protected void onParseFailure(String errorText) {

                }
            });

        }
    }

    /**
     * Hosts call this when leaving; otherwise the countdown keeps writing to mTime and the
     * context.
     */
    public void onDestroy() {
        if(countDownView!=null)countDownView.stopTime();
    }


    //领取任务奖励
    public static void  LingQu(Context context, String taskKey, JsonCallBack<PostBean> mJsonCallBack){
        // Request parameters go into the OkHttpHelper singleton before the post. The callback gets
        // a "正在领取" loading dialog to manage.
        OkHttpHelper httpHelper = OkHttpHelper.getInstance();
        httpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        httpHelper.add("taskKey", taskKey);
        mJsonCallBack.setLoadingDialog(WindowUtil.showLoadingDialog(context,"正在领取"));
        HttpUtils.post(context, "/GAME/completeTask.json", httpHelper, mJsonCallBack);
    }

}
