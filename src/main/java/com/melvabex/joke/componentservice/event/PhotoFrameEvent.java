package com.melvabex.joke.componentservice.event;

/**
 * The photo frame of the user changed, as the mine page waits for it.
 */
public class PhotoFrameEvent extends EmptyEventH {
}
