/*
 * Reports a topic attention state through a public flag that getAttentionTopic also returns.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class TopicAttentionEvent implements Serializable {
    public boolean attentionTopic;
    public TopicAttentionEvent(boolean attentionTopic) {
        this.attentionTopic=attentionTopic;
    }
    public boolean getAttentionTopic() {
        return attentionTopic;
    }
}
