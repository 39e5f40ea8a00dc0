/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): sets up a Sketch Configuration (caches and
 * the like); handed to Configuration.a(Initializer).
 */
package me.panpf.sketch;

import android.content.Context;

public interface Initializer {
    void onInitialize(Context context, Configuration configuration);
}
