/*
 * Callback contract receiving a task's success flag, error text and result object.
 */
package com.example.dengta_jht_android.utils.oss.task;

/**
 * 任务结果监听
 */

public interface OnTaskResultListener {
    void onResult(boolean result, String error, Object obj);
}
