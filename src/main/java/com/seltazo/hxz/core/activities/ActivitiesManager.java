/*
 * Process-wide singleton that keeps live activities in creation order on a Stack.
 */
package com.seltazo.hxz.core.activities;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：创建时入栈，销毁时出栈
 */
public class ActivitiesManager {

    private static ActivitiesManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivitiesManager() {
    }

    public static synchronized ActivitiesManager getInstance() {
        if (instance == null) {
            instance = new ActivitiesManager();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        // Stack is a synchronized Vector; pushing the same activity twice stores two entries.
        activityStack.add(activity);
    }

    /**
     * 出栈
     *
     * @param isFinish 唯一的调用（onDestroy）传 false：只出栈，不关闭
     */
    public void popActivity(Activity activity, boolean isFinish) {
        // Removes the first matching entry; an activity that is not in the stack is ignored.
        activityStack.remove(activity);
    }
}
