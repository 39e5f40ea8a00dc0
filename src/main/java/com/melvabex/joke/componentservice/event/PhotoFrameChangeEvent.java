package com.melvabex.joke.componentservice.event;

/**
 * Posted by the scratch-ticket page after installing or removing a photo frame.
 */
public class PhotoFrameChangeEvent extends PhotoFrameEvent {
}
