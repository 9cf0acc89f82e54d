/*
 * Callback contract for reporting an integer task progress value.
 */
package com.example.dengta_jht_android.utils.oss.task;

/**
 * 任务进度监听
 */

public interface OnTaskProgressListener {
    void onProgress(int progress);
}
