package com.melvabex.joke.componentservice.event;

/**
 * Asks the personal homepage to load related users.
 */
public class PersonalRelateRecommendEvent {
}
