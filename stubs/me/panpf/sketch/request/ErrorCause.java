/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): why a display or load failed.
 */
package me.panpf.sketch.request;

public enum ErrorCause {
    URI_INVALID, URI_NO_SUPPORT, DOWNLOAD_EXCEPTION, DECODE_EXCEPTION
}
