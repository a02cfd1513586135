/*
 * Single reward-task row showing the task name, the score reward, the yuban reward and one action
 * button. setData fills the texts and picks a Mode from the task's flags. setMode restyles the
 * button and attaches the click handler only in the claimable mode. A click sends the claim
 * through TaskLingQuView.LingQu and, on success, switches the row to the claimed look.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.TaskBean;
import com.ralnozo.fans.bean.TaskInfoBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.utils.ToastUtil;

import java.util.List;

/**
 * 奖励任务条目：标题、积分、松果奖励、分隔线和按钮
 * 1. setVisibleLine(); 设置线的显示，true显示
 * 2. setMode(); 设置按钮状态：领取、已领取、进行中
 * 3. setData(); 根据任务数据设置内容和按钮状态
 */
public class JiangliItemView extends MyBaseLinearLayout implements View.OnClickListener {

    private View mLine;
    private Button mButton;
    private TextView mTitle, mJiFen, mSongGuo;
    /**
     * Task last passed to setData, possibly null; the click handler reads its key and marks it
     * claimed.
     */
    private TaskInfoBean mTaskInfoBean;

    /**
     * Button states: claimable, claimed, and in progress.
     */
    public enum Mode{
        LingQu,
        YiLingQu,
        Ing
    }
    private Mode mode;

    public JiangliItemView(Context context) {
        super(context);
    }

    public JiangliItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JiangliItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.item_jiangli_list, null));
        mLine = findViewByIdNoCast(R.id.v_line);
        mButton = findViewByIdNoCast(R.id.btn_buttom);
        mTitle = findViewByIdNoCast(io.rong.imkit.R.id.tv_title);
        mJiFen = findViewByIdNoCast(R.id.tv_jifen);
        mSongGuo = findViewByIdNoCast(R.id.tv_songguo);
    }

    public void setVisibleLine(boolean isShow) {
        if (isShow) mLine.setVisibility(VISIBLE);
        else mLine.setVisibility(GONE);
    }

    /**
     * LingQu shows a blue claim button and is the only state with a click handler; YiLingQu and
     * Ing clear it, so taps do nothing. taskInfoBean is read only for Ing.
     */
    public void setMode(Mode mode,TaskInfoBean taskInfoBean) {
        this.mode=mode;
        if (Mode.LingQu==mode){
            mButton.setText("领取奖励");
            mButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mButton.setBackgroundResource(R.drawable.selector_btn_blue_two);
            mButton.setOnClickListener(this);
        }else if (Mode.YiLingQu==mode){
            mButton.setText("已领取");
            mButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mButton.setBackgroundResource(R.drawable.shape_grey_three);
            mButton.setOnClickListener(null);
        }else if (Mode.Ing==mode){
            // Progress is shown as count over target: count 3 and target 5 gives "3/5". With a
            // null task the previous button text remains.
            if (taskInfoBean!=null){
                mButton.setText(taskInfoBean.getCount()+"/"+taskInfoBean.getTargetCount());
            }
            mButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_three));
            mButton.setBackgroundResource(R.drawable.shap_border_grey);
            mButton.setOnClickListener(null);
        }
    }

    /**
     * The task is stored before the null checks, so a null task or task info still replaces the
     * task the button acts on, while the texts keep their previous values.
     */
    public void setData(TaskInfoBean taskInfoBean) {
        mTaskInfoBean=taskInfoBean;
        if (taskInfoBean==null)return;
        TaskBean taskBean=taskInfoBean.getTaskInfo();
        if (taskBean==null)return;
        mTitle.setText(taskBean.getName());
        mJiFen.setText("+"+taskBean.getScoreReward());
        mSongGuo.setText("+"+taskBean.getYubanReward());
        boolean isRecive=taskInfoBean.isReceiveReward();
        boolean isCanRecive=taskInfoBean.isCanReceive();
        // Claimed wins over claimable, so a task with both flags set shows as claimed; a task with
        // neither flag shows progress.
        if (isRecive)setMode(Mode.YiLingQu,taskInfoBean);
        else if (isCanRecive)setMode(Mode.LingQu,taskInfoBean);
        else setMode(Mode.Ing,taskInfoBean);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_buttom){
            //领取
            if (mTaskInfoBean==null){
                ToastUtil.showToast("未获取到数据");
                return;
            }
            // The claim request is keyed by getTaskKey of the stored task.
            TaskLingQuView.LingQu(getContext(), mTaskInfoBean.getTaskKey(), new JsonCallBack<PostBean>(getContext(), PostBean.class) {
                @Override
                protected void onParseResponse(String jsonMsg, PostBean bean, List<PostBean> listBean) {
                    TaskBean taskBean=mTaskInfoBean.getTaskInfo();
                    if (taskBean!=null){
                        // Also updates the nested task info's flag, which takes a string value.
                        taskBean.setReceiveReward("true");
                    }
                    // setData decides the mode by mTaskInfoBean's own flag, so a row rebuilt
                    // from it stays claimed.
                    mTaskInfoBean.receiveReward=true;
                    setMode(Mode.YiLingQu,mTaskInfoBean);
                }

                @Override
                protected void onParseFailure(String jsonMsg) {

                }
            });
        }
    }
}
