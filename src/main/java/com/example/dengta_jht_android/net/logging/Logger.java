/*
 * Log sink callback interface whose DEFAULT instance forwards text to OkHttp's Platform logger and
 * ignores the tag.
 */
package com.example.dengta_jht_android.net.logging;

import okhttp3.internal.platform.Platform;

public interface Logger {

    void log(int level, String tag, String text);

    Logger DEFAULT = new Logger() {
        @Override
        public void log(int level, String tag, String text) {
            Platform.get().log(level, text, null);
        }
    };
}
