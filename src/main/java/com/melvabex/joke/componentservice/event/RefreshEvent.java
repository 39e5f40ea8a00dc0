/*
 * Carries one public beRefresh flag that is set at construction.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class RefreshEvent implements Serializable {
    public boolean beRefresh;

    public RefreshEvent(boolean beRefresh) {
        this.beRefresh=beRefresh;
    }
}
