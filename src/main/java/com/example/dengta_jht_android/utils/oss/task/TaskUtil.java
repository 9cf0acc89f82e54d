/*
 * Runs an AsyncTask on the shared thread pool on Honeycomb and later, so tasks run in parallel
 * rather than one at a time. Older releases use execute().
 */
package com.example.dengta_jht_android.utils.oss.task;

import android.os.AsyncTask;
import android.os.Build;

/**
 * 任务
 */

public class TaskUtil {
    public static <Params, Progress, Result> void execute(AsyncTask<Params, Progress, Result> task, Params... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        else
            task.execute(params);
    }
}
