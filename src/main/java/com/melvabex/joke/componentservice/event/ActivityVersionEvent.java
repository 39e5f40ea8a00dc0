package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

/**
 * Carries the version number exactly as the sender passed it.
 */
public class ActivityVersionEvent implements Serializable {
    public int activityVersion;

    public ActivityVersionEvent(int activityVersion) {
        this.activityVersion=activityVersion;
    }

}
