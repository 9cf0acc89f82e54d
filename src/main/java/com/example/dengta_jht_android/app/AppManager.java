/*
 * Keeps a process-wide record of open activities as a static stack of weak references, behind a
 * lazily created singleton. BaseActivity pushes its reference in onCreate and removes it in
 * onDestroy. The other methods read the top entries or finish activities by reference, by exact
 * class, all of them, or all except MainActivity. finishAllActivity sets the stack to null;
 * addActivity recreates it. currentActivity, finishLastActivity, finishActivity(Class) and
 * finishAll do not null-check, so they assume an addActivity call has already happened.
 */
package com.example.dengta_jht_android.app;

import android.app.Activity;
import android.content.Context;

import com.example.dengta_jht_android.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

/**
 * @Description: Activity 管理类
 */
public class AppManager {
    private static final String TAG = "AppManager";

    private static volatile Stack<WeakReference<Activity>> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }
    public Stack<WeakReference<Activity>> getActivityStack() {
        return activityStack;
    }
    /**
     * 添加Activity到堆栈
     */
    public void addActivity(WeakReference<Activity> activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Stack.search returns the 1-based distance from the top, or -1 if absent. WeakReference
        // keeps Object.equals, so only the very same reference object counts as already present.
        int index = activityStack.search(activity);
        if (index > 0) {
            return;
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns the referent of the top entry; this is null if that activity was already
        // collected.
        return activityStack.lastElement().get();
    }

    /**
     * 获取堆栈中倒数第二个Activity
     */
    public Activity secondActivity() {
        if (activityStack != null && activityStack.size() >= 2) {
            // With three entries, index 1 is the one just below the top.
            int index = activityStack.size() - 2;
            return activityStack.get(index).get();
        } else {
            return null;
        }
    }


    /**
     * 移除指定的Activity
     */
    public void removeActivity(WeakReference<Activity> activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishLastActivity() {
        finishActivity(activityStack.lastElement());
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        finishLastActivity();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(WeakReference<Activity> activity) {
        Activity mActivity = activity.get();
        if (mActivity != null) {
            // An entry whose referent is already cleared is neither removed nor finished here.
            activityStack.remove(activity);
            mActivity.finish();
        }
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // 遍历副本，因为finishActivity会从堆栈中移除元素
        for (WeakReference<Activity> activity : new ArrayList<>(activityStack)) {
            // Matching uses exact class equality, so subclasses of cls are not finished.
            if (activity.get() != null && activity.get().getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Finishes every still-referenced activity, then empties and nulls the stack.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i).get() != null) {
                activityStack.get(i).get().finish();
            }
        }
        activityStack.clear();
        activityStack = null;
    }

    /**
     * 关闭除MainActivity外的所有Activity
     */
    public void finishAll() {
        // Entries are not removed here; each BaseActivity removes its own entry in onDestroy.
        for (WeakReference<Activity> activity : activityStack) {
            if (activity.get() instanceof MainActivity) continue;
            if (activity.get() == null) continue;
            activity.get().finish();
        }
    }

    /**
     * 退出应用
     *
     * @param context 上下文
     */
    public void appExit(Context context) {
        // Delegates entirely to finishAllActivity.
        finishAllActivity();
    }


}
