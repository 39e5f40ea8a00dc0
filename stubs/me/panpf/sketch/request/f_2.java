/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): CancelCause under its ProGuard name
 * me.panpf.sketch.request.f (written f_2 in the sources); its constants are CancelCause's.
 */
package me.panpf.sketch.request;

public final class f_2 {
    public static final CancelCause ON_DETACHED_FROM_WINDOW = CancelCause.ON_DETACHED_FROM_WINDOW;
}
