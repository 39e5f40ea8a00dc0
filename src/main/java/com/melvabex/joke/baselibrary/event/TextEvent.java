/*
 * Event object carrying one public, mutable text string.
 */
package com.melvabex.joke.baselibrary.event;

/**
 * 类描述：文字类事件
 */

public class TextEvent {

    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
