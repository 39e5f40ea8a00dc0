// Stand-in for the AndroidVideoCache fork's cache settings (ProGuard name a.a_2; not on Maven
// Central). c() is the pre-cache length: how many bytes of a URL count as cached enough to start.
package com.danikula.videocache.a;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private static final long PRE_CACHE_LENGTH = 512 * 1024;

    /** The shared settings. */
    public static a_2 b() {
        return INSTANCE;
    }

    /** Pre-cache length in bytes. */
    public long c() {
        return PRE_CACHE_LENGTH;
    }
}
