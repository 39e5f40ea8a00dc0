// Stand-in for GSYVideoPlayer's render.glrender.GSYVideoGLViewBaseRender: the library is not on Maven
// Central. A custom GL renderer type; nothing is drawn here.
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
