/*
 * Non-instantiable static helper that sends a message to a java.util.logging logger named after
 * the tag.
 */
package com.example.dengta_jht_android.net.logging;

import android.util.Log;

class PlatformLog {

    protected PlatformLog() {
        throw new UnsupportedOperationException();
    }

    static void log(int priority, String tag, String msg) {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        // Any priority other than android Log.INFO, including DEBUG and VERBOSE, is written as
        // WARNING.
        if (priority != Log.INFO) {
            logger.log(java.util.logging.Level.WARNING, msg);
        }else {
            logger.log(java.util.logging.Level.INFO, msg);
        }
    }
}
