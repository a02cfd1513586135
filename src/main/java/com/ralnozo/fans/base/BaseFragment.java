/*
 * Base fragment that builds its view once and caches it in rootView, then reuses it on later
 * onCreateView calls after detaching it from any old parent. Subclasses supply a layout id or a
 * binding-built view; the base binds ButterKnife, then calls init, initListener and initData in
 * that order. In onAttach it connects to MusicService through a MediaBrowserCompat; once connected
 * it publishes the controller in the shared static Constants.controller and forwards playback
 * state changes to playbackStateChanged. onDestroy closes the loading dialog, unregisters the
 * callback and disconnects.
 */
package com.ralnozo.fans.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.audio.media.MusicService;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * The host activity, set in onAttach; every navigation and dialog helper uses it, so they need
     * the fragment to be attached.
     */
    protected Activity ctx;
    protected View rootView;
    private LoadingDialog loadingDialog;
    private MediaBrowserCompat mMediaBrowserCompat;
    private MediaControllerCompat mMediaController;

    /**
     * When true, onResume also calls Resume, but only while the fragment is visible.
     */
    protected boolean isUsePageFragmentManager = false;
    // 状态栏高度
    protected int statusBarHeight = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initMediaService and the status bar height both need ctx, so it must be set first.
        ctx = getActivity();
        initMediaService();//注册服务
        statusBarHeight = DisplayUtil.getStatusBarHeight(ctx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment whose view is destroyed and recreated keeps the same rootView, so inflation,
        // binding and the init calls run once per fragment instance, not once per view.
        if (rootView == null) {
            if (getResource() != -1) {
                // Inflating with a null root means the layout_ attributes on the XML root element
                // are not applied.
                rootView = inflater.inflate(getResource(), null);
            } else {
                rootView = getResourceByBinding(inflater, container);
            }
            ButterKnife.bind(this, rootView);
            init(rootView);
            initListener();
            initData();
        }
        // A cached rootView may still be inside the previous container, and a view can only have
        // one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    //注册服务，播放器事件
    private void initMediaService() {
        mMediaBrowserCompat = new MediaBrowserCompat(ctx,
                new ComponentName(ctx, MusicService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        super.onConnected();
                        try {
                            // The session token is only available after the connection succeeds,
                            // which is why the controller is built here and not in
                            // initMediaService.
                            mMediaController = new MediaControllerCompat(ctx, mMediaBrowserCompat.getSessionToken());
                            mMediaController.registerCallback(callback);
                            // This static is overwritten by whichever fragment connects last.
                            Constants.controller = mMediaController;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
        if (!mMediaBrowserCompat.isConnected()) {
            mMediaBrowserCompat.connect();
        }
    }

    // 返回 -1 时改用 getResourceByBinding 创建页面
    protected int getResource() {
        return -1;
    }

    /**
     * Used only when getResource returns -1; rootView.getParent() is called on the result, so an
     * override must return a view.
     */
    protected View getResourceByBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected abstract void init(View view);

    protected abstract void initListener();

    protected void initData() {

    }

    /**
     * The cast is unchecked, so assigning to the wrong view type fails at the call site; returns
     * null before onCreateView has run.
     */
    protected <T extends View> T findViewByIdNoCast(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    protected void openActivity(Class clz) {
        ctx.startActivity(new Intent(ctx, clz));
    }

    protected void openActivity(Class clz, Intent in) {
        in.setClass(ctx, clz);
        ctx.startActivity(in);
    }

    /**
     * The request goes through the activity, so the result arrives in the activity's
     * onActivityResult.
     */
    protected void openActivityForResult(Class clz, Intent in, int requestCode) {
        in.setClass(ctx, clz);
        ctx.startActivityForResult(in, requestCode);
    }

    protected void setOnClick(int... id) {
        for (int i : id) {
            // An id of -1 is skipped; every other id must resolve to a view in rootView.
            if (i != -1) {
                findViewByIdNoCast(i).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    //显示进度条
    protected void showProgressBar(String msg) {
        if (loadingDialog == null) {
            // The dialog is created once; later calls reopen it without passing msg.
            loadingDialog = WindowUtil.showLoadingDialog(ctx, msg);
        }
        if (loadingDialog != null) {
            loadingDialog.Open();
        }

    }

    //隐藏进度条
    protected void dissmissProgressBar() {
        if (loadingDialog != null) {
            loadingDialog.Close();
        }
    }

    @Override
    public void onDestroy() {
        dissmissProgressBar();
        super.onDestroy();
        // The controller is null if the browser never finished connecting.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(callback);
        }
        // mMediaBrowserCompat is created in onAttach, so this assumes the fragment was attached.
        mMediaBrowserCompat.disconnect();
    }

    //播放器状态
    public void playbackStateChanged(PlaybackStateCompat state) {
    }

    /**
     * Field initializers run during construction, before onAttach, so callback is set when
     * onConnected registers it.
     */
    private final MediaControllerCompat.Callback callback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            playbackStateChanged(state);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (isUsePageFragmentManager && isVisible()) {
            Resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void Resume() {
        // 预留生命周期方法
    }

    public void ClickTabRefresh() {
        //预留点击刷新
    }
}
