/*
 * Resolves stored image keys to displayable URLs through MyOssUtils and passes through anything
 * that is already absolute.
 */
package com.example.dengta_jht_android.utils.oss;

import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.utils.Utils;

public class OssImageUtils {

    /**
     * Turns an object key into its URL in the stored OSS bucket. A URL, null, or a key without
     * OSS settings comes back unchanged.
     */
    public static String getOssImageUrl(String key) {
        if (key == null || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        HomeBean.OssBean bean = SpAppConstants.getOSS();
        String url = bean == null ? null : MyOssUtils.getInstance().getObjectUrl(Utils.getContext(), bean.bucketname, key);
        return url != null ? url : key;
    }
}
