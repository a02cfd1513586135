/*
 * Runs the invite page: it loads the user's own invite code and task rewards, accepts another
 * user's invite code, and opens a share dialog for inviting friends. getData posts getTaskStatus;
 * its response fills the code label (long-press copies it), fills the reward list, reveals the
 * scroll view, and shows or hides the top input area by invite status. Claiming is two requests to
 * inputInvite: step 1 returns the inviter's name and experience reward for a confirm dialog, and
 * confirming sends step 2. After step 2 succeeds, the top area slides away via a worker thread
 * that posts offsets to a Handler.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.YaoQingBean;
import com.ralnozo.fans.bean.YaoQingLingQuBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.JiangLiListView;
import com.ralnozo.fans.view.TitleBar;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

public class YaoQingActivity extends BaseActivity {

    private TitleBar mTitleBar;
    private JiangLiListView mJiangLiListView;
    private EditText mEt_InviteNumber;
    private TextView mMy_InviteNumber;
    private ScrollView mScrollView;
    private RelativeLayout mTopLayout;
    private LinearLayout mBottomLayout;
    private LoadingDialog loadingDialog;
    private LinearLayout mLayout;
    /**
     * Set by the slide thread while it runs and cleared when it ends; showTopView checks it so a
     * second slide does not start over a running one.
     */
    private boolean isanimal = false;

    @Override
    protected void beforeInitView() {
        // Views are found here rather than in initView because initView already uses mScrollView
        // and mTitleBar.
        mTitleBar = findViewByIdNoCast(R.id.top);
        mMy_InviteNumber = findViewByIdNoCast(R.id.tv_my_inviteNumber);
        mJiangLiListView = findViewByIdNoCast(R.id.jllv_JiangLiListView);
        mEt_InviteNumber = findViewByIdNoCast(R.id.et_inviteNumber);
        mScrollView = findViewByIdNoCast(R.id.sv_ScrollView);
        mTopLayout = findViewByIdNoCast(R.id.top_layout);
        mBottomLayout = findViewByIdNoCast(R.id.layout_bottom);
        mLayout = findViewByIdNoCast(R.id.layout);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clicks on these two buttons are routed to onViewClick.
        setOnClick(R.id.btn_LingQu, R.id.btn_YaoQing);
        mScrollView.setVisibility(View.INVISIBLE);
        mTitleBar.setOnRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenUtils.OpenWebViewActivity(YaoQingActivity.this, HelpUrlUtil.YaoQing.getHelpValue(), "");
            }
        });
    }

    @Override
    protected void initData() {
        // The loading dialog is handed to getData's callback.
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_yaoqing;
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_LingQu:
                LingQuListener(1);
                break;
            case R.id.btn_YaoQing:
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.Open();
                // The share dialog is opened, then given the user's own id and the YaoQing target
                // type.
                shareDialog.initData(SharePrefrenceHelper.getInstance().getUserId(), ShareUtils.TargetType.YaoQing);
                UmengUtil.onEvent(YaoQingActivity.this,"click_joinfriend");
                break;
        }
    }

    private void getData() {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        HttpUtils.post(this, "/USER_HOME/getTaskStatus.json", helper, new JsonCallBack<YaoQingBean>(this, YaoQingBean.class, loadingDialog) {
            @Override
            protected void onParseResponse(String json, YaoQingBean data, List<YaoQingBean> kindRows) {
                // With null data the scroll view stays invisible and the loading dialog is the
                // only feedback.
                if (data == null) {
                    return;
                }
                String inviteNumber = data.getInviteNumber();
                mMy_InviteNumber.setText("您的邀请码:" + inviteNumber);
                // Long-press copies the raw code, not the prefixed label text.
                CopyUtils.longPressCopyStringToClipboard(YaoQingActivity.this, mMy_InviteNumber, inviteNumber);
                mJiangLiListView.initData(data.getTaskInfo());
                mScrollView.setVisibility(View.VISIBLE);
                // Initial layout never animates: a false status hides the input area at once.
                showTopView(data.isInviteStatus(), false);
            }

            @Override
            protected void onParseFailure(String message) {
            }
        });
    }


    /**
     * show true makes the top area visible; show false hides it at once when anim is false, or
     * slides it up when anim is true and no slide is running.
     */
    private void showTopView(boolean show, boolean anim) {
        if (show) {
            mTopLayout.setVisibility(View.VISIBLE);
        } else {
            if (anim == false) {
                mTopLayout.setVisibility(View.GONE);
            } else if (isanimal == false) {
                // 逐步上移布局，移出顶部高度后隐藏顶部布局
                final int top_height = mTopLayout.getHeight();
                // Created on the calling thread, so its messages and the view changes they make
                // run on that thread's looper, not on the worker thread below.
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what >= top_height) {
                            mTopLayout.setVisibility(View.GONE);
                        } else {
                            mLayout.setTop(-msg.what);
                        }
                        super.handleMessage(msg);
                    }
                };
                new Thread() {
                    @Override
                    public void run() {
                        // Each step sleeps 7 ms, so a 100-pixel area takes 13 steps, about 91 ms.
                        for (int i = 0; i <= top_height; i += 8) {
                            isanimal = true;
                            handler.sendEmptyMessage(i);
                            try {
                                Thread.sleep(7);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // This final message reaches the hide branch even when the height is not a
                        // multiple of 8 and the loop stops short of it.
                        handler.sendEmptyMessage(top_height);
                        isanimal = false;
                        super.run();
                    }
                }.start();
            }
        }
    }

    /**
     * what is the claim step sent to the server: 1 asks for the inviter's details, 2 confirms the
     * claim.
     */
    private void LingQuListener(final int what) {
        String StrInvite = mEt_InviteNumber.getText().toString();
        // An empty field shows a prompt and sends no request.
        if (TextUtils.isEmpty(StrInvite)) {
            showToast("请输入邀请码");
            return;
        }
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("inviteNumber", StrInvite);
        helper.add("step", String.valueOf(what));
        LoadingDialog dialog = WindowUtil.showLoadingDialog(this, null);
        HttpUtils.post(this, "/USER_HOME/inputInvite.json", helper, new JsonCallBack<YaoQingLingQuBean>(this, YaoQingLingQuBean.class, dialog) {
            @Override
            protected void onParseResponse(String json, YaoQingLingQuBean data, List<YaoQingLingQuBean> kindRows) {
                // Step 1 with null data opens no dialog, so the claim cannot proceed.
                if (what == 1) {
                    if (data == null) {
                        return;
                    }
                    View view = LayoutInflater.from(YaoQingActivity.this).inflate(R.layout.dialog_lingjiang, null);
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    TextView tv_exp = (TextView) view.findViewById(R.id.tv_exp);
                    tv_title.setText("同意“" + data.getName() + "”的邀请吗？");
                    tv_exp.setText("+" + data.getExpReward());
                    WindowUtil.showMesssgeDialog(YaoQingActivity.this, view, "取消", "同意并领取", new MessageDialog.OnBtnClickListener() {
                        @Override
                        public boolean OnRightClick(View view) {
                            // Confirming re-reads the edit text, so if the field changed while the
                            // dialog was open, the new code is sent with step 2.
                            LingQuListener(2);
                            return false;
                        }

                        @Override
                        public boolean OnLeftClick(View view) {
                            return false;
                        }
                    });
                } else if (what == 2) {
                    // Once the claim is accepted the input area is no longer needed and slides
                    // out.
                    showTopView(false, true);
                }
            }

            @Override
            protected void onParseFailure(String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the share SDK so share callbacks complete; any exception is
        // only printed so super.onActivityResult still runs.
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
