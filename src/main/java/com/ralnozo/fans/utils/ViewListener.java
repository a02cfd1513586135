/*
 * Tells single clicks from double clicks. The first click clears waitDouble and starts a thread
 * that sleeps 350 ms. A second click within that window sets the flag back and fires
 * OnDoubleClick. Otherwise the thread sends a message to a Handler, which calls OnSingleClick with
 * forceSingle true. The MainTabView variant applies this only while the tab is selected; a click
 * on an unselected tab goes straight to OnSingleClick with forceSingle false.
 */
package com.ralnozo.fans.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralnozo.fans.view.MainTabView;

public class ViewListener {
    public interface OnDoubleClickListener {
        void OnDoubleClick(View view);

        void OnSingleClick(View view, boolean forceSingle);
    }

    public static void registerDoubleClickListener(final View view, final OnDoubleClickListener listener) {
        if (listener == null) {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            // Window in milliseconds within which a second click counts as a double click.
            private static final int DOUBLE_CLICK_TIME = 350;
            // true means no click is pending; both onClick and the sleeping thread write this
            // flag.
            private boolean waitDouble = true;
            // Bound to the registering thread's Looper, so registration must happen on such a
            // thread, and OnSingleClick runs there.
            private Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    listener.OnSingleClick((View) msg.obj, msg.arg1 == 1);
                }
            };

            @Override
            public void onClick(final View v) {
                if (waitDouble) {
                    waitDouble = false;
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(DOUBLE_CLICK_TIME);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // A second click inside the window has already set the flag back to
                            // true, so a single click is reported only when no second click came.
                            if (!waitDouble) {
                                waitDouble = true;
                                Message msg = handler.obtainMessage();
                                msg.obj = v;
                                // arg1 of 1 is passed to the listener as forceSingle true.
                                msg.arg1 = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }.start();
                } else {
                    // Setting the flag here makes the sleeping thread skip its single-click
                    // message.
                    waitDouble = true;
                    listener.OnDoubleClick(v);
                }
            }
        });
    }


    public static void registerDoubleClickListener(final MainTabView view, final OnDoubleClickListener listener) {
        if (listener == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private static final int DOUBLE_CLICK_TIME = 350;
            private boolean waitDouble = true;
            private Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    listener.OnSingleClick((View) msg.obj, msg.arg1 == 1);
                }
            };

            @Override
            public void onClick(final View v) {
                // Double-click detection applies only while the tab reports itself selected.
                if(view.isSelect()) {
                    if (waitDouble) {
                        waitDouble = false;
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(DOUBLE_CLICK_TIME);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (!waitDouble) {
                                    waitDouble = true;
                                    Message msg = handler.obtainMessage();
                                    msg.obj = v;
                                    msg.arg1 = 1;
                                    handler.sendMessage(msg);
                                }
                            }
                        }.start();
                    } else {
                        waitDouble = true;
                        listener.OnDoubleClick(v);
                    }
                }else{
                    // Even here the click goes through the handler, so OnSingleClick runs after
                    // this onClick returns, with forceSingle false from arg1 0.
                    Message msg = handler.obtainMessage();
                    msg.obj = v;
                    msg.arg1 = 0;
                    handler.sendMessage(msg);
                }
            }
        });
    }
}
