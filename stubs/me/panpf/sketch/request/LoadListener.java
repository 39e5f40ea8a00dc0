/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): told on the main thread how a load (to a
 * bitmap, no view) goes.
 */
package me.panpf.sketch.request;

public interface LoadListener {
    void onStarted();

    void onCompleted(LoadResult result);

    void onError(ErrorCause cause);

    void onCanceled(CancelCause cause);
}
