/*
 * Draws a filled circle with a pie-shaped arc over it, and can grow the arc on a background
 * thread. onDraw takes the size, sets the radius once, paints the circle in the normal colour and
 * then the arc in the press colour from the top, clockwise by ArcAngle degrees. startAnimal starts
 * an AnimalThread that raises ArcAngle by one degree every 5 ms. After each step it posts a
 * message whose handler calls invalidate.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.DebugUtils;

public class CircleView extends View {

	private int mViewWidth;

	private int mViewHeight;

	private int Color_Circle_Normal = Color.GRAY; // 圆背景颜色

	private int Color_Circle_Press = Color.YELLOW; // 动画颜色

	private int ArcAngle = 0; // 弧形的角度

	private AnimalThread mAnimalThread;

	private int mRadius =-1;// 半径，-1 时取宽度的一半

	public CircleView(Context context) {
		super(context);
		init();
	}

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
	}

	public void setCircleColor(int normal) {
		// With one colour the circle and the arc look the same.
		setCircleColor(normal, normal);
		invalidate();
	}

	/**
	 * 设置静止下圆的背景色，和激活色
	 */
	public void setCircleColor(int normal, int press) {
		this.Color_Circle_Normal = normal;
		this.Color_Circle_Press = press;
		invalidate();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		mViewWidth = getWidth();
		mViewHeight = getHeight();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (canvas == null) {
			return;
		}
		mViewWidth = getWidth();
		mViewHeight = getHeight();
		DebugUtils.Log_V("onDraw  mViewWidth="+mViewWidth+"  mViewHeight="+mViewHeight);
		// The radius is set from the width only while it is still −1, so later size changes do not
		// change it unless setRadius is called.
		if(mRadius==-1){
			mRadius = mViewWidth / 2;
		}
		canvas.drawColor(ContextCompat.getColor(getContext(),R.color.transparent));
		drawCircle(canvas, Color_Circle_Normal,mRadius);
		drawArc(canvas, ArcAngle,mRadius);
	}

	public void setRadius(int Radius){
		this.mRadius = Radius;
		invalidate();
	}


	private void drawCircle(Canvas canvas, int color,float Radius) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
		// The circle is centred in the view.
		canvas.drawCircle(mViewWidth / 2, mViewHeight / 2,Radius, paint);
	}

	private void drawArc(Canvas canvas, float angle,float Radius) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color_Circle_Press);
		// The arc's box starts at the top-left corner, so it lines up with the circle only when
		// the view's centre is at (Radius, Radius), as with the default radius in a square view.
		// −90 starts the arc at twelve o'clock.
		canvas.drawArc(new RectF(0, 0, Radius *2, Radius *2), -90, angle, true,
				paint);
	}

	/**
	 * 启动动画
	 */
	public void startAnimal(float angle) {
		// Each call stops the previous thread and starts a new one, and ArcAngle carries on from its current value.
		if (mAnimalThread != null) {
			mAnimalThread.StopThread();
		}
		mAnimalThread = new AnimalThread(angle);
		mAnimalThread.startThread();
	}

	private class AnimalThread extends Thread {
		private float Angle;

		public AnimalThread(float angle) {
			this.Angle = angle;
		}

		/**
		 * volatile makes a StopThread call from the UI thread visible to the running loop.
		 */
		private volatile boolean isRun = false;

		public void startThread() {
			isRun = true;
			start();
		}

		public void StopThread() {
			isRun = false;
		}

		@Override
		public void run() {
			while (isRun) {
				try {
					// For angle 90 starting from 0, the loop posts and increments 91 times and
					// stops with ArcAngle at 91, taking about 455 ms. A target below the current
					// ArcAngle stops at once.
					if (ArcAngle > Angle) {
						StopThread();
					} else {
						handler.sendEmptyMessage(0);
						ArcAngle++;
						Thread.sleep(5);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * The handler is created while the AnimalThread object is built, so it binds to the looper
		 * of the thread calling startAnimal. invalidate then runs there, not on the worker. That
		 * thread must have a Looper.
		 */
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				invalidate();
				super.handleMessage(msg);
			}
		};

	}
}
