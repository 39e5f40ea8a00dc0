package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * The server's count of unread messages.
 */
public class MessageBean implements Serializable {
    public int count;
}
