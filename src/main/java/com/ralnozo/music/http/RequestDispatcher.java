/*
 * Caps concurrent RequestRunnables and enforces a per-request timeout. enqueue submits a call to a
 * lazily built pool while fewer than four are running, otherwise parks it in waitingQueue. start
 * also posts a delayed main-looper message that carries the call. When a runnable calls finish,
 * its timeout message is removed, it leaves runningQueue, and startWaiting promotes waiting calls
 * in FIFO order. If the delayed message fires first, the handler asks the call to cancel itself.
 */
package com.ralnozo.music.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralnozo.music.http.RequestCall.RequestRunnable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class RequestDispatcher {

    /**
     * Java thread priority on the 1–10 scale, above the default of 5.
     */
    private final int priority = 8;
    private final int maxRunning = 4;
    private final int corePoolSize = maxRunning;
    /**
     * The work queue is unbounded, so ThreadPoolExecutor never grows past corePoolSize; maxRunning
     * already keeps submissions at four.
     */
    private final int maxPoolSize = corePoolSize + 1;
    private ThreadPoolExecutor executor;
    private final Deque<RequestRunnable> waitingQueue = new ArrayDeque<>();
    private final Deque<RequestRunnable> runningQueue = new ArrayDeque<>();

    public RequestDispatcher() {
    }

    /**
     * Synchronized lazy creation; after shutdown clears the field, the next call builds a new
     * pool.
     */
    private synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread result = new Thread(r);
                    result.setPriority(priority);
                    return result;
                }
            });
        }
        return executor;
    }

    /**
     * Runs under the lock from finish. It moves calls from the head of waitingQueue into
     * runningQueue and starts them, stopping once four are running. For example, with three
     * running and two waiting, one call moves and one stays queued.
     */
    private void startWaiting() {
        if (runningQueue.size() >= maxRunning || waitingQueue.isEmpty()) {
            return;
        }
        Iterator<RequestRunnable> iterator = waitingQueue.iterator();
        while (iterator.hasNext()) {
            RequestRunnable call = iterator.next();
            runningQueue.add(call);
            start(call);
            iterator.remove();
            if (runningQueue.size() >= maxRunning) {
                return;
            }
        }
    }

    /**
     * 超时时间
     */
    private int timeoutMs = 30 * 1000;
    /**
     * Message code 1 is the timeout, and msg.obj is the call itself; cancelTimeout uses that same
     * object as the token, so only that call's message is removed.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RequestRunnable call = (RequestRunnable) msg.obj;
                    // isDone skips calls whose run has already returned; cancelIfTimedOut also
                    // rechecks the future.
                    if (call != null && !call.isDone()) {
                        call.cancelIfTimedOut();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 完成或者取消后取消超时任务
     */
    private void cancelTimeout(RequestRunnable call) {
        if (call != null) {
            timeoutHandler.removeMessages(1, call);
        }
    }

    /**
     * Synchronized with finish, so the size check and the queue update see the same runningQueue.
     */
    public synchronized void enqueue(RequestRunnable call) {
        if (runningQueue.size() < maxRunning) {
            runningQueue.add(call);
            start(call);
        } else {
            waitingQueue.add(call);
        }
    }

    public void shutdown() {
        getExecutor().purge();
        getExecutor().shutdown();
        executor = null;
    }

    /**
     * The timeout is posted only when a call actually starts, so time spent in waitingQueue does
     * not count toward the 30 seconds.
     */
    private void start(RequestRunnable call) {
        call.future = getExecutor().submit(call);
        Message msg = timeoutHandler.obtainMessage(1, call);
        timeoutHandler.sendMessageDelayed(msg, timeoutMs);
    }

    /**
     * Throws when the call is not in runningQueue, for example if finish runs twice for one
     * runnable.
     */
    public synchronized void finish(RequestRunnable call) {
        cancelTimeout(call);
        if (!runningQueue.remove(call)) {
            throw new RuntimeException("Not in running list.");
        }
        startWaiting();
    }

}
