/*
 * Carries an activity version number, stored in the activityVersion field it inherits from
 * GetTaskListEvent.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class ActivityVersionEvent extends GetTaskListEvent implements Serializable {

    public ActivityVersionEvent(int activityVersion) {
        this.activityVersion=activityVersion;
    }

}
