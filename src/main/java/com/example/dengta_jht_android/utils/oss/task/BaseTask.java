/*
 * Base class for tasks that return a Boolean. When one finishes, it passes its flag, its error
 * text and its result object to the result listener, unless cancel() was called. Subclasses may
 * override onPostExecute with their own payload.
 */
package com.example.dengta_jht_android.utils.oss.task;

import android.os.AsyncTask;

/**
 * 任务基类
 */
@SuppressWarnings("unchecked")
public abstract class BaseTask<T> extends AsyncTask<T, Integer, Boolean> {
    protected String error = "";
    protected boolean interrupt = false;

    protected Object result = null;
    protected OnTaskResultListener resultListener = null;
    protected OnTaskProgressListener progressListener = null;

    @Override
    protected void onPostExecute(Boolean result) {
        if (!interrupt) {
            if (resultListener != null) {
                resultListener.onResult(result, error, this.result);
            }
        }
    }

    public void cancel() {
        super.cancel(true);
        // Setting this flag stops onPostExecute from calling the listener.
        interrupt = true;
    }

    public void setOnResultListener(OnTaskResultListener listener) {
        resultListener = listener;
    }

    public void setOnProgressListener(OnTaskProgressListener listener) {
        progressListener = listener;
    }
}
