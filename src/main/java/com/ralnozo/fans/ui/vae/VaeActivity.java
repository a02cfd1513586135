/*
 * Runs a chat screen with an animated character drawn by a libGDX view, layered over the layout,
 * with background music and spoken replies. A single Handler drives the screen through message
 * codes: 0 loops the idle animation, 1 shows answer choices, 2 shows chat text, 5 shows welcome
 * text, and 3 starts the welcome. Chat replies come from ApiUtil requests into chatBean, and
 * showChatMessage then picks text-only, audio, or end of chat. When a reply has a sound URL, the
 * audio is downloaded and played while the background music is turned down. Lifecycle callbacks
 * and EventBus events restart the idle loop, replay an unfinished welcome, or pause the music.
 */
package com.ralnozo.fans.ui.vae;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.able.SimpleOnDownloadListener;
import com.ralnozo.fans.base.VaeBaseActivity;
import com.ralnozo.fans.bean.AssistansChatBean;
import com.ralnozo.fans.bean.AssistansStatusBean;
import com.ralnozo.fans.bean.VaeWelcomeBean;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.event.CHoujiangSuccessMusicBgEvent;
import com.ralnozo.fans.event.GdxEvent;
import com.ralnozo.fans.gdx.GdxAdapter;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.utils.DownloadUtils;
import com.ralnozo.fans.utils.ReboundUtils;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.VaeChatPopupWindow;
import com.ralnozo.fans.view.dialog.VaeChatDialog;
import com.ralnozo.fans.view.textview.PrintTextView;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class VaeActivity extends VaeBaseActivity implements VaeChatPopupWindow.ChatCallBack, VaeChatDialog.OnCommentGetListener {
    private FrameLayout frame;
    private View view;
    private GdxAdapter gdxAdapter;
    private VaeChatPopupWindow popupWindow;
    private RelativeLayout rl_top;
    private ImageView img_parise, img_message, img_play;
    /**
     * img_play toggles reply audio, and it is shown only when the current reply or welcome has a
     * sound URL.
     */
    private PrintTextView txt_xu_say;
    private AssistansChatBean chatBean;
    /**
     * Kept as an empty string, not null, between replies, so the play button's TextUtils.isEmpty
     * check treats both the same.
     */
    private String soundUrl = "";
    private MediaPlayer player;
    private RelativeLayout rl_bottom;
    /**
     * A welcome waiting to play, taken from the intent or built from the welcome request; it is
     * set to null only after the welcome ends, and onRestart and message 3 replay it while it is
     * non-null.
     */
    private AssistansStatusBean statusBean;
    private VaeChatDialog chatDialog;
    private View view_click;
    private MusicPlayBg playerBg;
    private int timeFristStartStandAnimation = 500;   //聊天结束后首次待机动画延迟时间
    private int timeStartStandAnimation = 7500;   //待机动画循环间隔时间
    private int type;//聊天类型 1为点选聊天 2为悄悄话
    /**
     * Background music volume with no voice playing; the prepared listener drops it to MinVolume
     * and stopSound restores it.
     */
    private float MaxVolume = 0.8f;
    private float MinVolume = 0.1f;
    /**
     * While false, a chat or welcome is running: taps on view_click start no new chat, and back
     * asks before leaving.
     */
    private boolean isChatEnd = true;
    /**
     * Set in onStop so the delayed music start in onResume is skipped if the screen stops within
     * that delay.
     */
    private boolean isStop = false;
    private boolean isPlayWelcome = false;
    /**
     * Message 3 plays the welcome only once this is true, which happens when GdxEvent type "1"
     * arrives or onStop runs.
     */
    private boolean isAnimationEnd = false;
    /**
     * Records that GdxEvent type "1" arrived, so onStop does not enable the bottom controls a
     * second time.
     */
    private boolean isPrepareChat = false;

    @Override
    protected void beforeInitView() {
        // Created before the views because initData passes it to initializeForView.
        gdxAdapter = new GdxAdapter();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the onEventMainThread methods receive
        // GdxEvent and the music-ducking event.
        EventBus.getDefault().register(this);
        frame = findViewByIdNoCast(R.id.frame);
        view_click = findViewByIdNoCast(R.id.view_click);
        img_parise = (ImageView) findViewById(R.id.img_parise);
        img_message = (ImageView) findViewById(R.id.img_message);
        img_play = (ImageView) findViewById(R.id.img_play);
        txt_xu_say = (PrintTextView) findViewById(R.id.txt_xu_say);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        playerBg = new MusicPlayBg(ctx);
        player = new MediaPlayer();
        // Uses the music stream so replies follow the media volume, like the background track.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        popupWindow = new VaeChatPopupWindow(this);
        popupWindow.setChatCallBack(this);
        ReboundUtils.animationView(findViewById(R.id.img_parise), view -> {
            gotoParise();
        });
        ReboundUtils.animationView(findViewById(R.id.img_message), view -> {
            getEnterVaeInfo();
        });
    }

    @Override
    protected void initData() {
        setOnClick(R.id.img_play, R.id.img_back);
        AndroidApplicationConfiguration conf = new AndroidApplicationConfiguration();
        conf.a = 8;
        conf.b = 8;
        conf.g = 8;
        conf.r = 8;
        // A translucent pixel format and setZOrderOnTop place the libGDX surface above the window,
        // so its transparent pixels show the layout below.
        view = initializeForView(gdxAdapter, conf);
        if (view instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) view;
            SurfaceHolder sfhTrackHolder = glView.getHolder();
            sfhTrackHolder.setFormat(PixelFormat.TRANSLUCENT);
            glView.setZOrderOnTop(true);
        }
        addGdxView();
        // With no status bean in the intent, the welcome is fetched from the server; otherwise the
        // passed bean is played once the animation reports ready.
        statusBean = (AssistansStatusBean) getIntent().getSerializableExtra("AssistansStatusBean");
        if (statusBean == null)
            getWelcomeChat();
        // Runs once prepareAsync finishes: it switches the icon to the stop state and turns the
        // music down to 0.1 while the voice plays.
        player.setOnPreparedListener(player -> {
            img_play.setImageDrawable(getResources().getDrawable(R.mipmap.button_reduction));
            playerBg.setVolume(MinVolume, MinVolume);
            player.start();
        });
        // After playback it restores the music, ends the welcome if one is active, and restarts
        // the idle loop; removing message 0 first keeps a single loop running.
        player.setOnCompletionListener(player -> {
            stopSound();
            //结束欢迎语开启聊天
            endWelcomeChat();
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        });
    }

    public void addGdxView() {
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        frame.addView(view, frameLayoutParams);
        frame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Does nothing for a normal chat reply; for a welcome, after the 1000 delay it resets the
     * screen with chatEnd and drops statusBean so the welcome is not replayed.
     */
    private void endWelcomeChat() {
        if (statusBean != null)
            //延迟一秒结束语音欢迎语
            RxJavaUtil.delayAction(1000, o -> {
                isPlayWelcome = false;
                chatEnd();
                statusBean = null;
            });
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Leaving during a chat or welcome goes through a confirmation dialog; otherwise
                // the activity closes at once.
                if (isChatEnd)
                    finish();
                else
                    showFinishDialog();
                break;
            case R.id.img_parise:
                gotoParise();
                break;
            case R.id.img_message:
                getEnterVaeInfo();
                break;
            case R.id.img_play:
                // The play button has no effect unless the current reply or welcome has audio.
                if (TextUtils.isEmpty(soundUrl))
                    return;
                if (player != null && player.isPlaying()) {
                    stopSound();
                    // Stopping the voice also stops the typewriter text and goes back to the idle
                    // animation.
                    shopShowText();
                } else {
                    handler.removeMessages(0);
                    // The idle loop is cancelled first so it does not replace the reply animation;
                    // playAudio downloads the file again and restarts playback.
                    playAudio();
                }
                break;
            case R.id.view_click:
                handler.removeMessages(0);
                //开始点选聊天
                if (isChatEnd) {
                    isChatEnd = false;
                    type = 1;
                    message(null);
                }
                UmengUtil.onEvent(ctx, "click_chatxu");
                break;
        }
    }

    /**
     * Always resets the music volume and play icon, even when nothing was playing, so callers can
     * use it to reset the audio state.
     */
    private void stopSound() {
        if (player != null && player.isPlaying())
            player.stop();
        playerBg.setVolume(MaxVolume, MaxVolume);
        img_play.setImageDrawable(getResources().getDrawable(R.mipmap.button_play));
    }

    //显示输出悄悄话Dialog
    private void showWhisperDialog() {
        chatDialog = new VaeChatDialog(this);
        chatDialog.setonCommentListener(this);
        chatDialog.show();
    }

    //显示退出Dialog
    private void showFinishDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("我们正在说话呢，你要离开吗？");
        dialog.setBtnText("取消", "离开");
        dialog.setOnBtnClickListener(new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnLeftClick(View view) {
                dialog.dismiss();
                // Both buttons return false; the left one only closes the dialog, and the right
                // one closes the activity.
                return false;
            }

            @Override
            public boolean OnRightClick(View view) {
                finish();
                return false;
            }
        });
        dialog.show();
    }

    //点选聊天回调
    @Override
    public void clickClickBack(String chatId, boolean isWhisper) {
        // A chosen answer cancels the idle loop and sends the chosen id as curId, keeping the
        // current type.
        handler.removeMessages(0);
        message(chatId);
    }

    //悄悄话发送内容回调
    @Override
    public void onGetInputComment(String comments) {
        sendWhisper(comments);
    }

    //播放音频
    private void playAudio() {
        // Both callbacks post the text message, so the text still appears when the download fails;
        // isPlayWelcome picks message 5 for welcome text and 2 for chat text.
        DownloadUtils.downloadMedia(this, soundUrl, true, new SimpleOnDownloadListener() {
            @Override
            public void onFailure(String targetUrl, String message) {
                endWelcomeChat();
                handler.sendEmptyMessage(isPlayWelcome ? 5 : 2);
            }

            @Override
            public void onSuccess(String fileUrl, File file) {
                //播放欢迎语时显示欢迎文本和动画，否则显示聊天文本和动画
                handler.sendEmptyMessage(isPlayWelcome ? 5 : 2);
                try {
                    if (player != null) {
                        // reset clears the previous source so setDataSource can be called again on
                        // the same player.
                        player.reset();
                        player.setDataSource(fileUrl);
                        player.prepareAsync();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //显示文本和文本动画
    private void showTextAndAnimation() {
        // Returns without changing the view when no reply is held, which is how message 2 is
        // ignored after chatEnd has cleared chatBean.
        if (chatBean == null)
            return;
        chatStart();
        showXuTeacherSay(chatBean.getContent());
        String action = chatBean.getAction();
        // A reply with no action keeps the current animation.
        if (!TextUtils.isEmpty(action))
            gdxAdapter.setAnimation(this, action, true);
    }

    //对聊天结果做出响应
    private void showChatMessage() {
        if (chatBean != null) {
            // Chat type "2" ends the chat; after a click chat (type 1) it also shows the remaining
            // chat count, unless that count is the string "0".
            if ("2".equals(chatBean.getChatType())) {
                if (!"0".equals(chatBean.getChatCount2()) && type == 1) {
                    String surplus = String.format(getString(R.string.surplus_chat), chatBean.getChatCount2());
                    ToastUtil.showToastCenter(surplus, 2000);
                }
                //结束聊天
                chatEnd();
            } else if ("3".equals(chatBean.getChatType())) {
                // Type "3" only allows a new chat and leaves the top bar and popup as they are.
                isChatEnd = true;
            } else {
                // soundUrl is set here from the reply, so the play button and playAudio use this
                // reply's audio.
                if (TextUtils.isEmpty(soundUrl = chatBean.getSoundUrl())) {
                    img_play.setVisibility(View.GONE);
                    showTextAndAnimation();
                } else {
                    img_play.setVisibility(View.VISIBLE);
                    playAudio();
                }
            }
        }
    }

    //聊天开始
    private void chatStart() {
        rl_top.setVisibility(View.VISIBLE);
        img_message.setVisibility(View.GONE);
        img_parise.setVisibility(View.GONE);
    }

    //聊天结束
    private void chatEnd() {
        // Clears the reply and audio URL, shows the side buttons again, and restarts idle after
        // 500, then loops every 7500: idle starts at 0.5 s, 8 s, 15.5 s.
        isChatEnd = true;
        chatBean = null;
        soundUrl = "";
        txt_xu_say.endAnimateText(true);
        img_message.setVisibility(View.VISIBLE);
        img_parise.setVisibility(View.VISIBLE);
        rl_top.setVisibility(View.GONE);
        popupWindow.dismiss();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, timeFristStartStandAnimation);
    }

    //显示XuTeacher说的话
    private void showXuTeacherSay(String text) {
        if (text == null)
            return;
        // When the typewriter text finishes, message 1 opens the answer popup; during a welcome
        // chatBean is null, so no popup opens.
        txt_xu_say.setOnTrendTextFinishListener(() -> handler.sendEmptyMessage(1));
        txt_xu_say.setTextPrint(text);
    }

    //立即显示文本
    private void shopShowText() {
        // Despite its name, it ends the current text animation and goes back to the idle loop at
        // once.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        txt_xu_say.stop();
    }

    //播放欢迎语
    private void palyWelcome() {
        // Callers check that statusBean is non-null first; marking the chat as running makes back
        // show the leave dialog during the welcome.
        handler.removeMessages(0);
        isPlayWelcome = true;
        isChatEnd = false;
        chatStart();
        if (!TextUtils.isEmpty(statusBean.getSoundUrl())) {
            img_play.setVisibility(View.VISIBLE);
            soundUrl = statusBean.getSoundUrl();
            playAudio();
        } else {
            img_play.setVisibility(View.GONE);
            showXuTeacherSay(statusBean.getContent());
            // With no audio, the welcome text and action are shown at once, and endWelcomeChat is
            // never reached on this path.
            gdxAdapter.setAnimation(this, statusBean.getAction(), true);
        }
    }

    //Gdx动画事件：开启欢迎语或待机动画
    public void onEventMainThread(GdxEvent event) {
        // Type "1" means the character is ready: the bottom controls and taps are enabled, then
        // the welcome plays if one is waiting, else the idle loop starts.
        if ("1".equals(event.type)) {
            isPrepareChat = true;
            isAnimationEnd = true;
            rl_bottom.setVisibility(View.VISIBLE);
            view_click.setOnClickListener(this);
            handler.removeMessages(0);
            if (statusBean != null)
                handler.sendEmptyMessage(3);
            else
                handler.sendEmptyMessage(0);
        } else {
            // Any other event type restarts the idle loop.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    //暂时降低背景音乐
    public void onEventMainThread(CHoujiangSuccessMusicBgEvent event) {
        if (playerBg != null) {
            // Uses MusicPlayBg's own volume limits, not the activity fields, and restores full
            // volume after 1700.
            playerBg.setVolume(MusicPlayBg.MinVolume, MusicPlayBg.MinVolume);
            RxJavaUtil.delayAction(1700, o -> {
                playerBg.setVolume(MusicPlayBg.MaxVolume, MusicPlayBg.MaxVolume);
            });
        }
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 0:
                        //开启待机动画
                        gdxAdapter.setAnimation(VaeActivity.this, "xs_stand_01", false);
                        // Message 0 schedules itself again, so callers remove any queued 0 before
                        // sending one to keep a single loop.
                        handler.sendEmptyMessageDelayed(0, timeStartStandAnimation);
                        break;
                    case 1:
                        // Answer choices come from the current reply; with no reply there is
                        // nothing to show.
                        if (chatBean == null)
                            return;
                        popupWindow.setAnswerView(chatBean.getAnswerList());
                        popupWindow.showAtLocation(rl_bottom);
                        break;
                    case 2:
                        //刷新界面
                        showTextAndAnimation();
                        break;
                    case 5:
                        // Returns if the welcome already ended.
                        if (statusBean == null)
                            return;
                        //刷新界面
                        showXuTeacherSay(statusBean.getContent());
                        //设置欢迎动画
                        gdxAdapter.setAnimation(VaeActivity.this, statusBean.getAction(), true);
                        break;
                    case 3:
                        //开启欢迎语
                        if (isAnimationEnd && !isPlayWelcome)
                            palyWelcome();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    //画面点击跳转到抽奖页面
    private void gotoParise() {
        UmengUtil.onEvent(ctx, "click_lottery");
        startActivity(new Intent(this, LuckDrawActivity.class));
    }


    //获取欢迎语句
    private void getWelcomeChat() {
        ApiUtil.getInstance().postAssistantWelcome(this, new HttpCallBack<VaeWelcomeBean>() {
            @Override
            protected void onSuccess(String message, VaeWelcomeBean welcomeBean, List<VaeWelcomeBean> array) {
                // Only welcome type "2" is played; it is converted to a status bean so palyWelcome
                // handles it like one passed in the intent.
                if (welcomeBean != null && welcomeBean.getWelcomeType().equals("2")) {
                    statusBean = new AssistansStatusBean();
                    statusBean.setAction(welcomeBean.getAction());
                    statusBean.setSoundUrl(welcomeBean.getSoundUrl());
                    statusBean.setContent(welcomeBean.getContent());
                    // If the character is not ready yet, message 3 does nothing here, and the
                    // later GdxEvent plays the welcome because statusBean is now set.
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onFailure(String message, String errorType) {
                super.onFailure(message, errorType);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    //悄悄话
    private void sendWhisper(String chatId) {
        // The parameter holds the text from the whisper dialog, which is sent as the whisper
        // content.
        ApiUtil.getInstance().postAssistantWhisper(this, chatId, new HttpCallBack<AssistansChatBean>() {
            @Override
            protected void onSuccess(String message, AssistansChatBean chatBean, List<AssistansChatBean> array) {
                // Type 2 is set only on success, so the next chat request carries the whisper type
                // and the popup switches to whisper mode.
                type = 2;
                VaeActivity.this.chatBean = chatBean;
                popupWindow.setIsWhisper(true);
                ToastUtil.showToast("悄悄话发送成功");
                showChatMessage();
            }

            @Override
            public void onFailure(String message, String errorType) {
                super.onFailure(message, errorType);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    //选择聊天
    private void message(String curId) {
        // Any playing voice and open choices are cleared before the request, so a slow response
        // cannot play over stale audio.
        stopSound();
        popupWindow.dismiss();
        soundUrl = "";
        String mainChatId = null;
        String currentChatId = null;
        // The main and current chat ids of the previous reply link this request to the running
        // chat; with no reply both stay null, which starts a new one.
        if (chatBean != null) {
            mainChatId = chatBean.getMainChatId();
            currentChatId = chatBean.getChatId();
            // Clearing the old reply here stops message 1 from showing its answers while the
            // request is in progress.
            chatBean = null;
        }
        ApiUtil.getInstance().postAssistantChat(this, type, mainChatId, currentChatId, curId, new HttpCallBack<AssistansChatBean>() {
            @Override
            protected void onSuccess(String message, AssistansChatBean chatBean, List<AssistansChatBean> array) {
                VaeActivity.this.chatBean = chatBean;
                showChatMessage();
            }

            @Override
            public void onFailure(String message, String errorType) {
                super.onFailure(message, errorType);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
                //聊天结束开启空闲动作
                chatEnd();
                isChatEnd = true;
            }
        });
    }


    //查询悄悄话剩余次数，有剩余则显示悄悄话输入框
    private void getEnterVaeInfo() {
        UmengUtil.onEvent(ctx, "click_whispers");
        ApiParams apiParams = new ApiParams();
        apiParams.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        // Only a successful result that parses into a bean does anything; a whisper count of "0"
        // shows a toast, and any other value opens the input dialog.
        ApiHelper.post(this, apiParams, "ASSISTANT/qqcount.json", true, new ApiCallBack() {
            @Override
            public void receive(Result result) {
                if (result.isSuccess()) {
                    AssistansStatusBean bean = JSON.parseObject(result.getResult(), AssistansStatusBean.class);
                    if (bean != null) {
                        if ("0".equals(bean.getQqCount2())) {
                            ToastUtil.showToastCenter("发送悄悄话次数已经用完", 2000);
                        } else
                            showWhisperDialog();
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning false during a chat stops the default back handling, so the activity stays
            // open until the dialog is answered.
            if (!isChatEnd) {
                showFinishDialog();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        // Music starts after a 1000 delay, and isStop skips it if the screen stopped in the
        // meantime.
        RxJavaUtil.delayAction(1000, o -> {
            if (!isStop)
                playerBg.playBgmusic();
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        handler.removeMessages(0);
        //重新回到界面进行欢迎语播放
        if (statusBean != null) {
            // Clearing isPlayWelcome lets message 3 replay a welcome that had not finished before
            // the screen left.
            isPlayWelcome = false;
            handler.sendEmptyMessage(3);
        } else
            handler.sendEmptyMessage(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        if (playerBg != null)
            playerBg.stop();
        if (player != null && player.isPlaying())
            stopSound();
        if (txt_xu_say != null) {
            txt_xu_say.endAnimateText(false);
            // Message 1 shows the answer popup at once when a reply is held, because the text
            // animation that would trigger it has been ended.
            handler.sendEmptyMessage(1);
        }
        // If the ready event never arrived, the bottom controls and taps are enabled here so the
        // screen can still be used when it comes back.
        if (!isPrepareChat) {
            isAnimationEnd = true;
            rl_bottom.setVisibility(View.VISIBLE);
            view_click.setOnClickListener(this);
        }
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing every message stops the self-scheduling idle loop and any pending popup or text
        // work after destroy.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            // Setting the field to null makes the null checks in the listeners and stopSound skip
            // the released player.
            player = null;
        }
        if (txt_xu_say != null)
            txt_xu_say.endAnimateText(true);
        if (playerBg != null)
            playerBg.release();
    }


    @Override
    protected int getContentViewID() {
        return R.layout.activity_vae;
    }
}
