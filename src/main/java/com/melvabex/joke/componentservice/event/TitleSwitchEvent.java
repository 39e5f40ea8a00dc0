/*
 * Carries a change flag, a position index and a related MessageItem. All three are public fields
 * that the constructor sets together.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.module.message.bean.MessageItem;

import java.io.Serializable;

public class TitleSwitchEvent implements Serializable {
    public boolean change;
    public int position;
    public MessageItem titleBean;
    public TitleSwitchEvent(boolean change,int position,MessageItem titleBean) {
        this.change=change;
        this.position=position;
        this.titleBean=titleBean;
    }
}
