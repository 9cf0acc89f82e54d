/*
 * A single shared instance maps names to callbacks. Registration and removal lock on that
 * instance, while the callback itself runs outside the lock.
 */
package com.example.dengta_jht_android.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks registered by name (e.g. SplashActivity's "confirm" and "cancel") and run by whoever
 * owns the event. A callback runs at most once: execCallback removes it.
 */
public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private final Map<String, Callback> callbacks = new HashMap<>();

    public interface Callback {
        void call(Object... args);
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the callback under key, replacing any earlier one.
     */
    public synchronized void addCallback(String key, Callback callback) {
        callbacks.put(key, callback);
    }

    /**
     * Runs and removes the callback registered under key; nothing happens when there is none.
     */
    public void execCallback(String key, Object... args) {
        Callback callback;
        // Because removal happens under the lock, concurrent calls for one key find the callback
        // only once, and the call itself holds no lock.
        synchronized (this) {
            callback = callbacks.remove(key);
        }
        if (callback != null) {
            callback.call(args);
        }
    }
}
