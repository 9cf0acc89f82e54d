/*
 * Carries upload and download reports from any thread onto the main thread, and decodes images at
 * a reduced size. Each report method posts a message with a private code to a handler on the main
 * looper. That handler shows a toast for download reports and passes upload results and progress
 * to the CallBack given at construction. The two decode methods read the image bounds first, pick
 * a power-of-two sample size against the screen size, then decode again with that size.
 */
package com.example.dengta_jht_android.utils.oss.service;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.utils.oss.OssImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UIDisPlayer {
    /**
     * The five codes only need to differ from each other, since handleMessage uses them to pick
     * the branch for each kind of report.
     */
    private static final int DOWNLOAD_OK = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private static final int UPLOAD_OK = 3;
    private static final int UPLOAD_FAIL = 4;
    private static final int UPDATE_PROGRESS = 5;
    /**
     * The handler is bound to the main looper, so every toast and CallBack call runs on the UI
     * thread, whichever thread calls the report methods.
     */
    private final Handler handler;

    private CallBack mCallBackListener = null;


    public UIDisPlayer(final CallBack lis) {
        mCallBackListener = lis;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String url;
                switch (msg.what) {
                    case DOWNLOAD_OK:
                        ToastObject.showShort("下载成功" );

                        break;
                    case DOWNLOAD_FAIL:
                        ToastObject.showShort("下载失败" + msg.obj);

                        break;
                    case UPLOAD_OK:
                        // On success, msg.obj holds the string passed to uploadComplete. It goes
                        // through OssImageUtils.getOssImageUrl before it reaches the callback.
                        url = OssImageUtils.getOssImageUrl((String) (msg.obj));

                        if (mCallBackListener != null) {
                            mCallBackListener.onUploadSuccess(url);
                        }
                        break;
                    case UPLOAD_FAIL:
                        // On failure, the string reaches the callback unchanged.
                        url = (String) (msg.obj);

                        if (mCallBackListener != null) {
                            mCallBackListener.onUploadFailure(url);
                        }
                        break;
                    case UPDATE_PROGRESS:
                        // The percentage is read from arg1, which updateProgress has already
                        // clamped.
                        Log.d("UpdateProgress",String.valueOf(msg.arg1));
                        if (mCallBackListener != null) {
                            mCallBackListener.onUploadProgress(String.valueOf(msg.arg1));
                        }
                        break;
                }
            }
        };
    }


    public void downloadComplete(Bitmap bitmap) {
        // Only the message code is posted, and the handler reacts to it with a toast.
        handler.obtainMessage(DOWNLOAD_OK).sendToTarget();
    }

    public void downloadFail(String url) {
        // The string travels in msg.obj and is appended to the failure toast.
        handler.obtainMessage(DOWNLOAD_FAIL, url).sendToTarget();
    }

    public void uploadComplete(String url) {
        handler.obtainMessage(UPLOAD_OK, url).sendToTarget();
    }

    public void uploadFail(String url) {
        handler.obtainMessage(UPLOAD_FAIL, url).sendToTarget();
    }

    public void updateProgress(int currentSize) {
        // Clamps the value to 0..100, so 130 becomes 100 and -5 becomes 0 before any callback sees
        // it.
        if (currentSize > 100) {
            currentSize = 100;
        } else if (currentSize < 0) {
            currentSize = 0;
        }

        Message msg = handler.obtainMessage(UPDATE_PROGRESS, currentSize);
        // The handler reads arg1. The boxed value in obj is not used there.
        msg.arg1 = currentSize;
        msg.sendToTarget();
    }

    public interface CallBack {
        void onUploadSuccess(String url);
        void onUploadFailure(String url);
        /**
         * Receives the decimal string of the clamped percentage, for example "42".
         */
        void onUploadProgress(String progress);
    }



    /**
     * Decodes in two passes: the first fills outWidth and outHeight without allocating pixels,
     * then calculateInSampleSize sets the sample size for the real decode. BitmapFactory returns
     * null if the file cannot be decoded.
     */
    public Bitmap autoResizeFromLocalFile(String fileName)
            throws IOException {
        /*
         * Get the size of image file
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        // Samples the picture down to about the screen's size.
        options.inSampleSize = calculateInSampleSize(options, Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);

        Log.d("SampleSize",String.valueOf(options.inSampleSize));
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(fileName, options);
    }

    /**
     * Buffers the whole stream in memory because it has to be decoded twice and a stream cannot be
     * read again. The method closes the input stream itself.
     */
    public Bitmap autoResizeFromStream(InputStream inputStream) throws IOException {
        /*
         * Read stream to byte array
         */
        ByteArrayOutputStream boutput = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            boutput.write(buffer, 0, len);
        }
        boutput.close();
        byte[] data = boutput.toByteArray();
        inputStream.close();

        /*
         * Get the size of image file
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);

        Log.d("SampleSize",String.valueOf(options.inSampleSize));
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(data, 0, data.length,
                options);
    }

    /**
     * Returns 1 unless either dimension exceeds the target. For example, an 8000x6000 image
     * against width 1080 and height 1920 gives halves of 4000 and 3000. Both exceed the target at
     * size 1, so the size becomes 2. At 2, 3000/2 = 1500 is not above 1920, so the result is 2 and
     * the image decodes at 4000x3000.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 以一半尺寸为基准，按 2 的倍数增大采样率
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // Doubling continues only while both halved dimensions still exceed their targets.
            // This keeps the decoded image larger than the target.
            while ((heightRatio / inSampleSize) > reqHeight
                    && (widthRatio / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

}
