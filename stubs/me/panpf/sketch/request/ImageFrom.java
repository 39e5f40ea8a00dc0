/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): where a displayed or loaded image came from.
 */
package me.panpf.sketch.request;

public enum ImageFrom {
    NETWORK, DISK_CACHE, LOCAL, MEMORY_CACHE
}
