package com.ralnozo.fans.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈：记录打开的页面，用于取栈顶页面、按类关闭页面与退出应用
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（最后打开）的页面，栈空时为 null
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 栈顶下面的一个页面，不足两个时为 null
     */
    public Activity getTopSecondActivity() {
        int size = activityStack.size();
        return size < 2 ? null : activityStack.get(size - 2);
    }

    /**
     * 栈底（最早打开）的页面，栈空时为 null
     */
    public Activity getBottomActivity() {
        return activityStack.isEmpty() ? null : activityStack.firstElement();
    }

    /**
     * 按类名（完整类名）找到最近打开的该页面
     */
    public Activity getActivityByName(String name) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().getName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭给出的这些类的全部页面
     */
    public void killActivity(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            for (Class<?> cls : classes) {
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                    activityStack.remove(activity);
                }
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 关闭全部页面并结束进程
     */
    public void AppExit(Activity activity) {
        killAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
