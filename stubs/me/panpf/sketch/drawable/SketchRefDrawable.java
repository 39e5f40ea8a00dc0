/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a drawable over a counted bitmap, told when
 * it is shown and when code holds it for later use.
 */
package me.panpf.sketch.drawable;

public interface SketchRefDrawable {
    void setIsDisplayed(String callingStation, boolean displayed);

    void setIsWaitingUse(String callingStation, boolean waitingUse);
}
