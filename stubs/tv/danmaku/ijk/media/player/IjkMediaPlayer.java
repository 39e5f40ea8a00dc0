// Stand-in for ijkplayer-java's IjkMediaPlayer: not on Maven Central. The app reads only the option
// category constant (its native player is never created here).
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;

    private IjkMediaPlayer() {
    }
}
