package com.melvabex.joke.componentservice.event;

/**
 * Asks the web page to load the task list of an activity version; ActivityVersionEvent is one.
 */
public class GetTaskListEvent {
    public int activityVersion;
}
