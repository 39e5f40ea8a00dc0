package com.melvabex.joke.baselibrary.base;

/**
 * Marker for the data engines through which presenters fetch their data.
 */
public interface BaseDataEngine {
}
