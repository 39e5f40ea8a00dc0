// Stand-in for GSYVideoPlayer's GSYVideoType: the library is not on Maven Central. The global
// render type (0 texture view, 1 surface view, 2 GL view) the render factories read.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int renderType = TEXTURE;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
