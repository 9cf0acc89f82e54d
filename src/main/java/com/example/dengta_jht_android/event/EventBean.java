/*
 * Event payload posted on LiveEventBus: type holds one of the EventStatus codes that observers
 * compare against, while message and catId stay null unless a longer constructor is used.
 */
package com.example.dengta_jht_android.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class EventBean implements LiveEvent {

    public int type;
    public String message;
    public String catId;


    public EventBean(int type) {
        this.type = type;
    }

    public EventBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public EventBean(int type, String message, String catId) {
        this.type = type;
        this.message = message;
        this.catId = catId;
    }
}
