/*
 * Mutable event pairing a success flag with a message. LazyLoadConsumer fills the message with an
 * event tag.
 */
package com.melvabex.joke.baselibrary.event;

/**
 * 类描述：状态事件
 */

public class StatusEvent {
    public boolean success;
    public String message;

    public StatusEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
