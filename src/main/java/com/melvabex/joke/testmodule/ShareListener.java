/*
 * Adapts the SDK's UMShareListener callbacks into handle methods that also get the extra params
 * given at construction. onStart sets running, records the platform and start time, then calls
 * handleStart. Nothing here clears running, so callers reset it with setRunning. Subclasses supply
 * handleStart, handleResult and handleError. handleCancel does nothing unless overridden.
 */
package com.melvabex.joke.testmodule;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ShareListener implements UMShareListener {
    private boolean running;
    private long startTime;
    private SHARE_MEDIA platform;
    private Object[] params;

    /**
     * The varargs are stored as given and passed unchanged to every handle method.
     */
    public ShareListener(Object... params) {
        this.params = params;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public Object[] getParams() {
        return params;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public boolean isRunning() {
        return running;
    }

    public void onCancel(SHARE_MEDIA media) {
        handleCancel(media, params);
    }

    public void onError(SHARE_MEDIA media, Throwable error) {
        handleError(media, error, params);
    }

    public void onResult(SHARE_MEDIA media) {
        handleResult(media, params);
    }

    public void onStart(SHARE_MEDIA platform) {
        running = true;
        this.platform = platform;
        // Wall-clock milliseconds, read back through getStartTime to measure from the moment the
        // share began.
        startTime = System.currentTimeMillis();
        handleStart(platform, params);
    }

    public long getStartTime() {
        return startTime;
    }

    public abstract void handleError(SHARE_MEDIA media, Throwable error, Object... params);

    public void handleCancel(SHARE_MEDIA media, Object... params) {
    }

    public abstract void handleResult(SHARE_MEDIA media, Object... params);

    public abstract void handleStart(SHARE_MEDIA media, Object... params);
}
