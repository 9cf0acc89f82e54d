/*
 * Base RxJava observer for API calls: onStart may show a loading dialog, and every terminal path
 * (onNext, onError, onComplete) dismisses it before anything else runs. Server errors and
 * transport errors both go through the private fail(). That lets a subclass handle every failure
 * in its one failed() method, while the toast decision stays in one place.
 */
package com.example.dengta_jht_android.net;

import android.app.Activity;
import android.content.Context;

import com.example.dengta_jht_android.net.dialog.DialogLoading;
import com.example.dengta_jht_android.utils.ToastObject;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a response to success() when its code is SUCCESS_CODE and to failed() otherwise. A
 * request that gets no readable response goes to failed() with NETWORK_ERROR. When failed()
 * returns false the message is toasted, unless the observer was made quiet.
 */
public abstract class ApiDisposableObserver<T extends ApiBaseBean> extends DisposableObserver<T> {
    public static final int SUCCESS_CODE = 200;
    public static final int NETWORK_ERROR = -1;
    /**
     * The third constructor argument that keeps failures from being toasted.
     */
    public static final int QUIET = 1;

    private final Context context;
    private final boolean showLoading;
    private final int type;
    /**
     * Set only in onStart and cleared by dismissLoading, so a second dismiss does nothing.
     */
    private DialogLoading dialog;

    public ApiDisposableObserver(Context context, boolean showLoading) {
        this(context, showLoading, 0);
    }

    public ApiDisposableObserver(Context context, boolean showLoading, int type) {
        this.context = context;
        this.showLoading = showLoading;
        this.type = type;
    }

    public abstract void success(T t);

    /**
     * @return true when the failure is handled, so no message is toasted
     */
    public abstract boolean failed(int code, ApiBaseBean bean);

    @Override
    protected void onStart() {
        // Runs on the subscribing (main) thread.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new DialogLoading(context);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Dismissed before the callbacks run, so the spinner is already gone whatever success() or
        // failed() then does.
        dismissLoading();
        if (t.code == SUCCESS_CODE) {
            success(t);
        } else {
            fail(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // A transport or parse failure brings no server bean, so one is built with NETWORK_ERROR
        // and a fixed message, and failed() receives code -1.
        ApiBaseBean bean = new ApiBaseBean();
        bean.code = NETWORK_ERROR;
        bean.msg = "网络连接失败，请稍后重试";
        fail(bean);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void fail(ApiBaseBean bean) {
        // failed() is always called first. The toast follows only when it returns false, the
        // observer is not QUIET and msg is non-empty. For example, code 500 with msg "x" and
        // failed() returning false toasts "x".
        if (!failed(bean.code, bean) && type != QUIET && bean.msg != null && !bean.msg.isEmpty()) {
            ToastObject.showShort(bean.msg);
        }
    }

    private void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so no dialog reference outlives the
        // request.
        dialog = null;
    }
}
