/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): told on the main thread how far a download
 * has got, in bytes.
 */
package me.panpf.sketch.request;

public interface DownloadProgressListener {
    void onUpdateDownloadProgress(int totalLength, int completedLength);
}
