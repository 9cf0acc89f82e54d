/*
 * Uploads local image paths one after another on a background thread while a loading popup is
 * shown, then passes the returned URLs to the result listener. A non-empty URL from the
 * synchronous upload counts as success. Any other result records the path as failed, and a toast
 * reports how many failed.
 */
package com.example.dengta_jht_android.utils.oss.task;

import android.content.Context;
import android.util.Log;

import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.utils.Utils;
import com.example.dengta_jht_android.utils.oss.MyOssUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ImageUploadTask extends BaseTask<Void> {
    private Context mContext = null;
    private ArrayList<String> mUploadUris = new ArrayList<>();
    private final ArrayList<String> mUploadFailedUris = new ArrayList<>();//上传失败图片
    private final ArrayList<String> mUploadSuccessUrls = new ArrayList<>();//上传成功图片

    private BasePopupView popupView;

    /**
     * The popup is only built here; onPreExecute shows it, so the Context must be able to host a
     * popup.
     */
    public ImageUploadTask(Context context, ArrayList<String> uploadUris, OnTaskResultListener listener) {
        setOnResultListener(listener);
        mUploadUris = uploadUris;
        mContext = context;
        // The back key can close the popup, but a touch outside it cannot.
        popupView = new XPopup.Builder(mContext).popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(false).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asLoading("图片上传中..");

    }


    @Override
    protected Boolean doInBackground(Void... params) {
        for (String uri : mUploadUris) {
            executeUploadImageTask(uri);
        }
        // The flag is true even when some uploads fail; failures show only in the toast and in a
        // shorter URL list.
        return true;
    }

    @Override
    protected void onPreExecute() {
        popupView.show();
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    private void executeUploadImageTask(String uri) {
        // Uses the stored OSS bucketname when both the config and that field are non-empty.
        // Otherwise it falls back to a fixed default.
        String bucketname = ObjectUtils.isNotEmpty(SpAppConstants.getOSS()) && ObjectUtils.isNotEmpty(SpAppConstants.getOSS().bucketname) ? SpAppConstants.getOSS().bucketname : "bjjht";
        // The object key is the text after the last "/", so "/sdcard/DCIM/a.jpg" gives "a.jpg". A
        // path with no "/" is used whole, because lastIndexOf returns -1 and -1 + 1 = 0.
        String url = MyOssUtils.getInstance().uploadSynchronousImage(Utils.getContext(), bucketname, uri.substring(uri.lastIndexOf("/") + 1), uri);
        if (ObjectUtils.isNotEmpty(url)) {
            uploadSuccess(url);
        } else {
            uploadFailed(uri);
        }
    }

    private void uploadFailed(String uri) {
        synchronized (mUploadFailedUris) {
            mUploadFailedUris.add(uri);
        }
    }

    private void uploadSuccess(String url) {
        synchronized (mUploadSuccessUrls) {
            mUploadSuccessUrls.add(url);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        popupView.dismiss();
        Log.e("TAG","--onPostExecute--"+result);
        // The toast reports the failure count, for example "2个文件未上传成功".
        if (ObjectUtils.isNotEmpty(mUploadFailedUris)) {
            ToastObject.showShort(MessageFormat.format("{0}个文件未上传成功", mUploadFailedUris.size()));
        }
        if (!interrupt) {
            if (resultListener != null) {
                // Replaces the base behaviour: the error is always empty and obj is the list of
                // successful URLs, in upload order.
                resultListener.onResult(result, "", mUploadSuccessUrls);
            }
        }


    }
}
