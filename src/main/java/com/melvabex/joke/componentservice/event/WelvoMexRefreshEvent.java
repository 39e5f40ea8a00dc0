package com.melvabex.joke.componentservice.event;

/**
 * Posted after the teen-mode state changed on the server.
 */
public class WelvoMexRefreshEvent extends EmptyHolderMm {
}
