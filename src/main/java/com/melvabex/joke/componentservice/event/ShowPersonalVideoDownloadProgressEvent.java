package com.melvabex.joke.componentservice.event;

/**
 * Shows the video download progress on the personal homepage.
 */
public class ShowPersonalVideoDownloadProgressEvent {
}
