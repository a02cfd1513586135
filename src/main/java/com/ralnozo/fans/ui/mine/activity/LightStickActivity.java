/*
 * Turns the phone into a full-screen light stick: the screen is kept on at full brightness, and
 * two stacked layers, each a background colour with a picture, are cross-faded on every shake. A
 * shake is accepted only after images are set and while no fade is running. It hides the back
 * button and restarts a polling thread that shows the button again once more than show_button_time
 * ms pass without a shake. Images come first from JSON cached in preferences, or from built-in
 * defaults, then from the server, whose list is cached and applied when it has at least two
 * entries.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.LightStickBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.NetWorkUtil;
import com.ralnozo.fans.view.ShakeListener;

import java.util.List;

public class LightStickActivity extends BaseActivity {
	/**
	 * 摇晃的传感器监听
	 */
	private ShakeListener shakeListener;
	/**
	 * 显示的两个背景
	 */
	private ImageView iv_bg_1,iv_bg_2;
	private SimpleDraweeView sdv_pic_1,sdv_pic_2;
	private Button mBack;

	/**
	 * Chooses the next fade: when true, layout_1 fades in and layout_2 fades out.
	 */
	private boolean show_first=true;

	/**
	 * False while a fade runs; onShake ignores shakes until an animation ends.
	 */
	private boolean anima_end=true;

	/**
	 * Set by either image path; shakes before that are ignored.
	 */
	private boolean is_init_image=false;

	/**
	 * Written by the shake callback and read by ShowButtonThread on its own thread, hence
	 * volatile.
	 */
	private volatile long ShakeTime=0;

	/**
	 * Lets onResume restart the sensor and button only after a real pause, not on the first
	 * resume.
	 */
	private boolean paused=false;

	/**
	 * Milliseconds without a shake before the back button reappears.
	 */
	private long show_button_time=1000;

	private RelativeLayout layout_1,layout_2;

	private LightStickBean mBean1,mBean2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isNeedFullScreen=true;
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 255 maps to 1.0f, the maximum window brightness.
		setWindowBrightness(255);
	}

	@Override
	protected void beforeInitView() {
		iv_bg_1=findViewByIdNoCast(R.id.iv_bg_1);
		iv_bg_2=findViewByIdNoCast(R.id.iv_bg_2);
		sdv_pic_1=findViewByIdNoCast(R.id.sdv_pic_1);
		sdv_pic_2=findViewByIdNoCast(R.id.sdv_pic_2);
		layout_1=findViewByIdNoCast(R.id.layout_1);
		layout_2=findViewByIdNoCast(R.id.layout_2);
		mBack=findViewByIdNoCast(R.id.btn_back);
		mBack.setOnClickListener(this);
	}


	@Override
	protected void initView(Bundle savedInstanceState) {
		shakeListener=new ShakeListener(this);
		shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
			@Override
			public void onShake() {
				DebugUtils.Log_V("onShake");
				if (!is_init_image)return;
				if (anima_end){
					mBack.setVisibility(View.GONE);
					ShakeTime=System.currentTimeMillis();
					// A new thread is made for each shake because a Java Thread that has finished
					// cannot be started again.
					if (showButtonThread!=null){
						showButtonThread.Stop();
					}
					showButtonThread=new ShowButtonThread();
					showButtonThread.start();
					if (show_first){
						startAnimal(layout_1,R.anim.anim_alpha_to_visible);
						startAnimal(layout_2,R.anim.anim_alpha_to_invisible);
					}else {
						startAnimal(layout_1,R.anim.anim_alpha_to_invisible);
						startAnimal(layout_2,R.anim.anim_alpha_to_visible);
					}
					show_first=!show_first;
				}
			}
		});
	}

	@Override
	protected void initData() {
		String json= SharePrefrenceHelper.getInstance().getString("lightstick_pic",null);
		if (!TextUtils.isEmpty(json)){
			List<LightStickBean> beans=JsonUtils.parseBeans(json,LightStickBean.class);
			// initData reads the first two entries; the server path only caches lists of at least
			// two.
			initData(beans);
		}else {
			iv_bg_1.setBackgroundColor(Color.parseColor("#6ca5fe"));
			iv_bg_2.setBackgroundColor(Color.parseColor("#ffffff"));
			ImageLoader.loadResPic(this,sdv_pic_1,R.mipmap.icon_ls_white);
			ImageLoader.loadResPic(this,sdv_pic_2,R.mipmap.icon_ls_blue);
			// Only the first images set flip show_first, so a later server refresh keeps the
			// current layer.
			show_first=!show_first;
			is_init_image=true;
		}
		// The server refresh runs after the cached or default images are in place, whichever path
		// set them.
		getData();
	}

	/**
	 * 获取热更新
	 */
	private void getData(){
		if (!NetWorkUtil.isNetworkAvailable(this))return;
		OkHttpHelper helper=OkHttpHelper.getInstance();
		HttpUtils.get(this,"/app/lightstick/getInfo.json", helper, new JsonCallBack<LightStickBean>(this,LightStickBean.class) {
			@Override
			protected void onParseResponse(String t, LightStickBean bean, List<LightStickBean> beans) {
				// Shorter or null lists are neither cached nor applied, so the current images
				// stay.
				if (beans==null || beans.size()<2)return;
				SharePrefrenceHelper.getInstance().putString("lightstick_pic",JsonUtils.getString(beans));
				initData(beans);
			}

			@Override
			protected void onParseFailure(String t) {
				showToast("更新失败 重新进入荧光棒页面后重新获取更新");
			}
		});
	}

	private void initData(List<LightStickBean> beans){
		mBean1=beans.get(0);
		mBean2=beans.get(1);
		// Colours must be strings Color.parseColor accepts, for example "#6ca5fe".
		iv_bg_1.setBackgroundColor(Color.parseColor(mBean1.getBackgroundColor()));
		iv_bg_2.setBackgroundColor(Color.parseColor(mBean2.getBackgroundColor()));
		ImageLoader.loadImageOrignal(sdv_pic_1,mBean1.getPicUrl());
		ImageLoader.loadImageOrignal(sdv_pic_2,mBean2.getPicUrl());
		// Example: with cached data, show_first goes from true to false here; a later server reply
		// skips the flip because is_init_image is already true.
		if (!is_init_image)show_first=!show_first;
		is_init_image=true;
	}

	@Override
	protected void onViewClick(View v) {
		switch (v.getId()){
			case R.id.btn_back:
				finish();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On resume after a pause, the sensor restarts and the button is shown again. The existing
		// thread's start() sets run and only starts it if it is not alive.
		if (paused){
			paused=false;
			shakeListener.start();
			mBack.setVisibility(View.VISIBLE);
			if (showButtonThread!=null){
				showButtonThread.start();
			}
		}
	}

	@Override
	protected void onPause() {
		paused=true;
		shakeListener.stop();
		if (showButtonThread!=null){
			showButtonThread.Stop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		shakeListener.stop();
		if (showButtonThread!=null){
			showButtonThread.Stop();
		}
		super.onDestroy();
	}

	@Override
	protected int getContentViewID() {
		return R.layout.activity_mine_light_stick;
	}

	/**
	 * 调整屏幕亮度
	 * @param brightness
	 */
	private void setWindowBrightness(int brightness) {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Scales 0..255 to the 0..1 range of screenBrightness.
		lp.screenBrightness = brightness / 255.0f;
		window.setAttributes(lp);
	}

	private void startAnimal(View view, int animRes){
		// Both layers' fades share this flag, so it turns true when either of them ends.
		anima_end=false;
		Animation animation= AnimationUtils.loadAnimation(this,animRes);
		// Keeps each layer at its final alpha after the fade instead of snapping back.
		animation.setFillAfter(true);
		view.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				anima_end=false;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				anima_end=true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				anima_end=false;
			}
		});
	}

	private ShowButtonThread showButtonThread;

	/**
	 * Polls every 100 ms. Example: with a shake at time t, the button message is sent between
	 * t+1000 and about t+1100 ms, and the loop then exits.
	 */
	private class ShowButtonThread extends Thread{
		volatile boolean run;

		@Override
		public void run() {
			while (run){
				long new_time=System.currentTimeMillis();
				if (new_time-ShakeTime>show_button_time){
					handler.sendEmptyMessage(1);
					run=false;
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void start() {
			run=true;
			try {
				if (!isAlive()){
					super.start();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		public void Stop() {
			run=false;
		}
		/**
		 * A no-argument Handler binds to the looper of the thread that builds this
		 * ShowButtonThread, and handleMessage runs there to show the back button.
		 */
		Handler handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				mBack.setVisibility(View.VISIBLE);
				super.handleMessage(msg);
			}
		};
	}
}
