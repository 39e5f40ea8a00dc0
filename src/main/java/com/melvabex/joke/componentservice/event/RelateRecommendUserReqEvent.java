package com.melvabex.joke.componentservice.event;

/**
 * Posted by the personal homepage's title and info views to ask for related users.
 */
public class RelateRecommendUserReqEvent extends PersonalRelateRecommendEvent {
}
