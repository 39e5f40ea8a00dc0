// Stand-in for ijkplayer-java's ITrackInfo: not on Maven Central. A track description type.
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
}
