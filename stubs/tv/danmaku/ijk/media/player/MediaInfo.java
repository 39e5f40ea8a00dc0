// Stand-in for ijkplayer-java's MediaInfo: not on Maven Central. Players without stream metadata
// hand out an empty one.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public String mMediaPlayerName;
    public IjkMediaMeta mMeta;
}
