/*
 * Empty serializable marker with no data; receiving it is the whole message.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class BetaEvent implements Serializable {
    public BetaEvent() {}
}
