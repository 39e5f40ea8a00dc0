package com.melvabex.joke.base.commonlibrary.upgrade;

/**
 * Handles the result of a version check, or its failure.
 */
public interface VersionHandler<T> {

    void handlerVersion(T result);

    void onError(Throwable e);
}
