package com.elnovia.shoubiao.util;

/**
 * EventBus event carrying a plain message such as "jump_car" or "order_refresh".
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
