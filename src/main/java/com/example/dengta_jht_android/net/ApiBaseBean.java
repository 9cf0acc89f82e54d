/*
 * Envelope that every response bean extends, so ApiDisposableObserver can route on code and toast
 * msg without knowing the payload type.
 */
package com.example.dengta_jht_android.net;

import java.io.Serializable;

/**
 * Base of every response: the status code and the server's message. The payload fields belong to
 * the subclasses, so no other JSON name is declared here.
 */
public class ApiBaseBean implements Serializable {
    /**
     * ApiDisposableObserver.SUCCESS_CODE on success, any other value on failure.
     */
    public int code;
    public String msg;
}
