/*
 * Carries one MessageBean. getMessage returns the bean object itself, not message text.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.http.model.MessageBean;

import java.io.Serializable;

public class MessageEvent implements Serializable {
    private MessageBean messageBean;
    public MessageEvent(MessageBean messageBean) {
        this.messageBean=messageBean;
    }

    public MessageBean getMessage() {
        return messageBean;
    }
}
