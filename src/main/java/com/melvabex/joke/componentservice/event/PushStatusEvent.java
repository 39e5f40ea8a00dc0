/*
 * Carries a user id with an int push status. The constructor takes the id first, the reverse of
 * the field order.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class PushStatusEvent implements Serializable {
    public int pushStatus;
    public String userId;


    public PushStatusEvent(String userId,int pushStatus) {
        this.pushStatus=pushStatus;
        this.userId=userId;
    }
}
