// Stand-in for ijkplayer-java's IjkMediaMeta: not on Maven Central. The stream list the app's error
// report walks for codec names.
package tv.danmaku.ijk.media.player;

import java.util.ArrayList;

public class IjkMediaMeta {
    public final ArrayList<IjkStreamMeta> mStreams = new ArrayList<>();

    public static class IjkStreamMeta {
        public String mCodecName;
    }
}
