/*
 * Runs a background task over a list of file paths while a loading dialog is shown, then reports
 * on the results. When it finishes, the dialog is hidden, a toast gives the number of recorded
 * failures and the result listener receives the list of UploadResultBean results. Failed paths and
 * successful results are kept in two separate lists, each locked on itself when added to.
 * onPostExecute reads them after the background work ends.
 */
package com.example.dengta_jht_android.utils.oss.task;

import android.content.Context;
import android.util.Log;

import com.example.dengta_jht_android.bean.UploadResultBean;
import com.example.dengta_jht_android.utils.LoadingDialog;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.ToastObject;

import java.text.MessageFormat;
import java.util.ArrayList;

public class PublishUploadTask extends BaseTask<Void> {
    private Context mContext = null;
    private ArrayList<String> mUploadUris = new ArrayList<>();
    private final ArrayList<String> mUploadFailedUris = new ArrayList<>();//上传失败文件
    private final ArrayList<UploadResultBean> mUploadSuccessResults = new ArrayList<>();//上传成功文件

    private final LoadingDialog loadingDialog;

    public PublishUploadTask(Context context, ArrayList<String> uploadUris, OnTaskResultListener listener) {
        setOnResultListener(listener);
        mUploadUris = uploadUris;
        mContext = context;
        // The dialog is only created here; onPreExecute shows it with the text "文件上传中".
        loadingDialog = new LoadingDialog(mContext);
    }


    @Override
    protected Boolean doInBackground(Void... params) {
        for (String uri : mUploadUris) {
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog.popupDialog("文件上传中");
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }


    private void uploadFailed(String uri) {
        synchronized (mUploadFailedUris) {
            mUploadFailedUris.add(uri);
        }
    }

    private void uploadSuccess(UploadResultBean bean) {
        synchronized (mUploadSuccessResults) {
            mUploadSuccessResults.add(bean);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The dialog is hidden first, so the toast and the listener run without it showing.
        loadingDialog.hideDialog();
        Log.e("TAG","--onPostExecute--"+result);
        if (ObjectUtils.isNotEmpty(mUploadFailedUris)) {
            ToastObject.showShort(MessageFormat.format("{0}个文件未上传成功", mUploadFailedUris.size()));
        }
        if (!interrupt) {
            if (resultListener != null) {
                // The error is always empty and obj is the list of UploadResultBean. The listener
                // is skipped if cancel() was called.
                resultListener.onResult(result, "", mUploadSuccessResults);
            }
        }


    }
}
