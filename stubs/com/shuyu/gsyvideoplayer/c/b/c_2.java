// Stand-in for GSYVideoPlayer's render.glrender.GSYVideoGLViewBaseRender (ProGuard name c.b.c_2):
// the library is not on Maven Central. A custom GL renderer type; nothing is drawn here.
package com.shuyu.gsyvideoplayer.c.b;

public abstract class c_2 {
}
