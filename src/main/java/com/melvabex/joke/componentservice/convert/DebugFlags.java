package com.melvabex.joke.componentservice.convert;

/**
 * Debug switches. While enabled, the home list doesn't load by itself when it is shown.
 */
public class DebugFlags {
    public static boolean enabled = false;
}
