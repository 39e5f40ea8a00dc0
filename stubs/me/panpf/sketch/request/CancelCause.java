/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): why a display or load was cancelled.
 */
package me.panpf.sketch.request;

public enum CancelCause {
    BE_CANCELLED, BE_REPLACED, ON_DETACHED_FROM_WINDOW
}
