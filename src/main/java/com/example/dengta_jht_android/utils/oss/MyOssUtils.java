/*
 * Singleton OSS client built on demand. Every call reads the stored OssBean, and getClient
 * rebuilds the client whenever the endpoint or keys differ from the last build, so a changed
 * configuration applies on the next call. Upload and URL lookup both go through getClient, and
 * both return null when no endpoint is stored, leaving the fallback to callers.
 */
package com.example.dengta_jht_android.utils.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.KLog;

/**
 * Image upload to OSS with the endpoint and keys the server hands out (SpAppConstants.getOSS()).
 * The client is rebuilt when those change.
 */
public class MyOssUtils {
    private static MyOssUtils instance;
    private OSS oss;
    /**
     * Endpoint and keys as they were at the last build, joined into one string and compared to
     * detect a change.
     */
    private String ossSettings;

    public static synchronized MyOssUtils getInstance() {
        if (instance == null) {
            instance = new MyOssUtils();
        }
        return instance;
    }

    /**
     * Uploads the file and waits for the result, so it must run off the main thread.
     *
     * @return the uploaded object's public URL, or null on failure or without OSS settings
     */
    public String uploadSynchronousImage(Context context, String bucketName, String objectKey, String localPath) {
        OSS client = getClient(context);
        if (client == null) {
            return null;
        }
        try {
            // putObject blocks until the upload finishes or throws.
            client.putObject(new PutObjectRequest(bucketName, objectKey, localPath));
            // The URL is built from bucket and key, not read from the upload response.
            return client.presignPublicObjectURL(bucketName, objectKey);
        } catch (ClientException | ServiceException e) {
            KLog.e(e.toString());
            return null;
        }
    }

    /**
     * The public URL of an object as the SDK addresses it (bucket.host/key, or host/bucket/key
     * when the endpoint host is an IP address); null without OSS settings.
     */
    public String getObjectUrl(Context context, String bucketName, String objectKey) {
        OSS client = getClient(context);
        return client == null ? null : client.presignPublicObjectURL(bucketName, objectKey);
    }

    /**
     * Synchronized so concurrent uploads cannot build two clients or see oss and ossSettings out
     * of step.
     */
    private synchronized OSS getClient(Context context) {
        HomeBean.OssBean bean = SpAppConstants.getOSS();
        if (bean == null || TextUtils.isEmpty(bean.endpoint)) {
            return null;
        }
        // The newline separator keeps different endpoint and key combinations distinct when they
        // are compared as one string.
        String settings = bean.endpoint + "\n" + bean.accesskeyid + "\n" + bean.accesskeysecret;
        if (oss == null || !settings.equals(ossSettings)) {
            // Built with the application context, so the long-lived client keeps no Activity.
            oss = new OSSClient(context.getApplicationContext(), bean.endpoint,
                    new OSSPlainTextAKSKCredentialProvider(bean.accesskeyid, bean.accesskeysecret));
            ossSettings = settings;
        }
        return oss;
    }
}
